/*
 * A mutable holder that a list or component fills through chained setters and hands on to whatever
 * reacts to the pick. Each getter returns the field exactly as last set. No setter checks that
 * action is one of the listed words or that the positions are in range.
 */
package com.solratec.ecommerce.presentationutil.ui.objectutil;

import com.solratec.ecommerce.domainutil.modalutil.DeliveryModal;
import com.solratec.ecommerce.domainutil.modalutil.PaymentMethodModal;

/**
 * What was picked in a list or component. Setters return this, so values can be chained after the
 * no-arg constructor; fields that are not set stay null, 0 or false.
 */
public class SelectionObject {

    /**
     * One of "select", "delete", "selected", "add" or "minus".
     */
    private String action;
    /**
     * Index of the picked item. It is kept as given, so -1 or a value past the end of the list is
     * stored unchanged.
     */
    private int position;
    private int childPosition;
    /**
     * Defaults to false, so a reader cannot tell an explicit unchecked from a value that was never
     * set.
     */
    private boolean checked;
    /**
     * Stored by reference, so a later setSelected on the same PaymentMethodResponseObject shows
     * through this getter. Passing null clears the field.
     */
    private PaymentMethodModal.PaymentMethodResponseObject paymentMethodResponseObject;
    private DeliveryModal.DeliveryResponseObject deliveryResponseObject;

    public SelectionObject() {
    }

    public String getAction() {
        return action;
    }

    /**
     * Accepts any string, null included. The listed words are not enforced here.
     */
    public SelectionObject setAction(String action) {
        this.action = action;
        return this;
    }

    public int getPosition() {
        return position;
    }

    public SelectionObject setPosition(int position) {
        this.position = position;
        return this;
    }

    public int getChildPosition() {
        return childPosition;
    }

    public SelectionObject setChildPosition(int childPosition) {
        this.childPosition = childPosition;
        return this;
    }

    public boolean isChecked() {
        return checked;
    }

    public SelectionObject setChecked(boolean checked) {
        this.checked = checked;
        return this;
    }

    public PaymentMethodModal.PaymentMethodResponseObject getPaymentMethodResponseObject() {
        return paymentMethodResponseObject;
    }

    public SelectionObject setPaymentMethodResponseObject(PaymentMethodModal.PaymentMethodResponseObject paymentMethodResponseObject) {
        this.paymentMethodResponseObject = paymentMethodResponseObject;
        return this;
    }

    public DeliveryModal.DeliveryResponseObject getDeliveryResponseObject() {
        return deliveryResponseObject;
    }

    public SelectionObject setDeliveryResponseObject(DeliveryModal.DeliveryResponseObject deliveryResponseObject) {
        this.deliveryResponseObject = deliveryResponseObject;
        return this;
    }
}
