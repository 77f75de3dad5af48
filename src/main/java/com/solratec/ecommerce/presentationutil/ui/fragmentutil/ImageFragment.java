/*
 * Shows one banner image inside a fragment. getFragmentInstance stores a BannerObject in the
 * fragment arguments as a Parcelable. onViewCreated reads it back in getIntentData before initUI
 * loads it with Glide. A remote URL and a nonzero resource id are each loaded if present. When
 * both are set, both loads target the same ImageView, and the later center-cropped resource load
 * replaces the URL request.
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

public class ImageFragment extends BaseFragment {
    private ImageView imageBanner;
    private BannerObject bannerObject;
    /**
     * Key shared by the factory and getIntentData for the Parcelable banner argument.
     */
    public static String PRODUCT_IMAGE_DATA_OBJECT="PRODUCT_IMAGE_DATA_OBJECT";

    /**
     * Build the fragment through this factory so that the banner travels in the arguments, which
     * the framework restores when it recreates the fragment.
     */
    public static Fragment getFragmentInstance(BannerObject bannerObject){
        Bundle bundle=new Bundle();
        bundle.putParcelable(PRODUCT_IMAGE_DATA_OBJECT,bannerObject);
        Fragment fragment=new ImageFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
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
        // getArguments is null if the fragment was created without the factory, and this line
        // would then throw.
        bannerObject=getArguments().getParcelable(PRODUCT_IMAGE_DATA_OBJECT);
    }

    @Override
    protected void initUI(View view) {
        imageBanner=view.findViewById(R.id.image_banner);
        // The URL path is skipped when Utility.isEmptyString reports the URL as empty.
        if(!Utility.isEmptyString(bannerObject.getBannerUrl())){//IMAGE FROM BACKEND
            GlideApp.with(context).load(bannerObject.getBannerUrl()).into(imageBanner);
        }
        // A banner of 0 means no drawable resource, since 0 is never a valid Android resource id.
        if(bannerObject.getBanner()!=0){
            GlideApp.with(context).load(bannerObject.getBanner()).centerCrop().into(imageBanner);
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_product_images_fragment;
    }
}
