/*
 * Walks the catalogue screens (search, categories, sub-categories, brands and product lists) by
 * tapping their rows and checking the intent each tap starts. The helpers at the bottom share one
 * pattern. open() builds whatever activity an intent names. go() takes the next started intent,
 * asserts its class and its string extras given as key-value pairs, then opens it. all() gathers
 * every view with an id by walking the view tree without entering lists. Rows are found through
 * the layout manager, so only rows already laid out by idle() can be read or tapped.
 */
package com.solratec.ecommerce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solratec.ecommerce.presentationutil.ui.activityutil.AllBrandScreen;
import com.solratec.ecommerce.presentationutil.ui.activityutil.AllCategoryScreen;
import com.solratec.ecommerce.presentationutil.ui.activityutil.AllProductScreen;
import com.solratec.ecommerce.presentationutil.ui.activityutil.AllSubCategoryScreen;
import com.solratec.ecommerce.presentationutil.ui.activityutil.ProductDetailScreen;
import com.solratec.ecommerce.presentationutil.ui.activityutil.SearchScreen;
import com.solratec.ecommerce.presentationutil.ui.activityutil.SpecificCategoryDetail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Search, categories, brands and product lists, each run from its screen as a user would. */
@RunWith(RobolectricTestRunner.class)
public class CatalogueScreensTest {

    @Test
    public void searchHistoryAndKeyboardOpenSearchResults() {
        // Search opens with six history chips. The close icon stays hidden while the field is
        // empty.
        Activity search = open(SearchScreen.class);
        RecyclerView chips = search.findViewById(R.id.recycler_view_search);
        assertEquals(6, chips.getAdapter().getItemCount());
        EditText edit = search.findViewById(R.id.edit_search);
        View close = search.findViewById(R.id.img_close);
        assertEquals(View.GONE, close.getVisibility());
        edit.setText("Sneaker");
        // Visibility is read right after setText with no idle, so the icon is expected to change
        // at once with the text. Clearing through the icon empties the field and hides the icon
        // again.
        assertEquals(View.VISIBLE, close.getVisibility());
        close.performClick();
        assertEquals("", edit.getText().toString());
        assertEquals(View.GONE, close.getVisibility());

        edit.setText("Macbook");
        // Delivers the keyboard's search action to the field's editor listener, which must open
        // the product list in search mode carrying the typed text.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        go(search, AllProductScreen.class, "ALL_PRODUCT_TYPE", "SEARCH_PRODUCT", "SEARCH_TEXT", "Macbook");

        assertEquals("Iphone 12 Max", text(chips, 2, R.id.txt_search));
        // Tapping chip 2 searches with that chip's own text, which the line above reads as "Iphone
        // 12 Max".
        tap(chips, 2, R.id.layout_search);
        go(search, AllProductScreen.class, "ALL_PRODUCT_TYPE", "SEARCH_PRODUCT", "SEARCH_TEXT", "Iphone 12 Max");
    }

    @Test
    public void allCategoriesTileOpensItsCategory() {
        Activity screen = open(AllCategoryScreen.class);
        // get(0) takes the first grid in layout order. Tile 3, "Toys", must open category id "4",
        // so the id sent is not the position.
        RecyclerView grid = (RecyclerView) all(screen, R.id.recycler_view_categories).get(0);
        assertEquals(8, grid.getAdapter().getItemCount());
        assertEquals("Toys", text(grid, 3, R.id.txt_category));
        tap(grid, 3, R.id.card_category);
        Activity detail = go(screen, SpecificCategoryDetail.class, "CATEGORY_ID", "4", "CATEGORY_TITLE", "Toys");
        assertEquals("Toys", ((TextView) detail.findViewById(R.id.txt_menu)).getText().toString());
    }

