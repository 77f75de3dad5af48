/*
 * Shows the account screen: a menu header titled with the profile string, then a set of rows that
 * each open another activity. onViewCreated runs the base setup first, so the inherited context is
 * set before initUI and onClick use it. initUI builds the header through an AppComponentObject,
 * looks up the rows and registers this fragment as their click listener. onClick compares the
 * clicked view against each stored row by reference and starts the matching screen, adding string
 * or boolean extras for some rows.
 */
package com.solratec.ecommerce.presentationutil.ui.fragmentutil;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solratec.ecommerce.R;
import com.solratec.ecommerce.presentationutil.ui.activityutil.AllContactScreen;
import com.solratec.ecommerce.presentationutil.ui.activityutil.AllOrderScreen;
import com.solratec.ecommerce.presentationutil.ui.activityutil.AllProductScreen;
import com.solratec.ecommerce.presentationutil.ui.activityutil.AllReviewScreen;
import com.solratec.ecommerce.presentationutil.ui.activityutil.BillingAddressScreen;
import com.solratec.ecommerce.presentationutil.ui.activityutil.ProfileScreen;
import com.solratec.ecommerce.presentationutil.ui.activityutil.UpdatePasswordScreen;
import com.solratec.ecommerce.presentationutil.ui.factoryutil.apputil.AppComponentBase;
import com.solratec.ecommerce.presentationutil.ui.factoryutil.apputil.menuutil.MenuFragmentComponent;
import com.solratec.ecommerce.util.Utility;

public class AccountFragment extends BaseFragment implements View.OnClickListener {

    private LinearLayout layoutMain;

    private AppComponentBase appComponentBase;


    private ImageView imageProfile;
    private TextView txtUsername;
    private TextView btnEditProfile;

    private LinearLayout layoutBookmarks, layoutBilling, layoutContact, layoutOrders, layoutReviews;
    private LinearLayout layoutAccount, layoutPassword;
    private LinearLayout layoutLogout;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Delegates to BaseFragment, which inflates the layout returned by getContentView.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Must come first because BaseFragment assigns context here, and initUI needs it for
        // getStringFromRes and getComponent.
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
        // The header is appended into the container with id layout_menu, not layout_main as in the
        // other fragments.
        layoutMain = view.findViewById(R.id.layout_menu);

        // Bundles the container, the parent fragment manager, the lifecycle, the owner and the
        // activity that the menu component is built with.
        AppComponentBase.AppComponentObject appComponentObject = new AppComponentBase.AppComponentObject();
        appComponentObject.setLayoutMain(layoutMain);
        appComponentObject.setFragmentManager(getParentFragmentManager());
        appComponentObject.setLifecycle(getLifecycle());
        appComponentObject.setLifecycleOwner(this);
        appComponentObject.setActivity(getActivity());

        appComponentBase = new MenuFragmentComponent();
        // The component receives whatever setTitle returns, so the title must be set in this same
        // chained call.
        appComponentBase.setAppComponentObject(appComponentObject.setTitle(Utility.getStringFromRes(context, R.string.profile)));
        layoutMain.addView(appComponentBase.getComponent(context));

        imageProfile = view.findViewById(R.id.image_profile);
        txtUsername = view.findViewById(R.id.txt_username);
        btnEditProfile = view.findViewById(R.id.btn_edit_profile);

        layoutBookmarks = view.findViewById(R.id.layout_bookmarks);

        layoutBilling = view.findViewById(R.id.layout_billing);
        layoutContact = view.findViewById(R.id.layout_contact);

        layoutOrders = view.findViewById(R.id.layout_orders);

        layoutReviews = view.findViewById(R.id.layout_reviews);

        layoutAccount = view.findViewById(R.id.layout_account);
        layoutPassword = view.findViewById(R.id.layout_password);
        layoutLogout = view.findViewById(R.id.layout_logout);

        // Seven rows get this listener, and onClick needs a matching reference check for each one.
        // A row without a branch would do nothing when tapped.
        layoutBookmarks.setOnClickListener(this);
        layoutBilling.setOnClickListener(this);
        layoutContact.setOnClickListener(this);
        layoutAccount.setOnClickListener(this);
        layoutPassword.setOnClickListener(this);
        layoutOrders.setOnClickListener(this);
        layoutReviews.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {

        // These are separate if blocks rather than else-if; because the rows are distinct views,
        // at most one comparison matches per click.
        if (view == layoutBookmarks) {
            Intent allProductIntent = new Intent(context, AllProductScreen.class);
            // The extra's key and value must match what AllProductScreen reads to choose which
            // product list it shows.
            allProductIntent.putExtra("ALL_PRODUCT_TYPE", "FAVOURITE_PRODUCT");
            startActivity(allProductIntent);
        }

        if (view == layoutBilling) {
            Intent billingIntent = new Intent(context, BillingAddressScreen.class);
            // Billing and contact screens both receive NEED_SELECTION set to false when they are
            // opened from the account page.
            billingIntent.putExtra("NEED_SELECTION", false);
            startActivity(billingIntent);
        }

        if (view == layoutContact) {
            Intent contactIntent = new Intent(context, AllContactScreen.class);
            contactIntent.putExtra("NEED_SELECTION", false);
            startActivity(contactIntent);
        }

        if (view == layoutAccount) {
            startActivity(new Intent(context, ProfileScreen.class));
        }

        if (view == layoutPassword) {
            startActivity(new Intent(context, UpdatePasswordScreen.class));
        }

        if (view == layoutOrders) {
            startActivity(new Intent(context, AllOrderScreen.class));
        }

        if (view == layoutReviews) {
            Intent allReviewIntent = new Intent(context, AllReviewScreen.class);
            // The ALL_REVIEW_TYPE value tells AllReviewScreen which set of reviews to load.
            allReviewIntent.putExtra("ALL_REVIEW_TYPE", "ALL_REVIEW_USER");
            startActivity(allReviewIntent);
        }
    }

    @Override
    protected int getContentView() {
        // This layout must contain every id looked up in initUI. Otherwise findViewById returns
        // null and setOnClickListener throws a NullPointerException.
        return R.layout.activity_account_fragment;
    }
}
