/*
 * Builds a full-screen order list for user id "1" as a menu bar titled all orders, a divider and
 * an order list component, added to layout_main in that order. All three receive one shared
 * AppComponentObject that holds the layout, fragment manager, lifecycle, activity and user id.
 */
package com.solratec.ecommerce.presentationutil.ui.activityutil;

import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.solratec.ecommerce.R;
import com.solratec.ecommerce.presentationutil.ui.factoryutil.apputil.AllOrderComponent;
import com.solratec.ecommerce.presentationutil.ui.factoryutil.apputil.AppComponentBase;
import com.solratec.ecommerce.presentationutil.ui.factoryutil.apputil.dividerutil.DividerComponent;
import com.solratec.ecommerce.presentationutil.ui.factoryutil.apputil.menuutil.MenuComponent;
import com.solratec.ecommerce.util.Utility;

public class AllOrderScreen extends BaseActivity {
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
     * No extras are read, so the user id comes only from the fixed value set in initUI.
     */
    @Override
    protected void getIntentData() {

    }

    @Override
    protected void initUI() {
        layoutMain=findViewById(R.id.layout_main);

        AppComponentBase.AppComponentObject componentObject=new AppComponentBase.AppComponentObject();
        componentObject.setLayoutMain(layoutMain);
        componentObject.setFragmentManager(getSupportFragmentManager());
        componentObject.setLifecycle(getLifecycle());
        componentObject.setLifecycleOwner(this);
        componentObject.setActivity(this);
        // The user id is fixed here rather than read from the Intent, and the order list component
        // receives it through the shared object.
        componentObject.setUserId("1");

        // appComponentBase is overwritten for each component, so only the order list stays
        // referenced once initUI returns.
        appComponentBase=new MenuComponent();
        appComponentBase.setAppComponentObject(componentObject
            .setTitle(Utility.getStringFromRes(context,R.string.all_orders)));
        layoutMain.addView(appComponentBase.getComponent(context));

        appComponentBase=new DividerComponent();
        appComponentBase.setAppComponentObject(componentObject);
        layoutMain.addView(appComponentBase.getComponent(context));

        appComponentBase=new AllOrderComponent();
        appComponentBase.setAppComponentObject(componentObject);
        layoutMain.addView(appComponentBase.getComponent(context));
    }

    @Override
    protected int getContentView() {
        // initUI looks up layout_main in this layout, so the layout must define that id.
        return R.layout.activity_all_order;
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