    @Test
    public void categoryDetailShowsSectionsAndOpensEach() {
        Activity detail = open(SpecificCategoryDetail.class, "CATEGORY_ID", "5", "CATEGORY_TITLE", "Electronics");
        assertEquals("Electronics", ((TextView) detail.findViewById(R.id.txt_menu)).getText().toString());
        // This screen repeats list ids across its sections, which is why all() is used instead of
        // findViewById. Here recycler_view_products matches two lists, and get(0) takes the first.
        RecyclerView subCategories = (RecyclerView) all(detail, R.id.recycler_view_categories).get(0);
        assertEquals("Refrigerator", text(subCategories, 1, R.id.txt_category));
        tap(subCategories, 1, R.id.card_category);
        go(detail, AllProductScreen.class, "ALL_PRODUCT_TYPE", "SUB_CATEGORIZED_PRODUCT", "SUB_CTG_ID", "2");

        // The categories header's More opens AllSubCategoryScreen, and no extras are checked for
        // it.
        more(detail, R.string.categories);
        go(detail, AllSubCategoryScreen.class);
        more(detail, R.string.top_brands);
        // The top brands More must carry the brand-list type together with this screen's own
        // category id, "5".
        go(detail, AllBrandScreen.class, "ALL_BRAND_TYPE", "ALL_BRANDS_SPECIFIC_CATEGORY", "CATEGORY_ID", "5");
        assertEquals("Sony", text((RecyclerView) all(detail, R.id.recycler_view_brands).get(0), 3, R.id.txt_brand));

        List<View> productLists = all(detail, R.id.recycler_view_products);
        assertEquals(2, productLists.size());
        RecyclerView products = (RecyclerView) productLists.get(0);
        assertEquals("Microwave Oven", text(products, 1, R.id.txt_product));
        tap(products, 1, R.id.card_product);
        // Product row 1, "Microwave Oven", must open the detail screen for product id "2".
        go(detail, ProductDetailScreen.class, "PRODUCT_ID", "2");
    }

    @Test
    public void allSubCategoriesTileOpensItsProducts() {
        Activity screen = open(AllSubCategoryScreen.class);
        RecyclerView grid = (RecyclerView) all(screen, R.id.recycler_view_categories).get(0);
        assertEquals(8, grid.getAdapter().getItemCount());
        tap(grid, 5, R.id.card_category);
        // Tile 5 must open the sub-category product list for id "6", so the id is again position
        // plus one in this data.
        go(screen, AllProductScreen.class, "ALL_PRODUCT_TYPE", "SUB_CATEGORIZED_PRODUCT", "SUB_CTG_ID", "6");
    }

    @Test
    public void allBrandsOfBothTypesOpenBrandedProducts() {
        Activity allBrands = open(AllBrandScreen.class, "ALL_BRAND_TYPE", "ALL_BRANDS");
        RecyclerView brands = (RecyclerView) all(allBrands, R.id.recycler_view_brands).get(0);
        assertEquals(8, brands.getAdapter().getItemCount());
        assertEquals("Apple", text(brands, 1, R.id.txt_brand));
        Activity ofCategory = open(AllBrandScreen.class,
                "ALL_BRAND_TYPE", "ALL_BRANDS_SPECIFIC_CATEGORY", "CATEGORY_ID", "23");
        RecyclerView categoryBrands = (RecyclerView) all(ofCategory, R.id.recycler_view_brands).get(0);
        assertEquals("Samsung", text(categoryBrands, 1, R.id.txt_brand));
        tap(categoryBrands, 1, R.id.card_brand);
        go(ofCategory, AllProductScreen.class, "ALL_PRODUCT_TYPE", "BRANDED_PRODUCT", "BRAND_ID", "2");
    }

