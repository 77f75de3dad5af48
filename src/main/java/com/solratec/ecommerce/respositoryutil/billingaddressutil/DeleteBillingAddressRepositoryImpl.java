/*
 * Overrides only the delete operation, returning a new default BillingAddressModal for any address
 * id.
 */
package com.solratec.ecommerce.respositoryutil.billingaddressutil;

import com.solratec.ecommerce.domainutil.modalutil.BillingAddressModal;

public class DeleteBillingAddressRepositoryImpl extends BillingAddressRepositoryBase {

    @Override
    public BillingAddressModal deleteBillingAddress(String addressId) {
        return new BillingAddressModal();
    }
}
