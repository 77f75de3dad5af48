/*
 * Pages are built only through getFragmentInstance, which packs an OnBoardObject into the
 * arguments. After BaseFragment's onCreateView supplies the view, onViewCreated reads that object
 * back in getIntentData and then binds it to the views in initUI. The views and the object are
 * held in fields that initUI fills.
 */
package com.solratec.ecommerce.presentationutil.ui.fragmentutil;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.solratec.ecommerce.R;
import com.solratec.ecommerce.presentationutil.ui.objectutil.OnBoardObject;

/**
 * Shows one walkthrough page: image, title and tagline. The data comes from the OnBoardObject
 * stored in the fragment arguments.
 */
public class OnBoardFragment extends BaseFragment {

    /**
     * Bundle key that getFragmentInstance writes and getIntentData reads, so both must see the
     * same value.
     */
    public static String ONBOARD_DATA_OBJECT = "ONBOARD_DATA_OBJECT";
    private ImageView imageOnboard;
    private TextView txtTitle, txtTagline;

    /**
     * Null until getIntentData runs; initUI reads it.
     */
    private OnBoardObject onBoardObject;

    /**
     * The page goes into the arguments bundle so the fragment can be recreated by the framework
     * with the same data.
     */
    public static Fragment getFragmentInstance(OnBoardObject onBoardObject) {
        Bundle arguments = new Bundle();
        arguments.putParcelable(ONBOARD_DATA_OBJECT, onBoardObject);
        Fragment fragment = new OnBoardFragment();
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
        // Must run before initUI, which reads onBoardObject and would fail on null.
        getIntentData();
        initUI(view);
    }

    @Override
    protected String getClassName() {
        return getClass().getSimpleName();
    }

    @Override
    protected Context getContextInstance() {
        // The hosting activity, or null while the fragment is not attached.
        return getActivity();
    }

    @Override
    protected void getIntentData() {
        // getArguments is null for a fragment created without getFragmentInstance.
        onBoardObject = getArguments().getParcelable(ONBOARD_DATA_OBJECT);
    }

    @Override
    protected void initUI(View view) {
        imageOnboard = view.findViewById(R.id.image_onboard);
        txtTitle = view.findViewById(R.id.txt_title);
        txtTagline = view.findViewById(R.id.txt_tagline);

        txtTitle.setText(onBoardObject.getTitle());
        txtTagline.setText(onBoardObject.getTagline());
        // getIcon is used as a drawable resource id.
        imageOnboard.setImageResource(onBoardObject.getIcon());
    }

    @Override
    protected int getContentView() {
        // The layout must hold image_onboard, txt_title and txt_tagline, or initUI gets null
        // views.
        return R.layout.activity_onboard_fragment;
    }
}
