/*
 * Removes one billing address by its id through the billing address repository and returns the
 * BillingAddressModal that call yields.
 */
package com.solratec.ecommerce.domainutil.usecaseutil.billingaddressutil;

import com.solratec.ecommerce.domainutil.modalutil.BillingAddressModal;
import com.solratec.ecommerce.respositoryutil.billingaddressutil.BillingAddressRepositoryBase;

public class DeleteBillingAddressUseCase {

    private BillingAddressRepositoryBase billingAddressRepositoryBase;

    public DeleteBillingAddressUseCase(BillingAddressRepositoryBase billingAddressRepositoryBase) {
        this.billingAddressRepositoryBase = billingAddressRepositoryBase;
    }

    /**
     * The id is forwarded without checks; the result is whatever the repository returns after the
     * delete request.
     */
    public BillingAddressModal deleteBillingAddress(String billingAddressId) {
        return billingAddressRepositoryBase.deleteBillingAddress(billingAddressId);
    }

}
