/*
 * Builds the contact section of checkout. createComponent inflates the view, subscribes to the
 * checkout subject, and makes the selector text open AllContactScreen through the host activity
 * under REQUEST_CODE_FOR_CONTACT_SELECTION. Once a "contact" event is published, onCheckoutUpdate
 * swaps the placeholder for the overview, shows the name and phone, and records the contact id. A
 * checkout visitor, reached through accept, reads that id with getContactId; it is null before any
 * contact event.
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
import com.solratec.ecommerce.presentationutil.ui.activityutil.AllContactScreen;
import com.solratec.ecommerce.presentationutil.ui.activityutil.CheckoutScreen;
import com.solratec.ecommerce.presentationutil.ui.factoryutil.apputil.AppComponentBase;
import com.solratec.ecommerce.presentationutil.ui.interfaceutil.SelectionInterface;
import com.solratec.ecommerce.util.Utility;

public class ContactCheckoutComponent extends AppComponentBase implements CheckoutScreen.CheckoutObserver {
    TextView txtContactSelector, txtSelectedContact;
    LinearLayout layoutContactPlaceholder, layoutContactOverview;
    /**
     * Set only by a handled "contact" event.
     */
    String contactId;
    /**
     * Needed later to resolve the orange theme attribute in onCheckoutUpdate.
     */
    Context context;
    @Override
    protected View createComponent(Context context, AppComponentBase.AppComponentObject appComponentObject, SelectionInterface selectionInterface) {
        View componentView = LayoutInflater.from(context).inflate(R.layout.contact_checkout_component, appComponentObject.getLayoutMain(), false);
        this.context = context;
        txtContactSelector = componentView.findViewById(R.id.txt_contact_selector);
        txtSelectedContact = componentView.findViewById(R.id.txt_selected_contact);
        layoutContactPlaceholder = componentView.findViewById(R.id.layout_contact_placeholder);
        layoutContactOverview = componentView.findViewById(R.id.layout_contact_overview);

        // Without this subscription onCheckoutUpdate receives nothing from the checkout subject.
        appComponentObject.getCheckoutSubject().attachObserver(this);

        txtContactSelector.setOnClickListener(view -> appComponentObject.getActivity().startActivityForResult(new Intent(context, AllContactScreen.class), CheckoutScreen.REQUEST_CODE_FOR_CONTACT_SELECTION));
        return componentView;
    }

    @Override
    public void onCheckoutUpdate(String event, CheckoutScreen.CheckoutDataObject checkoutDataObject) {
        // The comparison ignores case; other events leave the view untouched.
        if (event.equalsIgnoreCase("contact")) {
            layoutContactPlaceholder.setVisibility(View.GONE);
            layoutContactOverview.setVisibility(View.VISIBLE);
            // Produces "name ( phone ) ", with a trailing space after the closing bracket.
            String contact = checkoutDataObject.getContactResponseObject().getName() + " ( " + checkoutDataObject.getContactResponseObject().getPhone() + " ) ";
            SpannableString spannableString = new SpannableString(contact);
            // Colours from the "( " the string above always inserts to the end, so the bracketed
            // phone is orange and the name is not.
            spannableString.setSpan(new ForegroundColorSpan(Utility.getAttrColor(context, R.attr.colorOrange)), contact.indexOf("( "), spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            txtSelectedContact.setText(spannableString);
            contactId = checkoutDataObject.getContactResponseObject().getId();
        }
    }

    @Override
    public String accept(CheckoutScreen.CheckoutVisitor checkoutVisitor) {
        // Lets the visitor pick its overload for this type and return its result.
        return checkoutVisitor.visit(this);
    }

    public String getContactId() {
        return contactId;
    }


}
