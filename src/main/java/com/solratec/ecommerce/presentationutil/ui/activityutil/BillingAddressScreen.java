/*
 * Shows the user's billing address list, with an add button in the header. initUI creates one
 * MenuBtnContext and places it on the AppComponentObject that the divider and
 * BillingAddressListComponent receive. The menu's selection callback calls notifyListener on that
 * same instance. The NEED_SELECTION extra is read first and passed through setSelectionNeeded to
 * the components.
 */
package com.solratec.ecommerce.presentationutil.ui.activityutil;

import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.solratec.ecommerce.R;
import com.solratec.ecommerce.presentationutil.ui.factoryutil.apputil.AppComponentBase;
import com.solratec.ecommerce.presentationutil.ui.factoryutil.apputil.BillingAddressListComponent;
import com.solratec.ecommerce.presentationutil.ui.factoryutil.apputil.dividerutil.DividerComponent;
import com.solratec.ecommerce.presentationutil.ui.factoryutil.apputil.menuutil.MenuComponent;
import com.solratec.ecommerce.presentationutil.ui.objectutil.SelectionObject;
import com.solratec.ecommerce.presentationutil.ui.observerutil.menubtnutil.MenuBtnContext;
import com.solratec.ecommerce.util.Utility;

public class BillingAddressScreen extends BaseActivity {

    private LinearLayout layoutMain;

    private AppComponentBase appComponentBase;
    private MenuBtnContext menuBtnContext;
    private boolean needSelection;

    /**
     * Boolean extra key; when the caller omits it, getIntentData falls back to true.
     */
    public static final String NEED_SELECTION="NEED_SELECTION";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getIntentData();
        initUI();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_billing_address;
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
        needSelection=getIntent().getBooleanExtra(NEED_SELECTION,true);
    }

    @Override
    protected void initUI() {
        layoutMain=findViewById(R.id.layout_main);
        // Created before the descriptor, so that setBtnContext below and the menu callback both
        // refer to this one instance.
        menuBtnContext =new MenuBtnContext();


        AppComponentBase.AppComponentObject appComponentObject=new AppComponentBase.AppComponentObject();
        appComponentObject.setLayoutMain(layoutMain);
        appComponentObject.setFragmentManager(getSupportFragmentManager());
        appComponentObject.setLifecycle(getLifecycle());
        appComponentObject.setActivity(this);
        appComponentObject.setLifecycleOwner(this);
        appComponentObject.setUserId("1");
        appComponentObject.setBtnContext(menuBtnContext);
        appComponentObject.setSelectionNeeded(needSelection);


        appComponentBase = new MenuComponent();
        // setAddNeeded(true) is chained on the value returned by setTitle and asks the menu
        // component for its add button.
        appComponentBase.setAppComponentObject(appComponentObject.setTitle(Utility.getStringFromRes(context,R.string.list_of_address)).setAddNeeded(true));
        // The menu's add button asks listeners to open a new billing address
        appComponentBase.setSelectionInterface((SelectionObject selectionObject) -> {
            if(menuBtnContext!=null){
                menuBtnContext.notifyListener("MENU_BTN_ADD_BILLING_ADDRESS");
            }
        });
        layoutMain.addView(appComponentBase.getComponent(context));

        appComponentBase = new DividerComponent();
        appComponentBase.setAppComponentObject(appComponentObject);
        layoutMain.addView(appComponentBase.getComponent(context));

        // The list receives the descriptor with btnContext, userId and selectionNeeded already
        // set, so it holds the same MenuBtnContext that the menu callback notifies.
        appComponentBase = new BillingAddressListComponent();
        appComponentBase.setAppComponentObject(appComponentObject);
        layoutMain.addView(appComponentBase.getComponent(context));
    }
}
