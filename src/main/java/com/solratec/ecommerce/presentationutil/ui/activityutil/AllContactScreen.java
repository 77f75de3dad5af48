/*
 * Shows the contacts as a full-screen list under a menu bar titled list of contacts, with
 * setAddNeeded turned on. initUI creates a MenuBtnContext and places it on the shared
 * AppComponentObject; when the menu reports a selection, the screen notifies that context with
 * MENU_BTN_ADD_CONTACT so the components holding it can react. Whether list items are selectable
 * comes from the NEED_SELECTION extra.
 */
package com.solratec.ecommerce.presentationutil.ui.activityutil;

import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.solratec.ecommerce.R;
import com.solratec.ecommerce.presentationutil.ui.factoryutil.apputil.AppComponentBase;
import com.solratec.ecommerce.presentationutil.ui.factoryutil.apputil.ContactListComponent;
import com.solratec.ecommerce.presentationutil.ui.factoryutil.apputil.dividerutil.DividerComponent;
import com.solratec.ecommerce.presentationutil.ui.factoryutil.apputil.menuutil.MenuComponent;
import com.solratec.ecommerce.presentationutil.ui.observerutil.menubtnutil.MenuBtnContext;
import com.solratec.ecommerce.util.Utility;

public class AllContactScreen extends BaseActivity {
    /**
     * Intent key for whether contacts can be selected; when the extra is absent, getIntentData
     * defaults the flag to true.
     */
    public static final String NEED_SELECTION = "NEED_SELECTION";

    private LinearLayout layoutMain;

    private AppComponentBase appComponentBase;

    private boolean needSelection;

    private MenuBtnContext menuBtnContext;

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

    @Override
    protected void getIntentData() {
        needSelection=getIntent().getBooleanExtra(NEED_SELECTION,true);
    }

    @Override
    protected void initUI() {
        layoutMain=findViewById(R.id.layout_main);

        menuBtnContext=new MenuBtnContext();

        AppComponentBase.AppComponentObject appComponentObject=new AppComponentBase.AppComponentObject();
        appComponentObject.setLayoutMain(layoutMain);
        appComponentObject.setFragmentManager(getSupportFragmentManager());
        appComponentObject.setLifecycle(getLifecycle());
        appComponentObject.setActivity(this);
        appComponentObject.setLifecycleOwner(this);
        // The user id is the fixed string "1" and is not read from the Intent.
        appComponentObject.setUserId("1");
        // This is the same menuBtnContext that the menu's selection callback notifies below.
        appComponentObject.setBtnContext(menuBtnContext);
        appComponentObject.setSelectionNeeded(needSelection);

        appComponentBase=new MenuComponent();
        appComponentBase.setAppComponentObject(appComponentObject
                .setTitle(Utility.getStringFromRes(context,R.string.list_of_contact)).setAddNeeded(true));
        // The selectionObject argument is ignored, so any selection from the menu sends the same
        // MENU_BTN_ADD_CONTACT notification.
        appComponentBase.setSelectionInterface(selectionObject -> {
            if(menuBtnContext!=null) menuBtnContext.notifyListener("MENU_BTN_ADD_CONTACT");
        });
        layoutMain.addView(appComponentBase.getComponent(context));

        appComponentBase=new DividerComponent();
        appComponentBase.setAppComponentObject(appComponentObject);
        layoutMain.addView(appComponentBase.getComponent(context));

        // The contact list is added last and receives the same object, with its user id, selection
        // flag and button context.
        appComponentBase=new ContactListComponent();
        appComponentBase.setAppComponentObject(appComponentObject);
        layoutMain.addView(appComponentBase.getComponent(context));
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_all_contact;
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
