/*
 * Builds the billing-address section of checkout. createComponent inflates the layout, keeps its
 * views, registers the component with the checkout subject, and makes the selector text open
 * BillingAddressScreen for a result. When a "billing_address" event arrives, onCheckoutUpdate
 * hides the placeholder, shows the formatted address, and stores its id. A checkout visitor
 * reaches this type through accept and reads the id with getSelectedBillingAddressId; the id stays
 * null until such an event has been handled.
 */
package com.solratec.ecommerce.presentationutil.ui.factoryutil.apputil.checkoututil;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solratec.ecommerce.R;
import com.solratec.ecommerce.presentationutil.ui.activityutil.BillingAddressScreen;
import com.solratec.ecommerce.presentationutil.ui.activityutil.CheckoutScreen;
import com.solratec.ecommerce.presentationutil.ui.factoryutil.apputil.AppComponentBase;
import com.solratec.ecommerce.presentationutil.ui.interfaceutil.SelectionInterface;
import com.solratec.ecommerce.util.Utility;

public class BillingAddressCheckoutComponent extends AppComponentBase implements CheckoutScreen.CheckoutObserver {
    TextView txtAddressSelector, txtSelectedAddress;
    LinearLayout layoutAddressPlaceholder, layoutAddressOverview;
    /**
     * Null until the first "billing_address" event; each later event replaces it.
     */
    String selectedBillingAddressId;
    /**
     * Kept from createComponent because onCheckoutUpdate needs it to resolve the theme colour.
     */
    Context context;
    @Override
    protected View createComponent(Context context, AppComponentBase.AppComponentObject appComponentObject, SelectionInterface selectionInterface) {
        View componentView = LayoutInflater.from(context).inflate(R.layout.billing_address_checkout_component, appComponentObject.getLayoutMain(), false);
        this.context = context;
        txtAddressSelector = componentView.findViewById(R.id.txt_address_selector);
        txtSelectedAddress = componentView.findViewById(R.id.txt_selected_address);
        layoutAddressPlaceholder = componentView.findViewById(R.id.layout_address_placeholder);
        layoutAddressOverview = componentView.findViewById(R.id.layout_address_overview);

        // Subscribes to checkout events so that onCheckoutUpdate can react once an address has
        // been chosen.
        appComponentObject.getCheckoutSubject().attachObserver(this);

        // The host activity starts the screen, so by standard Android behaviour its result goes to
        // that activity under REQUEST_CODE_FOR_ADDRESS_SELECTION, not to this component.
        txtAddressSelector.setOnClickListener(view -> appComponentObject.getActivity().startActivityForResult(new Intent(context, BillingAddressScreen.class), CheckoutScreen.REQUEST_CODE_FOR_ADDRESS_SELECTION));


        return componentView;
    }

    @Override
    public void onCheckoutUpdate(String event, CheckoutScreen.CheckoutDataObject checkoutDataObject) {
        // The match ignores case, and events meant for other sections are skipped.
        if (event.equalsIgnoreCase("billing_address")) {
            layoutAddressPlaceholder.setVisibility(View.GONE);
            layoutAddressOverview.setVisibility(View.VISIBLE);
            // Joins address, city, province and country with " - ", for example "Street 1 - Town -
            // Region - Land".
            String address = checkoutDataObject.getBillingAddressResponseObject().getAddress() + " - " + checkoutDataObject.getBillingAddressResponseObject().getCity() + " - " + checkoutDataObject.getBillingAddressResponseObject().getProvince() + " - " + checkoutDataObject.getBillingAddressResponseObject().getCountry();
            SpannableString spannableString = new SpannableString(address);
            // Colours from the first "- " to the end, so in "Street 1 - Town - Region - Land" only
            // "Street 1 " keeps its normal colour; the separator is always found because the
            // string above inserts it.
            spannableString.setSpan(new ForegroundColorSpan(Utility.getAttrColor(context, R.attr.colorOrange)), address.indexOf("- "), spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            txtSelectedAddress.setText(spannableString);
            selectedBillingAddressId = checkoutDataObject.getBillingAddressResponseObject().getId();
        }
    }

    @Override
    public String accept(CheckoutScreen.CheckoutVisitor checkoutVisitor) {
        // Double dispatch: the visit overload for this type decides what string the visitor
        // returns.
        return checkoutVisitor.visit(this);
    }

    public String getSelectedBillingAddressId() {
        return selectedBillingAddressId;
    }


}
