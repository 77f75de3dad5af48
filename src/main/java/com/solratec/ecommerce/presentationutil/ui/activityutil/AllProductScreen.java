/*
 * Builds a product listing screen from launch extras. onCreate reads the listing type and the
 * filter values from the intent into fields, then initUI builds one AppComponentObject from them.
 * initUI then adds a menu bar, a divider and an AllProductVerticalComponent to layout_main, in
 * that order. Only extras that are present and non-empty are copied onto the descriptor, so a
 * caller can supply any mix of deal, brand, sub-category and search filters.
 */
package com.solratec.ecommerce.presentationutil.ui.activityutil;

import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.solratec.ecommerce.R;
import com.solratec.ecommerce.presentationutil.ui.factoryutil.apputil.AppComponentBase;
import com.solratec.ecommerce.presentationutil.ui.factoryutil.apputil.dividerutil.DividerComponent;
import com.solratec.ecommerce.presentationutil.ui.factoryutil.apputil.menuutil.MenuComponent;
import com.solratec.ecommerce.presentationutil.ui.factoryutil.apputil.productutil.AllProductVerticalComponent;
import com.solratec.ecommerce.util.Utility;

public class AllProductScreen extends BaseActivity {

    /**
     * Intent extra keys: a launching screen puts values under these names and getIntentData reads
     * them back.
     */
    public static final String ALL_PRODUCT_TYPE="ALL_PRODUCT_TYPE";
    public static final String BRAND_ID="BRAND_ID";
    public static final String DEAL_ID="DEAL_ID";
    public static final String SUB_CTG_ID="SUB_CTG_ID";
    public static final String SEARCH_TEXT="SEARCH_TEXT";

    /**
     * Accepted values for the ALL_PRODUCT_TYPE extra. initUI itself only tests FAVOURITE_PRODUCT,
     * and the chosen value is passed to the product component unchanged.
     */
    public static final String DEAL_PRODUCT="DEAL_PRODUCT";
    public static final String BRANDED_PRODUCT="BRANDED_PRODUCT";
    public static final String CATEGORIZED_PRODUCT="CATEGORIZED_PRODUCT";
    public static final String SEARCH_PRODUCT="SEARCH_PRODUCT";
    public static final String SUB_CATEGORIZED_PRODUCT="SUB_CATEGORIZED_PRODUCT";
    public static final String FAVOURITE_PRODUCT="FAVOURITE_PRODUCT";

    private LinearLayout layoutMain;
    private String allProductType,dealId,brandId,subCtgId,searchText;
    private AppComponentBase appComponentBase;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fields must be filled before initUI reads them, so this order matters.
        getIntentData();
        initUI();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_all_product;
    }

    @Override
    protected Context getContextInstance() {
        return this;
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    @Override
    protected String getClassName() {
        return getClass().getSimpleName();
    }

    @Override
    protected void getIntentData() {
        // getStringExtra returns null for an absent extra, which is why initUI checks each field
        // before using it.
        allProductType=getIntent().getStringExtra(ALL_PRODUCT_TYPE);
        dealId=getIntent().getStringExtra(DEAL_ID);
        brandId=getIntent().getStringExtra(BRAND_ID);
        subCtgId=getIntent().getStringExtra(SUB_CTG_ID);
        searchText=getIntent().getStringExtra(SEARCH_TEXT);
    }

    @Override
    protected void initUI() {
        layoutMain=findViewById(R.id.layout_main);

        AppComponentBase.AppComponentObject appComponentObject=new AppComponentBase.AppComponentObject();
        appComponentObject.setLayoutMain(layoutMain);
        appComponentObject.setFragmentManager(getSupportFragmentManager());
        appComponentObject.setLifecycle(getLifecycle());
        appComponentObject.setActivity(this);
        appComponentObject.setLifecycleOwner(this);
        // Each filter is copied only when it is non-empty, so a missing extra leaves the
        // descriptor untouched rather than setting an empty value on it.
        if (!Utility.isEmptyString(dealId)){
            appComponentObject.setDealId(dealId);
        }
        if (!Utility.isEmptyString(brandId)){
            appComponentObject.setBrandId(brandId);
        }
        if (!Utility.isEmptyString(subCtgId)){
            appComponentObject.setSubCtgId(subCtgId);
        }
        if (!Utility.isEmptyString(searchText)){
            appComponentObject.setSearch(searchText);
        }
        // The unbraced outer if governs only the inner if, so the case-insensitive
        // FAVOURITE_PRODUCT test runs only on a non-empty type. For example, "favourite_product"
        // attaches user id "1".
        if (!Utility.isEmptyString(allProductType))
        if (allProductType.equalsIgnoreCase(FAVOURITE_PRODUCT)){
            appComponentObject.setUserId("1");
        }

        appComponentBase = new MenuComponent();
        appComponentBase.setAppComponentObject(appComponentObject.setTitle(Utility.getStringFromRes(context,R.string.all_product)));
        layoutMain.addView(appComponentBase.getComponent(context));

        appComponentBase = new DividerComponent();
        appComponentBase.setAppComponentObject(appComponentObject);
        layoutMain.addView(appComponentBase.getComponent(context));

        appComponentBase = new AllProductVerticalComponent();
        // The list component is added last and is the only one handed the product type;
        // setAllProductType is called after the menu and divider have already been built and
        // added.
        appComponentBase.setAppComponentObject(appComponentObject.setAllProductType(allProductType));
        layoutMain.addView(appComponentBase.getComponent(context));

    }
}
