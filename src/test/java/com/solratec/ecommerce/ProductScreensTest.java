package com.solratec.ecommerce;

import static com.solratec.ecommerce.CatalogueScreensTest.all;
import static com.solratec.ecommerce.CatalogueScreensTest.go;
import static com.solratec.ecommerce.CatalogueScreensTest.idle;
import static com.solratec.ecommerce.CatalogueScreensTest.more;
import static com.solratec.ecommerce.CatalogueScreensTest.open;
import static com.solratec.ecommerce.CatalogueScreensTest.row;
import static com.solratec.ecommerce.CatalogueScreensTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.solratec.ecommerce.domainutil.modalutil.ProductModal;
import com.solratec.ecommerce.domainutil.modalutil.ReviewsModal;
import com.solratec.ecommerce.presentationutil.ui.activityutil.AllProductScreen;
import com.solratec.ecommerce.presentationutil.ui.activityutil.AllReviewScreen;
import com.solratec.ecommerce.presentationutil.ui.activityutil.CartScreen;
import com.solratec.ecommerce.presentationutil.ui.activityutil.ProductDetailScreen;
import com.solratec.ecommerce.presentationutil.ui.adapterutil.ProductAdapter;
import com.solratec.ecommerce.presentationutil.ui.adapterutil.ReviewsAdapter;
import com.solratec.ecommerce.presentationutil.ui.factoryutil.apputil.AppComponentBase;
import com.solratec.ecommerce.presentationutil.ui.factoryutil.apputil.ImageSliderComponent;
import com.solratec.ecommerce.presentationutil.ui.fragmentutil.ImageFragment;
import com.solratec.ecommerce.util.Utility;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/** Product detail, its reviews and the image slider, each run from its screen as a user would. */
@RunWith(RobolectricTestRunner.class)
public class ProductScreensTest {

    @Test
    public void productDetailShowsEveryPartAndOpensReviewsAndCart() throws Exception {
        Activity detail = open(ProductDetailScreen.class, "PRODUCT_ID", "1");
        ViewPager2 pager = (ViewPager2) all(detail, R.id.pager_banner).get(0);
        TabLayout dots = (TabLayout) all(detail, R.id.tab_layout).get(0);
        assertEquals(1, pager.getAdapter().getItemCount());
        assertNotNull(dots.getTabAt(0).getCustomView());
        // The overview and the rating summary.
        for (int id : new int[]{R.id.txt_name, R.id.txt_price, R.id.txt_avg_rating, R.id.txt_total_rating}) {
            for (View text : all(detail, id)) assertTrue(((TextView) text).getText().length() > 0);
        }

        // Colour, size and capacity: picking a value marks it alone.
        List<View> attributes = all(detail, R.id.recycler_view_attributes);
        assertEquals(3, attributes.size());
        for (View view : attributes) {
            RecyclerView values = (RecyclerView) view;
            for (int picked : new int[]{1, 3}) {
                boolean colour = row(values, picked, R.id.layout_attr) != null;
                tap(values, picked, colour ? R.id.layout_attr : R.id.layout_attribute);
                for (int i = 0; i < values.getAdapter().getItemCount(); i++) {
                    boolean marked = colour
                            ? row(values, i, R.id.image_selection).getVisibility() == View.VISIBLE
                            : ((TextView) row(values, i, R.id.txt_attribute)).getCurrentTextColor()
                            == Utility.getAttrColor(detail, R.attr.colorWhite);
                    assertEquals(i == picked, marked);
                }
            }
        }

        ImageView favourite = detail.findViewById(R.id.image_fvt);
        assertEquals(View.VISIBLE, favourite.getVisibility());
        favourite.performClick();
        assertEquals(R.drawable.ic_fav_selected, shadowOf(favourite.getDrawable()).getCreatedFromResId());
        favourite.performClick();
        assertEquals(R.drawable.ic_fav_unselected, shadowOf(favourite.getDrawable()).getCreatedFromResId());

        WebView description = detail.findViewById(R.id.webview);
        assertEquals("file:///android_asset/web/index.html", shadowOf(description).getLastLoadedUrl());
        try (InputStream page = detail.getAssets().open("web/index.html")) {
            assertTrue(new Scanner(page).useDelimiter("\\A").next().contains("<body>"));
        }

        assertEquals(2, ((RecyclerView) all(detail, R.id.recycler_view_reviews).get(0)).getAdapter().getItemCount());
        more(detail, R.string.ratings_and_reviews);
        go(detail, AllReviewScreen.class, "ALL_REVIEW_TYPE", "ALL_REVIEW_PRODUCT");

        RecyclerView related = (RecyclerView) all(detail, R.id.recycler_view_products).get(0);
        assertEquals(4, related.getAdapter().getItemCount());
        more(detail, R.string.related_products);
        go(detail, AllProductScreen.class, "ALL_PRODUCT_TYPE", "CATEGORIZED_PRODUCT");

        detail.findViewById(R.id.btn_add_to_cart).performClick();
        go(detail, CartScreen.class);
    }

