/*
 * Overrides only order placement: the checkout data object is not read, and each call returns a
 * new default CheckoutModal, while pricing still returns null.
 */
package com.solratec.ecommerce.respositoryutil.checkoututil;

import com.solratec.ecommerce.domainutil.modalutil.CheckoutModal;
import com.solratec.ecommerce.presentationutil.ui.activityutil.CheckoutScreen;

public class OrderProductImpl extends CheckoutRepositoryBase {
    @Override
    public CheckoutModal orderProduct(CheckoutScreen.CheckoutDataObject checkoutDataObject) {
        return new CheckoutModal();
    }
}
