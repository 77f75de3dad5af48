/*
 * Gives checkout's two operations, placing an order and totalling the cart, null-returning
 * defaults; OrderProductImpl and GetCartTotalPricingImpl each override one, leaving the other
 * null.
 */
package com.solratec.ecommerce.respositoryutil.checkoututil;

import com.solratec.ecommerce.domainutil.modalutil.CheckoutModal;
import com.solratec.ecommerce.presentationutil.ui.activityutil.CheckoutScreen;

public class CheckoutRepositoryBase {
    public CheckoutModal orderProduct(CheckoutScreen.CheckoutDataObject checkoutDataObject) {
        return null;
    }

    public CheckoutModal getCartTotalPricing(String userId) {
        return null;
    }
}
