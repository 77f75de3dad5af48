/*
 * Template base for the app's fragments: it inflates the layout named by getContentView and caches
 * the context and hosting activity once the view exists. Subclasses call super.onViewCreated and
 * then invoke getIntentData and initUI themselves, since the base never calls them.
 */
package com.solratec.ecommerce.presentationutil.ui.fragmentutil;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public abstract class BaseFragment extends Fragment {

    /**
     * Initialized while the base constructor runs, before subclass fields exist, so getClassName
     * must not depend on subclass state. The subclasses shown only call
     * getClass().getSimpleName().
     */
    protected String tag = getClassName();

    protected RelativeLayout layoutMenu;

    protected Context context;

    FragmentActivity activity;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // With a null parent, layout params declared on the XML root are not applied.
        View rootView = inflater.inflate(getContentView(), null);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // context stays null until this line runs, so subclasses read it only after calling
        // super.onViewCreated.
        context = getContextInstance();
        activity = getActivity();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    protected abstract String getClassName();

    protected abstract Context getContextInstance();

    protected abstract void getIntentData();

    protected abstract void initUI(View rootView);

    protected abstract int getContentView();

    /**
     * Default of 0; subclasses can override it.
     */
    protected int initAdmobBannerAds() {
        return 0;
    }
}
