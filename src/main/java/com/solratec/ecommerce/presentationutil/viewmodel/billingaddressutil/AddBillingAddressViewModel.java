/*
 * Adds a billing address through the use case and forwards whatever the use case returns to
 * setBillingAddressLiveData, inherited from BillingAddressViewModelBase.
 */
package com.solratec.ecommerce.presentationutil.viewmodel.billingaddressutil;

import com.solratec.ecommerce.domainutil.usecaseutil.billingaddressutil.AddBillingAddressUseCase;

public class AddBillingAddressViewModel extends BillingAddressViewModelBase {

    private AddBillingAddressUseCase addBillingAddressUseCase;

    public AddBillingAddressViewModel(AddBillingAddressUseCase addBillingAddressUseCase) {
        this.addBillingAddressUseCase = addBillingAddressUseCase;
    }

    @Override
    public void addBillingAddress(BillingAddressDataObject billingAddressDataObject) {
        // Runs synchronously, so the result is handed on before this method returns.
        setBillingAddressLiveData(addBillingAddressUseCase.addBillingAddress(billingAddressDataObject));
    }
}
