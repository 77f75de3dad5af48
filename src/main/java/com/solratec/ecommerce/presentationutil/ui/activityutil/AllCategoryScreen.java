/*
 * Builds a full-screen category list as a menu bar titled all categories, a divider and a category
 * list component, added to layout_main in that order. No Intent data is used, and the three
 * components share one AppComponentObject that holds the layout, fragment manager, lifecycle and
 * activity.
 */
package com.solratec.ecommerce.presentationutil.ui.activityutil;

import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.solratec.ecommerce.R;
import com.solratec.ecommerce.presentationutil.ui.factoryutil.apputil.AppComponentBase;
import com.solratec.ecommerce.presentationutil.ui.factoryutil.apputil.categoryutil.AllCategoryComponent;
import com.solratec.ecommerce.presentationutil.ui.factoryutil.apputil.dividerutil.DividerComponent;
import com.solratec.ecommerce.presentationutil.ui.factoryutil.apputil.menuutil.MenuComponent;
import com.solratec.ecommerce.util.Utility;

public class AllCategoryScreen extends BaseActivity {
    private LinearLayout layoutMain;

    private AppComponentBase appComponentBase;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getIntentData();
        initUI();
    }

    @Override
    protected String getClassName() {
        return getClass().getSimpleName();
    }

    /**
     * Left empty because this screen reads no extras; onCreate still calls it before initUI.
     */
    @Override
    protected void getIntentData() {

    }

    @Override
    protected void initUI() {
        // The content view must contain a view with id layout_main, or layoutMain is null and the
        // addView calls below fail.
        layoutMain=findViewById(R.id.layout_main);

        AppComponentBase.AppComponentObject appComponentObject=new AppComponentBase.AppComponentObject();
        appComponentObject.setLayoutMain(layoutMain);
        appComponentObject.setFragmentManager(getSupportFragmentManager());
        appComponentObject.setLifecycle(getLifecycle());
        appComponentObject.setLifecycleOwner(this);
        appComponentObject.setActivity(this);

        appComponentBase=new MenuComponent();
        appComponentBase.setAppComponentObject(appComponentObject.setTitle(Utility.getStringFromRes(context,R.string.all_categories)));
        layoutMain.addView(appComponentBase.getComponent(context));

        appComponentBase=new DividerComponent();
        appComponentBase.setAppComponentObject(appComponentObject);
        layoutMain.addView(appComponentBase.getComponent(context));

        // Unlike the brand screen, no category id, brand type or user id is set, so the list
        // component gets only the shared layout and lifecycle values.
        appComponentBase=new AllCategoryComponent();
        appComponentBase.setAppComponentObject(appComponentObject);
        layoutMain.addView(appComponentBase.getComponent(context));
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_specific_categorized_detail;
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
