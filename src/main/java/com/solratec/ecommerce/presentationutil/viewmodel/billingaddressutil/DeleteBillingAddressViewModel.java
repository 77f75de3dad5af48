/*
 * Deletes the billing address with the given id through the use case and passes its result to the
 * inherited setBillingAddressLiveData.
 */
package com.solratec.ecommerce.presentationutil.viewmodel.billingaddressutil;

import com.solratec.ecommerce.domainutil.usecaseutil.billingaddressutil.DeleteBillingAddressUseCase;

public class DeleteBillingAddressViewModel extends BillingAddressViewModelBase {

    private DeleteBillingAddressUseCase deleteBillingAddressUseCase;

    public DeleteBillingAddressViewModel(DeleteBillingAddressUseCase deleteBillingAddressUseCase) {
        this.deleteBillingAddressUseCase = deleteBillingAddressUseCase;
    }

    /**
     * Only this operation is overridden; the class holds no use case for adding or listing.
     */
    @Override
    public void deleteBillingAddress(String addressId) {
        setBillingAddressLiveData(deleteBillingAddressUseCase.deleteBillingAddress(addressId));
    }
}
