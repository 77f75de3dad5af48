/*
 * Overrides only cart total pricing, returning a new default CheckoutModal for any user id.
 */
package com.solratec.ecommerce.respositoryutil.checkoututil;

import com.solratec.ecommerce.domainutil.modalutil.CheckoutModal;

public class GetCartTotalPricingImpl extends CheckoutRepositoryBase {
    @Override
    public CheckoutModal getCartTotalPricing(String userId) {
        return new CheckoutModal();
    }
}
