/*
 * Gives the list, add and delete billing address operations null-returning defaults; each subclass
 * overrides one of them, so calling either of the others on it yields null.
 */
package com.solratec.ecommerce.respositoryutil.billingaddressutil;

import com.solratec.ecommerce.domainutil.modalutil.BillingAddressModal;
import com.solratec.ecommerce.presentationutil.viewmodel.billingaddressutil.BillingAddressViewModelBase;

public class BillingAddressRepositoryBase {
    public BillingAddressModal getAllBillingAddress(String userId) {
        return null;
    }

    public BillingAddressModal addBillingAddress(BillingAddressViewModelBase.BillingAddressDataObject billingAddressDataObject) {
        return null;
    }

    public BillingAddressModal deleteBillingAddress(String addressId) {
        return null;
    }
}
