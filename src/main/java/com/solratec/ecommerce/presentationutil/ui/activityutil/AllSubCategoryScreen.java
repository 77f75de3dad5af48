/*
 * Lists all sub-categories under a titled header. initUI adds a MenuComponent, a DividerComponent
 * and an AllSubCategoryComponent to layout_main, all configured from one AppComponentObject. No
 * intent extras are read, so the descriptor carries only host wiring plus the title.
 */
package com.solratec.ecommerce.presentationutil.ui.activityutil;

import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.solratec.ecommerce.R;
import com.solratec.ecommerce.presentationutil.ui.factoryutil.apputil.AppComponentBase;
import com.solratec.ecommerce.presentationutil.ui.factoryutil.apputil.categoryutil.AllSubCategoryComponent;
import com.solratec.ecommerce.presentationutil.ui.factoryutil.apputil.dividerutil.DividerComponent;
import com.solratec.ecommerce.presentationutil.ui.factoryutil.apputil.menuutil.MenuComponent;
import com.solratec.ecommerce.util.Utility;

public class AllSubCategoryScreen extends BaseActivity {

    private LinearLayout layoutMain;
    private AppComponentBase appComponentBase;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getIntentData();
        initUI();
    }

    @Override
    protected int getContentView() {
        // initUI only needs this layout to contain a LinearLayout with the id layout_main, which
        // it fills with the components.
        return R.layout.activity_specific_categorized_detail;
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

        // Views are added in call order, so the header appears above the divider and the
        // sub-category list appears below both.
        appComponentBase = new MenuComponent();
        appComponentBase.setAppComponentObject(appComponentObject.setTitle(Utility.getStringFromRes(context,R.string.all_sub_categories)));
        layoutMain.addView(appComponentBase.getComponent(context));

        appComponentBase = new DividerComponent();
        appComponentBase.setAppComponentObject(appComponentObject);
        layoutMain.addView(appComponentBase.getComponent(context));

        appComponentBase = new AllSubCategoryComponent();
        appComponentBase.setAppComponentObject(appComponentObject);
        layoutMain.addView(appComponentBase.getComponent(context));
    }
}
