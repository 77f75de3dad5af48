/*
 * Overrides only the list lookup of the billing address base, returning a new default
 * BillingAddressModal for any user id.
 */
package com.solratec.ecommerce.respositoryutil.billingaddressutil;

import com.solratec.ecommerce.domainutil.modalutil.BillingAddressModal;

public class AllBillingAddressRepositoryImpl extends BillingAddressRepositoryBase {

    @Override
    public BillingAddressModal getAllBillingAddress(String userId) {
        return new BillingAddressModal();
    }
}
