/*
 * Builds the deals screen by adding two components to layout_main: a menu header whose title comes
 * from R.string.explore, followed by the deals component. Both receive one shared
 * AppComponentObject that carries the container, the parent fragment manager, the lifecycle and
 * the activity. The base onViewCreated runs first, so context is available when the title string
 * is resolved.
 */
package com.solratec.ecommerce.presentationutil.ui.fragmentutil;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solratec.ecommerce.R;
import com.solratec.ecommerce.presentationutil.ui.factoryutil.apputil.AppComponentBase;
import com.solratec.ecommerce.presentationutil.ui.factoryutil.apputil.DealsComponent;
import com.solratec.ecommerce.presentationutil.ui.factoryutil.apputil.menuutil.MenuFragmentComponent;
import com.solratec.ecommerce.util.Utility;

public class DealsFragment extends BaseFragment {

    private LinearLayout layoutMain;

    private AppComponentBase appComponentBase;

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

        // Unlike CartFragment, no user id is set on this object before it is passed to the
        // components.
        AppComponentBase.AppComponentObject appComponentObject = new AppComponentBase.AppComponentObject();
        appComponentObject.setLayoutMain(layoutMain);
        appComponentObject.setFragmentManager(getParentFragmentManager());
        appComponentObject.setLifecycle(getLifecycle());
        appComponentObject.setLifecycleOwner(this);
        appComponentObject.setActivity(getActivity());

        // The header title comes from R.string.explore, not a deals string, and is resolved
        // through the context cached by BaseFragment.
        appComponentBase = new MenuFragmentComponent();
        appComponentBase.setAppComponentObject(appComponentObject.setTitle(Utility.getStringFromRes(context, R.string.explore)));
        layoutMain.addView(appComponentBase.getComponent(context));

        // The field is overwritten here, so only the deals component remains referenced after
        // initUI.
        appComponentBase = new DealsComponent();
        appComponentBase.setAppComponentObject(appComponentObject);
        layoutMain.addView(appComponentBase.getComponent(context));
    }

    @Override
    protected int getContentView() {
        // The layout must provide a layout_main container; otherwise the addView calls above would
        // throw a NullPointerException.
        return R.layout.activity_deal_fragment;
    }
}
