/*
 * Builds the cart screen by adding three components to layout_main in order: a menu header titled
 * with the cart string, a divider, and the cart product list. All three are given the same
 * AppComponentObject, which carries the container, the fragment manager, the lifecycle and a user
 * id. A checkout button starts CheckoutScreen.
 */
package com.solratec.ecommerce.presentationutil.ui.fragmentutil;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solratec.ecommerce.R;
import com.solratec.ecommerce.presentationutil.ui.activityutil.CheckoutScreen;
import com.solratec.ecommerce.presentationutil.ui.factoryutil.apputil.AppComponentBase;
import com.solratec.ecommerce.presentationutil.ui.factoryutil.apputil.CartProductComponent;
import com.solratec.ecommerce.presentationutil.ui.factoryutil.apputil.dividerutil.DividerComponent;
import com.solratec.ecommerce.presentationutil.ui.factoryutil.apputil.menuutil.MenuFragmentComponent;
import com.solratec.ecommerce.util.Utility;

public class CartFragment extends BaseFragment {

    private LinearLayout layoutMain;

    private AppComponentBase appComponentBase;

    private LinearLayout btnCheckout;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getIntentData();
        initUI(view);
    }

    @Override
    protected String getClassName() {
        return getClass().getSimpleName();
    }

    @Override
    protected Context getContextInstance() {
        return getActivity();
    }

    @Override
    protected void getIntentData() {
    }

    @Override
    protected void initUI(View view) {
        layoutMain = view.findViewById(R.id.layout_main);

        btnCheckout = view.findViewById(R.id.btn_checkout);

        // One object configures all three components below, so values set here, including the user
        // id, reach each of them.
        AppComponentBase.AppComponentObject appComponentObject = new AppComponentBase.AppComponentObject();
        appComponentObject.setLayoutMain(layoutMain);
        appComponentObject.setFragmentManager(getParentFragmentManager());
        appComponentObject.setLifecycle(getLifecycle());
        appComponentObject.setLifecycleOwner(this);
        appComponentObject.setActivity(getActivity());
        // The user id is fixed to the string "1" for every component built from this object.
        appComponentObject.setUserId("1");

        // appComponentBase is reassigned for each component, so afterwards the field holds only
        // the last one, the cart product component.
        appComponentBase = new MenuFragmentComponent();
        appComponentBase.setAppComponentObject(appComponentObject.setTitle(Utility.getStringFromRes(context, R.string.cart)));
        // The order of the addView calls sets the order of the children in layout_main: header,
        // then divider, then product list.
        layoutMain.addView(appComponentBase.getComponent(context));

        appComponentBase = new DividerComponent();
        appComponentBase.setAppComponentObject(appComponentObject);
        layoutMain.addView(appComponentBase.getComponent(context));


        appComponentBase = new CartProductComponent();
        appComponentBase.setAppComponentObject(appComponentObject);
        layoutMain.addView(appComponentBase.getComponent(context));

        // The lambda parameter is named view1 because Java forbids a lambda parameter from
        // shadowing the method's view parameter.
        btnCheckout.setOnClickListener((view1) -> {
            startActivity(new Intent(context, CheckoutScreen.class));
        });
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_cart;
    }
}
