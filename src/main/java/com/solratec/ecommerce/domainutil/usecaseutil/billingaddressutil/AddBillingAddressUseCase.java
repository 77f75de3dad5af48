/*
 * Adds a billing address by passing the data object built in the presentation layer straight to
 * the billing address repository, returning the BillingAddressModal it produces.
 */
package com.solratec.ecommerce.domainutil.usecaseutil.billingaddressutil;

import com.solratec.ecommerce.domainutil.modalutil.BillingAddressModal;
import com.solratec.ecommerce.presentationutil.viewmodel.billingaddressutil.BillingAddressViewModelBase;
import com.solratec.ecommerce.respositoryutil.billingaddressutil.BillingAddressRepositoryBase;

public class AddBillingAddressUseCase {

    private BillingAddressRepositoryBase billingAddressRepositoryBase;

    public AddBillingAddressUseCase(BillingAddressRepositoryBase billingAddressRepositoryBase) {
        this.billingAddressRepositoryBase = billingAddressRepositoryBase;
    }

    /**
     * The parameter is the nested BillingAddressDataObject declared in
     * BillingAddressViewModelBase, so this use case depends on that view-model type; the object is
     * forwarded without validation or copying in this class.
     */
    public BillingAddressModal addBillingAddress(BillingAddressViewModelBase.BillingAddressDataObject billingAddressDataObject) {
        return billingAddressRepositoryBase.addBillingAddress(billingAddressDataObject);
    }

}