    @Test
    public void everyProductListShowsItsProductsAndOpensDetail() {
        // Each entry is a product type, optionally followed by an extra key and its value.
        // One-element entries add no extra.
        String[][] types = {{"CATEGORIZED_PRODUCT"}, {"SEARCH_PRODUCT", "SEARCH_TEXT", "Macbook"},
                {"DEAL_PRODUCT", "DEAL_ID", "1"}, {"BRANDED_PRODUCT", "BRAND_ID", "1"},
                {"SUB_CATEGORIZED_PRODUCT", "SUB_CTG_ID", "2"}, {"FAVOURITE_PRODUCT"}};
        // Expected first product name for each type, in the same order as types.
        String[] firstNames = {"Samsung 4K LED Ultrafine Tv", "Washing Machine", "Samsung 4K LED Ultrafine Tv",
                "Samsung 4K LED Ultrafine Tv", "Samsung 4K LED Ultrafine Tv", "Washing Machine"};
        Activity screen = null;
        RecyclerView grid = null;
        for (int i = 0; i < types.length; i++) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), AllProductScreen.class)
                    .putExtra("ALL_PRODUCT_TYPE", types[i][0]);
            if (types[i].length > 1) intent.putExtra(types[i][1], types[i][2]);
            // screen and grid are overwritten on every pass, so after the loop they belong to the
            // last type, the favourites list.
            screen = open(intent);
            grid = (RecyclerView) all(screen, R.id.recycler_view_products).get(0);
            // The type is the assertion message, so a failure names the list that broke. Every
            // list must use two columns and show at least four items.
            assertEquals(types[i][0], 2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
            assertTrue(types[i][0], grid.getAdapter().getItemCount() >= 4);
            assertEquals(types[i][0], firstNames[i], text(grid, 0, R.id.txt_product));
        }
        // Row 3 of the favourites grid must be laid out for tap() to find it, and it must open
        // product id "4".
        tap(grid, 3, R.id.card_product);
        go(screen, ProductDetailScreen.class, "PRODUCT_ID", "4");
    }

    @Test
    public void productListLoadsTheNextPageAtTheEnd() {
        Activity screen = open(AllProductScreen.class, "ALL_PRODUCT_TYPE", "CATEGORIZED_PRODUCT");
        RecyclerView grid = (RecyclerView) all(screen, R.id.recycler_view_products).get(0);
        int shown = grid.getAdapter().getItemCount();
        // Scrolling by 100000 pixels, far beyond the content, drives the list to its end. The idle
        // lets the next page load and be added, and the count must then be larger.
        grid.scrollBy(0, 100000);
        idle();
        assertTrue(grid.getAdapter().getItemCount() > shown);
    }

    // ---------------------------------------------------------------------------------------------

    /** Runs what is due, and the layout frames that follow. */
    static void idle() {
        // Advances the paused looper clock by 500 ms and runs every task due in that window,
        // including delayed posts and frame callbacks that a plain idle would leave queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    static Activity open(Intent intent) {
        try {
            // The class is loaded by its name on the intent, so one method can open any screen. An
            // intent with no component throws here.
            Class<? extends Activity> screen =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            // A missing class becomes an AssertionError, so the test fails instead of erroring.
            throw new AssertionError(e);
        }
    }

    static Activity open(Class<?> screen, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        // Extras alternate key then value, all as strings. An odd count throws
        // ArrayIndexOutOfBoundsException on the last key.
        for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        return open(intent);
    }

    /** Checks the screen the last tap started and its extras, then opens it. */
    static Activity go(Activity from, Class<?> screen, String... extras) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // A tap that started no activity fails with "nothing started" instead of a
        // NullPointerException.
        assertNotNull("nothing started", next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // Values are read with getStringExtra, so an extra stored as any other type reads as null
        // and fails the comparison.
        for (int i = 0; i < extras.length; i += 2) assertEquals(extras[i + 1], next.getStringExtra(extras[i]));
        return open(next);
    }

    /** Every view with this id on the screen, in layout order. */
    static List<View> all(Activity activity, int id) {
        // Walks depth-first, adding a parent before its children and children in index order,
        // which gives the layout order that get(0) relies on.
        List<View> found = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), id, found);
        return found;
    }

    private static void collect(View view, int id, List<View> found) {
        if (view.getId() == id) found.add(view);
        // Lists are not entered, so views inside their rows never match, though the list itself
        // still can. This keeps ids repeated in every row out of the result.
        if (view instanceof ViewGroup && !(view instanceof RecyclerView)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), id, found);
        }
    }

    static View row(RecyclerView list, int position, int id) {
        // findViewByPosition returns only views that are laid out. An unshown position fails with
        // "row N not shown"; an id missing inside the row returns null.
        View shown = list.getLayoutManager().findViewByPosition(position);
        assertNotNull("row " + position + " not shown", shown);
        return shown.findViewById(id);
    }

    static String text(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position, id)).getText().toString();
    }

    static void tap(RecyclerView list, int position, int id) {
        row(list, position, id).performClick();
        idle();
    }

    /** Taps More on the section header with this title. */
    static void more(Activity activity, int title) {
        String wanted = activity.getString(title);
        for (View header : all(activity, R.id.txt_title)) {
            // contentEquals compares the header's CharSequence with the wanted string, so styled
            // text still matches.
            if (wanted.contentEquals(((TextView) header).getText())) {
                ((View) header.getParent()).findViewById(R.id.btn_more).performClick();
                idle();
                return;
            }
        }
        // Reached only when no header carries that title.
        throw new AssertionError("no header " + wanted);
    }
}
