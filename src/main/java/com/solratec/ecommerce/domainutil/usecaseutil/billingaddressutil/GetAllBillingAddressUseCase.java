/*
 * Lists a user's billing addresses by handing the userId to the billing address repository and
 * returning its BillingAddressModal.
 */
package com.solratec.ecommerce.domainutil.usecaseutil.billingaddressutil;

import com.solratec.ecommerce.domainutil.modalutil.BillingAddressModal;
import com.solratec.ecommerce.respositoryutil.billingaddressutil.BillingAddressRepositoryBase;

public class GetAllBillingAddressUseCase {

    private BillingAddressRepositoryBase billingAddressRepositoryBase;

    public GetAllBillingAddressUseCase(BillingAddressRepositoryBase billingAddressRepositoryBase) {
        this.billingAddressRepositoryBase = billingAddressRepositoryBase;
    }

    public BillingAddressModal getAllBillingAddress(String userId) {
        // Shares its repository type with the add and delete use cases; the userId passes through
        // unchecked.
        return  billingAddressRepositoryBase.getAllBillingAddress(userId);
    }

}