    @Test
    public void reviewsOfProductAndUserLoadTheNextPageAtTheEnd() {
        for (String type : new String[]{"ALL_REVIEW_PRODUCT", "ALL_REVIEW_USER"}) {
            Activity screen = open(AllReviewScreen.class, "ALL_REVIEW_TYPE", type, "PRODUCT_ID", "1");
            RecyclerView reviews = (RecyclerView) all(screen, R.id.recycler_view_reviews).get(0);
            int shown = reviews.getAdapter().getItemCount();
            assertTrue(type, shown >= 2);
            reviews.scrollBy(0, 100000);
            idle();
            assertTrue(type, reviews.getAdapter().getItemCount() > shown);
            TextView name = reviews.getChildAt(reviews.getChildCount() - 1).findViewById(R.id.txt_customer_namer);
            assertTrue(type, name.getText().toString().matches("Jane Doe|John Roe"));
        }
    }

    @Test
    public void recycledRowsDropTheEarlierDiscountAndPictures() {
        ViewGroup parent = new LinearLayout(open(ProductDetailScreen.class));
        List<Object> products = new ArrayList<>(new ProductModal().getProductList());
        products.add(new ProductModal.ProductResponseObject("5", R.drawable.lcd, "Plain Tv", "$", "90", "0", "4", "5.0", "4k", "1"));
        ProductAdapter productAdapter = new ProductAdapter(parent.getContext(), products);
        RecyclerView.ViewHolder card = productAdapter.onCreateViewHolder(parent, productAdapter.getItemViewType(0));
        productAdapter.onBindViewHolder(card, 0);
        assertEquals(View.VISIBLE, card.itemView.findViewById(R.id.txt_discount).getVisibility());
        productAdapter.onBindViewHolder(card, 4);
        assertEquals(View.GONE, card.itemView.findViewById(R.id.txt_discount).getVisibility());
        assertEquals(View.GONE, card.itemView.findViewById(R.id.txt_discounted_price).getVisibility());

        // The first sample review has pictures and the second has none.
        ReviewsAdapter reviewsAdapter = new ReviewsAdapter(parent.getContext(), new ArrayList<>(new ReviewsModal().getReviewsList()));
        RecyclerView.ViewHolder review = reviewsAdapter.onCreateViewHolder(parent, reviewsAdapter.getItemViewType(0));
        reviewsAdapter.onBindViewHolder(review, 0);
        assertEquals(View.VISIBLE, review.itemView.findViewById(R.id.recycler_view_picture).getVisibility());
        reviewsAdapter.onBindViewHolder(review, 1);
        assertEquals(View.GONE, review.itemView.findViewById(R.id.recycler_view_picture).getVisibility());
    }

    @Test
    public void imageSliderHasOnePageAndOneDotPerImage() {
        AppCompatActivity host = (AppCompatActivity) open(ProductDetailScreen.class);
        ArrayList<Object> images = new ArrayList<>();
        for (int i = 1; i <= 3; i++) images.add(new ProductModal.ProductImages("" + i, R.drawable.banner_washing_machine));
        AppComponentBase slider = new ImageSliderComponent().setAppComponentObject(new AppComponentBase.AppComponentObject()
                .setLayoutMain(new LinearLayout(host)).setFragmentManager(host.getSupportFragmentManager())
                .setLifecycle(host.getLifecycle()).setObjectArrayList(images));
        View view = slider.getComponent(host);
        ((ViewGroup) host.findViewById(R.id.layout_main)).addView(view, 0);
        idle();

        ViewPager2 pages = view.findViewById(R.id.pager_images);
        TabLayout dots = view.findViewById(R.id.tab_layout);
        assertEquals(3, pages.getAdapter().getItemCount());
        assertEquals(3, dots.getTabCount());
        for (int i = 0; i < 3; i++) assertNotNull(dots.getTabAt(i).getCustomView());
        assertTrue(host.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ImageFragment));
    }
}
