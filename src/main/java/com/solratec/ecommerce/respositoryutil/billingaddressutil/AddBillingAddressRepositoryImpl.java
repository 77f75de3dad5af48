/*
 * Overrides only the add operation of the billing address base, so the list and delete operations
 * still return null here.
 */
package com.solratec.ecommerce.respositoryutil.billingaddressutil;

import com.solratec.ecommerce.domainutil.modalutil.BillingAddressModal;
import com.solratec.ecommerce.presentationutil.viewmodel.billingaddressutil.BillingAddressViewModelBase;

public class AddBillingAddressRepositoryImpl extends BillingAddressRepositoryBase {
    @Override
    public BillingAddressModal addBillingAddress(BillingAddressViewModelBase.BillingAddressDataObject billingAddressDataObject) {
        // The data object is not read; each call builds a fresh modal with the true flag.
        return new BillingAddressModal(true);
    }
}
