/*
 * Shows the user's cart under a titled header and opens checkout from a button. initUI adds a
 * MenuComponent, a DividerComponent and a CartProductComponent to layout_main from one
 * AppComponentObject carrying user id "1". It then makes btn_checkout start CheckoutScreen. No
 * extras are read.
 */
package com.solratec.ecommerce.presentationutil.ui.activityutil;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.solratec.ecommerce.R;
import com.solratec.ecommerce.presentationutil.ui.factoryutil.apputil.AppComponentBase;
import com.solratec.ecommerce.presentationutil.ui.factoryutil.apputil.CartProductComponent;
import com.solratec.ecommerce.presentationutil.ui.factoryutil.apputil.dividerutil.DividerComponent;
import com.solratec.ecommerce.presentationutil.ui.factoryutil.apputil.menuutil.MenuComponent;
import com.solratec.ecommerce.util.Utility;

public class CartScreen extends BaseActivity{

    /**
     * btnCheckout is found in the inflated layout rather than built by a component, and it serves
     * only as the click target for checkout.
     */
    private LinearLayout layoutMain,btnCheckout;
    private AppComponentBase appComponentBase;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getIntentData();
        initUI();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_cart;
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
        btnCheckout=findViewById(R.id.btn_checkout);


        AppComponentBase.AppComponentObject appComponentObject=new AppComponentBase.AppComponentObject();
        appComponentObject.setLayoutMain(layoutMain);
        appComponentObject.setFragmentManager(getSupportFragmentManager());
        appComponentObject.setLifecycle(getLifecycle());
        appComponentObject.setLifecycleOwner(this);
        appComponentObject.setActivity(this);
        appComponentObject.setUserId("1");

        appComponentBase = new MenuComponent();
        appComponentBase.setAppComponentObject(appComponentObject.setTitle(Utility.getStringFromRes(context,R.string.cart)));
        layoutMain.addView(appComponentBase.getComponent(context));

        appComponentBase = new DividerComponent();
        appComponentBase.setAppComponentObject(appComponentObject);
        layoutMain.addView(appComponentBase.getComponent(context));

        // The cart list receives the same descriptor that the divider received, including the user
        // id set above.
        appComponentBase = new CartProductComponent();
        appComponentBase.setAppComponentObject(appComponentObject);
        layoutMain.addView(appComponentBase.getComponent(context));

        // Each click starts a new CheckoutScreen; nothing from the cart is put on the intent.
        btnCheckout.setOnClickListener(v->{
            startActivity(new Intent(context,CheckoutScreen.class));
        });
    }
}
