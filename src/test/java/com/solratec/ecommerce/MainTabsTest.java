/*
 * Checks the tab screen reached after login: the tab bar, Home, Deals and Profile. Before each
 * test, BottomNavigation is opened through EntryScreensTest.start and the looper is advanced a
 * further 100 ms. tab() finds a page by its fragment type, and open() clicks any view, takes the
 * intent the main activity started and checks its class and extras. Rows are read through
 * findViewHolderForAdapterPosition without forcing a layout, so they must already be bound after
 * setup. Expected counts and names on Home and Deals come from fresh HomeModal and DealModal
 * objects, so the checks follow that data rather than fixed numbers.
 */
package com.solratec.ecommerce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.solratec.ecommerce.domainutil.modalutil.DealModal;
import com.solratec.ecommerce.domainutil.modalutil.HomeModal;
import com.solratec.ecommerce.presentationutil.ui.activityutil.AllBrandScreen;
import com.solratec.ecommerce.presentationutil.ui.activityutil.AllCategoryScreen;
import com.solratec.ecommerce.presentationutil.ui.activityutil.AllContactScreen;
import com.solratec.ecommerce.presentationutil.ui.activityutil.AllOrderScreen;
import com.solratec.ecommerce.presentationutil.ui.activityutil.AllProductScreen;
import com.solratec.ecommerce.presentationutil.ui.activityutil.AllReviewScreen;
import com.solratec.ecommerce.presentationutil.ui.activityutil.BillingAddressScreen;
import com.solratec.ecommerce.presentationutil.ui.activityutil.BottomNavigation;
import com.solratec.ecommerce.presentationutil.ui.activityutil.ProductDetailScreen;
import com.solratec.ecommerce.presentationutil.ui.activityutil.ProfileScreen;
import com.solratec.ecommerce.presentationutil.ui.activityutil.SearchScreen;
import com.solratec.ecommerce.presentationutil.ui.activityutil.SpecificCategoryDetail;
import com.solratec.ecommerce.presentationutil.ui.activityutil.UpdatePasswordScreen;
import com.solratec.ecommerce.presentationutil.ui.customutil.LockableViewPager;
import com.solratec.ecommerce.presentationutil.ui.fragmentutil.AccountFragment;
import com.solratec.ecommerce.presentationutil.ui.fragmentutil.DealsFragment;
import com.solratec.ecommerce.presentationutil.ui.fragmentutil.HomeFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The main tabs reached after login: the tab bar, Home, Deals and Profile. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {

    /**
     * Rebuilt for every test by openMainTabs, so no tab position or started intent carries over
     * between tests.
     */
    private BottomNavigation main;

    @Before
    public void openMainTabs() {
        main = EntryScreensTest.start(BottomNavigation.class, null);
        // The extra 100 ms runs delayed posts from page setup that a plain idle inside start()
        // would not reach.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private View tab(Class<? extends Fragment> type) {
        // Returns the view of the first attached fragment of that type. A page that is not
        // attached fails with "not shown".
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return fragment.getView();
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    /** Clicks the view and returns the intent of the screen it started, checking its class. */
    private Intent open(View view, Class<?> expected, String... extras) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Every click starts from main, since all pages are fragments of it, so the started intent
        // is always read from main's shadow.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        for (int i = 0; i < extras.length; i += 2) {
            // Values go through String.valueOf, so non-string extras compare by their text; the
            // boolean false, for example, matches "false".
            assertEquals(extras[i + 1], String.valueOf(next.getExtras().get(extras[i])));
        }
        return next;
    }

    private static View item(View list, int position, int id) {
        // Only bound positions have a holder. An unbound position returns null, and the itemView
        // access throws.
        return ((RecyclerView) list).findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static int count(View list) {
        // Handles the banner's ViewPager2 as well as RecyclerViews; any other view type fails the
        // cast.
        return list instanceof RecyclerView ? ((RecyclerView) list).getAdapter().getItemCount()
                : ((ViewPager2) list).getAdapter().getItemCount();
    }

    private void assertTabColours(TabLayout tabs, int selected) {
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // The selected tab must have an orange label and an icon tinted orange with SRC_ATOP.
            // Every other tab must use light grey for both.
            int colour = main.getColor(i == selected ? R.color.orange : R.color.light_grey);
            View view = tabs.getTabAt(i).getCustomView();
            assertEquals(colour, ((TextView) view.findViewById(R.id.txt_menu)).getCurrentTextColor());
            assertEquals(new PorterDuffColorFilter(colour, PorterDuff.Mode.SRC_ATOP),
                    ((ImageView) view.findViewById(R.id.image_menu)).getColorFilter());
        }
    }

    @Test
    public void tabBarShowsFourTabsIgnoresSwipesAndBackAndFollowsTaps() {
        TabLayout tabs = main.findViewById(R.id.tab_main);
        LockableViewPager pager = main.findViewById(R.id.view_pager_main);
        String[] labels = {"Home", "Deals", "Cart", "Profile"};
        int[] icons = {R.drawable.ic_home, R.drawable.ic_discount, R.drawable.ic_cart, R.drawable.ic_profile};
        assertEquals(4, tabs.getTabCount());
        for (int i = 0; i < 4; i++) {
            View view = tabs.getTabAt(i).getCustomView();
            assertEquals(labels[i], text(view.findViewById(R.id.txt_menu)));
            assertEquals(icons[i], shadowOf(((ImageView) view.findViewById(R.id.image_menu))
                    .getDrawable()).getCreatedFromResId());
        }
        assertTabColours(tabs, 0);

        long t = SystemClock.uptimeMillis();
        // The gesture runs along a row 10 px above the pager's bottom edge, which is below the
        // banner pager that could take horizontal swipes.
        float y = pager.getHeight() - 10f, w = pager.getWidth(); // below the banner pager
        // A hand-built right-to-left swipe. On a 1000 px wide pager it goes down at 900, moves to
        // 800, 700 and so on down to 100, and lifts at 100 after 90 ms.
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, w * 0.9f, y, 0));
        for (int i = 1; i <= 8; i++) {
            pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE,
                    w * (0.9f - 0.1f * i), y, 0));
        }
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 90, MotionEvent.ACTION_UP, w * 0.1f, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // After a second of settling the page must still be 0, so a swipe does not change tabs.
        assertEquals(0, pager.getCurrentItem());

        // Taps the tab's own view, as a user would. This must move the pager to page 3 and move
        // the orange colour to that tab.
        tabs.getTabAt(3).view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, pager.getCurrentItem());
        assertTabColours(tabs, 3);

        // Back on the tab screen must not finish it.
        main.onBackPressed();
        assertFalse(main.isFinishing());
    }

    @Test
    public void homeTabShowsHomeSectionsAndOpensTheirScreens() {
        HomeModal.HomeResponseObject home = new HomeModal().getHomeResponseObject();
        ViewGroup sections = tab(HomeFragment.class).findViewById(R.id.layout_main);
        // Eleven children in a fixed order. Child 1 holds the banner pager; children 2, 4, 6 and 9
        // are headers; 3, 5, 7 and 10 are the category, top product, brand and trending lists; 8
        // is the offer image.
        assertEquals(11, sections.getChildCount());
        View categories = sections.getChildAt(3), top = sections.getChildAt(5), brands = sections.getChildAt(7);
        View trending = sections.getChildAt(10);
        assertEquals(home.getBannerList().size(), count(sections.getChildAt(1).findViewById(R.id.pager_banner)));
        assertEquals(home.getCategoryList().size(), count(categories));
        assertEquals(home.getTopProductsList().size(), count(top));
        assertEquals(home.getBrandList().size(), count(brands));
        assertEquals(home.getTrendingProductsList().size(), count(trending));
        // Category row 1 is expected to read "Man" and brand row 1 "Apple". Product names come
        // from the model lists.
        assertEquals("Man", text(item(categories, 1, R.id.txt_category)));
        assertEquals(home.getTopProductsList().get(1).getName(), text(item(top, 1, R.id.txt_product)));
        assertEquals("Apple", text(item(brands, 1, R.id.txt_brand)));
        assertEquals(home.getTrendingProductsList().get(3).getName(), text(item(trending, 3, R.id.txt_product)));
        int[][] headers = {{2, R.string.categories}, {4, R.string.top_products}, {6, R.string.top_brands},
                {9, R.string.trending_products}};
        for (int[] header : headers) {
            assertEquals(main.getString(header[1]), text(sections.getChildAt(header[0]).findViewById(R.id.txt_title)));
        }
        // The offer at position 8 is checked only by its id.
        assertEquals(R.id.image_banner, sections.getChildAt(8).getId()); // the offer

        open(sections.findViewById(R.id.layout_search), SearchScreen.class);
        // Category row 1 must open its detail screen with id "2" and title "Man". Top product row
        // 2 must open product id "3".
        open(item(categories, 1, R.id.card_category), SpecificCategoryDetail.class,
                SpecificCategoryDetail.CATEGORY_ID, "2", SpecificCategoryDetail.CATEGORY_TITLE, "Man");
        open(sections.getChildAt(2).findViewById(R.id.btn_more), AllCategoryScreen.class);
        open(item(top, 2, R.id.card_product), ProductDetailScreen.class, ProductDetailScreen.PRODUCT_ID, "3");
        open(sections.getChildAt(4).findViewById(R.id.btn_more), AllProductScreen.class,
                AllProductScreen.ALL_PRODUCT_TYPE, AllProductScreen.CATEGORIZED_PRODUCT);
        open(item(brands, 1, R.id.card_brand), AllProductScreen.class,
                AllProductScreen.ALL_PRODUCT_TYPE, AllProductScreen.BRANDED_PRODUCT, AllProductScreen.BRAND_ID, "2");
        open(sections.getChildAt(6).findViewById(R.id.btn_more), AllBrandScreen.class,
                AllBrandScreen.ALL_BRAND_TYPE, AllBrandScreen.ALL_BRANDS);
        // The trending More opens the product list in search mode. No search text is checked.
        open(sections.getChildAt(9).findViewById(R.id.btn_more), AllProductScreen.class,
                AllProductScreen.ALL_PRODUCT_TYPE, AllProductScreen.SEARCH_PRODUCT);
    }

    @Test
    public void dealsTabListsDealsAndOpensTheirProducts() {
        View deals = tab(DealsFragment.class).findViewById(R.id.recycler_view_deals);
        // The list must show every deal from DealModal. Deal row 1 must open that deal's products
        // with DEAL_ID "2".
        assertEquals(new DealModal().getDealList().size(), count(deals));
        open(item(deals, 1, R.id.layout_deal), AllProductScreen.class,
                AllProductScreen.ALL_PRODUCT_TYPE, AllProductScreen.DEAL_PRODUCT, AllProductScreen.DEAL_ID, "2");
    }

    @Test
    public void profileTabRowsOpenTheirScreens() {
        View profile = tab(AccountFragment.class);
        // Each profile row must open its own screen. Billing and contact open with NEED_SELECTION
        // as "false", and reviews open with the user review type.
        open(profile.findViewById(R.id.layout_bookmarks), AllProductScreen.class,
                AllProductScreen.ALL_PRODUCT_TYPE, AllProductScreen.FAVOURITE_PRODUCT);
        open(profile.findViewById(R.id.layout_billing), BillingAddressScreen.class,
                BillingAddressScreen.NEED_SELECTION, "false");
        open(profile.findViewById(R.id.layout_contact), AllContactScreen.class,
                AllContactScreen.NEED_SELECTION, "false");
        open(profile.findViewById(R.id.layout_account), ProfileScreen.class);
        open(profile.findViewById(R.id.layout_password), UpdatePasswordScreen.class);
        open(profile.findViewById(R.id.layout_orders), AllOrderScreen.class);
        open(profile.findViewById(R.id.layout_reviews), AllReviewScreen.class,
                AllReviewScreen.ALL_REVIEW_TYPE, AllReviewScreen.ALL_REVIEW_USER);
    }
}
