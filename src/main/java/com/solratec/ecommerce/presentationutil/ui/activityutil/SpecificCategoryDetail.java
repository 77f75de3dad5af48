/*
 * Builds a category detail page by stacking reusable UI components into one vertical LinearLayout.
 * getIntentData reads the category id and title from the launching Intent, and initUI adds a menu
 * header at once, then asks CategoryDetailViewModel for that category's data. When the data
 * arrives, the observer appends these sections in order: an offer banner, categories, top
 * products, a second banner, top brands and trending products. Each section is a header with a
 * More action followed by its content. One AppComponentObject carries the shared layout, fragment
 * manager, lifecycle and activity and is reused for every component, with its title, offer or home
 * data changed before each one.
 */
package com.solratec.ecommerce.presentationutil.ui.activityutil;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.solratec.ecommerce.R;
import com.solratec.ecommerce.domainutil.usecaseutil.categorydetailutil.GetCategoryDetailUseCase;
import com.solratec.ecommerce.presentationutil.ui.factoryutil.apputil.AppComponentBase;
import com.solratec.ecommerce.presentationutil.ui.factoryutil.apputil.brandutil.BrandComponent;
import com.solratec.ecommerce.presentationutil.ui.factoryutil.apputil.categoryutil.SubCategoryComponent;
import com.solratec.ecommerce.presentationutil.ui.factoryutil.apputil.headerutil.SectionHeaderMoreComponent;
import com.solratec.ecommerce.presentationutil.ui.factoryutil.apputil.menuutil.MenuComponent;
import com.solratec.ecommerce.presentationutil.ui.factoryutil.apputil.offerutil.OfferSquareComponent;
import com.solratec.ecommerce.presentationutil.ui.factoryutil.apputil.productutil.ProductHomeVerticalComponent;
import com.solratec.ecommerce.presentationutil.viewmodel.CategoryDetailViewModel;
import com.solratec.ecommerce.respositoryutil.categorydetailutil.CategoryDetailRepositoryImpl;
import com.solratec.ecommerce.util.Utility;

public class SpecificCategoryDetail extends BaseActivity {

    private LinearLayout layoutMain;
    private AppComponentBase appComponentBase;

    /**
     * These are the Intent extra keys callers use to pass the category. They are public static so
     * launching code can use the same names.
     */
    public static String CATEGORY_ID = "CATEGORY_ID";
    public static String CATEGORY_TITLE = "CATEGORY_TITLE";

