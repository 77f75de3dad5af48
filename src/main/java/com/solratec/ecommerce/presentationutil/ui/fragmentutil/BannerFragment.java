/*
 * Shows a single banner image scaled with center-crop. getFragmentInstance stores a BannerObject
 * in the fragment arguments. onViewCreated then reads it back through getIntentData before initUI
 * loads the image with Glide. Because the data travels in the arguments bundle, it is still there
 * when the framework recreates the fragment.
 */
package com.solratec.ecommerce.presentationutil.ui.fragmentutil;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.solratec.ecommerce.R;
import com.solratec.ecommerce.presentationutil.ui.customutil.GlideApp;
import com.solratec.ecommerce.presentationutil.ui.objectutil.BannerObject;
import com.solratec.ecommerce.util.Utility;

public class BannerFragment extends BaseFragment {

    /**
     * This key is shared by getFragmentInstance, which writes it, and getIntentData, which reads
     * it. Both must use the same string.
     */
    public static String BANNER_DATA_OBJECT = "BANNER_DATA_OBJECT";
    private ImageView imageBanner;

    private BannerObject bannerObject;

    /**
     * Create instances only through this method; a fragment built with new BannerFragment() has
     * null arguments, and getIntentData would then throw.
     */
    public static Fragment getFragmentInstance(BannerObject bannerObject) {
        Bundle arguments = new Bundle();
        arguments.putParcelable(BANNER_DATA_OBJECT, bannerObject);
        Fragment fragment = new BannerFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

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
        // Runs before initUI, which dereferences bannerObject without a null check.
        bannerObject = getArguments().getParcelable(BANNER_DATA_OBJECT);
    }

    @Override
    protected void initUI(View view) {
        imageBanner = view.findViewById(R.id.image_banner);

        // Both sources can be set. When the URL is non-empty and the resource id is non-zero, two
        // loads are issued into the same ImageView, and Glide replaces the first request with the
        // second, so the resource image wins.
        if (!Utility.isEmptyString(bannerObject.getBannerUrl())) {
            GlideApp.with(context).load(bannerObject.getBannerUrl()).centerCrop().into(imageBanner);
        }

        // 0 is Android's null resource id, so it means no drawable was supplied.
        if (bannerObject.getBanner() != 0) {
            GlideApp.with(context).load(bannerObject.getBanner()).centerCrop().into(imageBanner);
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_banner_fragment;
    }
}
