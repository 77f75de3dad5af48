/*
 * Shows one banner image through the same argument-passing path as BannerFragment, but loads it
 * without center-crop, so scaling is left to the ImageView in the shared activity_banner_fragment
 * layout. getFragmentInstance puts the BannerObject in the arguments, getIntentData restores it in
 * onViewCreated, and initUI loads either a URL or a drawable resource.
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

public class BannerProductFragment extends BaseFragment {

    /**
     * The same key is written in getFragmentInstance and read in getIntentData; changing one
     * without the other leaves bannerObject null.
     */
    public static String BANNER_DATA_OBJECT = "BANNER_DATA_OBJECT";
    private ImageView imageBanner;

    private BannerObject bannerObject;

    /**
     * The arguments bundle is the only way bannerObject gets set, so creating this fragment any
     * other way makes initUI throw.
     */
    public static Fragment getFragmentInstance(BannerObject bannerObject) {
        Bundle arguments = new Bundle();
        arguments.putParcelable(BANNER_DATA_OBJECT, bannerObject);
        Fragment fragment = new BannerProductFragment();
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
        bannerObject = getArguments().getParcelable(BANNER_DATA_OBJECT);
    }

    @Override
    protected void initUI(View view) {
        imageBanner = view.findViewById(R.id.image_banner);

        // An empty or missing URL is skipped. If a resource id is also present, the load below
        // runs second and replaces this one in the ImageView.
        if (!Utility.isEmptyString(bannerObject.getBannerUrl())) {
            GlideApp.with(context).load(bannerObject.getBannerUrl()).into(imageBanner);
        }
        // A value of 0 means no drawable resource, because Android never assigns 0 as a resource
        // id.
        if (bannerObject.getBanner() != 0) {
            GlideApp.with(context).load(bannerObject.getBanner()).into(imageBanner);
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_banner_fragment;
    }
}
