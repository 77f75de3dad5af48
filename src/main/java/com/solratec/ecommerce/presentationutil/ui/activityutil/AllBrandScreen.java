/*
 * Builds a full-screen brand list as a menu bar titled all brands, a divider and a brand list
 * component, added to layout_main in that order. onCreate reads the brand type and an optional
 * category id from the launching Intent first, because initUI copies them into the one
 * AppComponentObject that all three components receive.
 */
package com.solratec.ecommerce.presentationutil.ui.activityutil;

import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.solratec.ecommerce.R;
import com.solratec.ecommerce.presentationutil.ui.factoryutil.apputil.AppComponentBase;
import com.solratec.ecommerce.presentationutil.ui.factoryutil.apputil.brandutil.AllBrandComponent;
import com.solratec.ecommerce.presentationutil.ui.factoryutil.apputil.dividerutil.DividerComponent;
import com.solratec.ecommerce.presentationutil.ui.factoryutil.apputil.menuutil.MenuComponent;
import com.solratec.ecommerce.util.Utility;

public class AllBrandScreen extends BaseActivity {

    public static final String ALL_BRANDS = "ALL_BRANDS";
    public static final String ALL_BRANDS_SPECIFIC_CATEGORY = "ALL_BRANDS_SPECIFIC_CATEGORY";
    /**
     * getIntentData reads the brand type under this key, and a missing extra leaves allBrandType
     * null.
     */
    public static final String ALL_BRAND_TYPE = "ALL_BRAND_TYPE";
    /**
     * Key for the optional category id; an absent or empty value means no category is set on the
     * component object.
     */
    public static final String CATEGORY_ID = "CATEGORY_ID";

    private LinearLayout layoutMain;

    private String allBrandType;

    private String categoryId;

    private AppComponentBase appComponentBase;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initUI, which copies allBrandType and categoryId into the component
        // object.
        getIntentData();
        initUI();
    }

    @Override
    protected String getClassName() {
        // Returns the simple name of the runtime class, so here it is AllBrandScreen.
        return getClass().getSimpleName();
    }

    @Override
    protected void getIntentData() {
        allBrandType=getIntent().getStringExtra(ALL_BRAND_TYPE);
        categoryId=getIntent().getStringExtra(CATEGORY_ID);
    }

    @Override
    protected void initUI() {
        layoutMain=findViewById(R.id.layout_main);

        AppComponentBase.AppComponentObject appComponentObject=new AppComponentBase.AppComponentObject();
        appComponentObject.setLayoutMain(layoutMain);
        appComponentObject.setFragmentManager(getSupportFragmentManager());
        appComponentObject.setLifecycle(getLifecycle());
        appComponentObject.setLifecycleOwner(this);
        appComponentObject.setActivity(this);
        appComponentObject.setAllBrandType(allBrandType);
        // The category id is set only when it is non-empty, so a missing extra leaves the object's
        // category unset.
        if(!Utility.isEmptyString(categoryId)){
            appComponentObject.setCategoryId(categoryId);
        }

        // appComponentBase is reused for each component, so only the last one, the brand list,
        // stays referenced after initUI.
        appComponentBase=new MenuComponent();
        appComponentBase.setAppComponentObject(appComponentObject.setTitle(Utility.getStringFromRes(context,R.string.all_brands)));
        layoutMain.addView(appComponentBase.getComponent(context));

        appComponentBase=new DividerComponent();
        appComponentBase.setAppComponentObject(appComponentObject);
        layoutMain.addView(appComponentBase.getComponent(context));

        appComponentBase=new AllBrandComponent();
        appComponentBase.setAppComponentObject(appComponentObject);
        // Added last, the brand list follows the menu and divider in layoutMain.
        layoutMain.addView(appComponentBase.getComponent(context));
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_all_brand;
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    @Override
    protected Context getContextInstance() {
        return this;
    }
}