    /**
     * Both are set in getIntentData. getStringExtra returns null when an extra is absent, so
     * either value can be null.
     */
    private String categoryId;
    private String categoryTitle;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before initUI, which uses categoryTitle for the menu and categoryId for
        // the load and the brands link.
        getIntentData();
        initUI();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_specific_categorized_detail;
    }

    @Override
    protected String getClassName() {
        return getClass().getSimpleName();
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    @Override
    protected void getIntentData() {
        categoryId = getIntent().getStringExtra(CATEGORY_ID);
        categoryTitle = getIntent().getStringExtra(CATEGORY_TITLE);
    }

    @Override
    protected void initUI() {
        layoutMain = findViewById(R.id.layout_main);

        // It is final so the observer lambda can reuse it. Each setter below overwrites a field on
        // this single object, so a component sees whatever values were set just before it was
        // handed the object.
        final AppComponentBase.AppComponentObject appComponentObject = new AppComponentBase.AppComponentObject();
        appComponentObject.setLayoutMain(layoutMain);
        appComponentObject.setFragmentManager(getSupportFragmentManager());
        appComponentObject.setLifecycle(getLifecycle());
        appComponentObject.setActivity(this);

        // appComponentBase works as a scratch variable that holds only the component being built
        // at that moment.
        appComponentBase = new MenuComponent();
        appComponentBase.setAppComponentObject(appComponentObject.setTitle(categoryTitle));
        layoutMain.addView(appComponentBase.getComponent(context));

        GetCategoryDetailUseCase getCategoryDetailUseCase = new GetCategoryDetailUseCase(new CategoryDetailRepositoryImpl());
        CategoryDetailViewModel categoryDetailViewModel = new CategoryDetailViewModel(getCategoryDetailUseCase);

        // Each emission appends every section after whatever layoutMain already holds, and nothing
        // is removed first. Views therefore appear in the exact order of the addView calls below.
        categoryDetailViewModel.getCategoryDetailLiveData().observe(this, responseObject -> {

            /*Offers*/
            appComponentBase = new OfferSquareComponent();
            // Index 0 feeds this banner and index 1 feeds the second banner further down. A banner
            // whose offer is missing is left out.
            if (!responseObject.getHomeResponseObject().getOfferList().isEmpty()) {
                appComponentBase.setAppComponentObject(appComponentObject.setOfferModal(responseObject.getHomeResponseObject().getOfferList().get(0)));
                layoutMain.addView(appComponentBase.getComponent(context));
            }
            /*Offers*/

            // Categories

            appComponentBase = new SectionHeaderMoreComponent();
            // setTitle replaces the shared object's title, which the menu used earlier. The same
            // replacement happens before each section header.
            appComponentBase.setAppComponentObject(appComponentObject.setTitle(Utility.getStringFromRes(context, R.string.categories)));
            appComponentBase.setSelectionInterface(selectionObject -> {
                startActivity(new Intent(context, AllSubCategoryScreen.class));
            });
            layoutMain.addView(appComponentBase.getComponent(context));

            appComponentBase = new SubCategoryComponent();
            // The sub-category component receives the whole response object through setHomeModal,
            // not a sub-list. The product and brand components below receive it the same way.
            appComponentBase.setAppComponentObject(appComponentObject.setHomeModal(responseObject));
            layoutMain.addView(appComponentBase.getComponent(context));

            // Categories

            // Top Products

            appComponentBase = new SectionHeaderMoreComponent();
            appComponentBase.setAppComponentObject(appComponentObject.setTitle(Utility.getStringFromRes(context, R.string.top_products)));
            appComponentBase.setSelectionInterface(selectionObject -> {
                // This More action only writes a log line and opens no screen.
                Utility.Logger(tag, "Click More for All Products");
            });
            layoutMain.addView(appComponentBase.getComponent(context));

            appComponentBase = new ProductHomeVerticalComponent();
            appComponentBase.setAppComponentObject(appComponentObject.setHomeModal(responseObject));
            layoutMain.addView(appComponentBase.getComponent(context));
            // Top Products

            /*Offers*/
            appComponentBase = new OfferSquareComponent();
            // This banner needs at least two offers. With one offer only the first banner appears,
            // and with none neither appears.
            if (responseObject.getHomeResponseObject().getOfferList().size() > 1) {
                appComponentBase.setAppComponentObject(appComponentObject.setOfferModal(responseObject.getHomeResponseObject().getOfferList().get(1)));
                layoutMain.addView(appComponentBase.getComponent(context));
            }
            /*Offers*/

            // Top Brands
            appComponentBase = new SectionHeaderMoreComponent();
            appComponentBase.setAppComponentObject(appComponentObject.setTitle(Utility.getStringFromRes(context, R.string.top_brands)));
            appComponentBase.setSelectionInterface(selectionObject -> {
                Intent allBrandIntent = new Intent(context, AllBrandScreen.class);
                // Passes this page's categoryId under the same CATEGORY_ID key name this activity
                // reads, together with a type value naming the specific-category brand list.
                allBrandIntent.putExtra("ALL_BRAND_TYPE", "ALL_BRANDS_SPECIFIC_CATEGORY");
                allBrandIntent.putExtra("CATEGORY_ID", categoryId);
                startActivity(allBrandIntent);
            });
            layoutMain.addView(appComponentBase.getComponent(context));

            appComponentBase = new BrandComponent();
            appComponentBase.setAppComponentObject(appComponentObject.setHomeModal(responseObject));
            layoutMain.addView(appComponentBase.getComponent(context));
            // Top Brands

            // Top Trending Products

            appComponentBase = new SectionHeaderMoreComponent();
            appComponentBase.setAppComponentObject(appComponentObject.setTitle(Utility.getStringFromRes(context, R.string.trending_products)));
            appComponentBase.setSelectionInterface(selectionObject -> {
                Utility.Logger(tag, "Click More for All Top Trending Products");
            });
            layoutMain.addView(appComponentBase.getComponent(context));

            // Trending products use the same component and the same response object as top
            // products above, so both sections are built from identical input.
            appComponentBase = new ProductHomeVerticalComponent();
            appComponentBase.setAppComponentObject(appComponentObject.setHomeModal(responseObject));
            layoutMain.addView(appComponentBase.getComponent(context));
            // Top Trending Products


        });
        // Passes the id read from the Intent, which may be null. The result comes back through the
        // observer above.
        categoryDetailViewModel.loadSpecificCategoryDetailData(categoryId);

    }

    @Override
    protected Context getContextInstance() {
        return this;
    }

}
