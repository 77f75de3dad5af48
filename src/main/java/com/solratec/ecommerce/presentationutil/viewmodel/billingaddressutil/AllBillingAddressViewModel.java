/*
 * Loads the billing addresses of a user through the use case and passes the result to the
 * inherited setBillingAddressLiveData.
 */
package com.solratec.ecommerce.presentationutil.viewmodel.billingaddressutil;

import com.solratec.ecommerce.domainutil.usecaseutil.billingaddressutil.GetAllBillingAddressUseCase;

public class AllBillingAddressViewModel extends BillingAddressViewModelBase {

    private GetAllBillingAddressUseCase getAllBillingAddressUseCase;

    public AllBillingAddressViewModel(GetAllBillingAddressUseCase getAllBillingAddressUseCase) {
        this.getAllBillingAddressUseCase = getAllBillingAddressUseCase;
    }

    @Override
    public void allBillingAddress(String userId) {
        // Unlike the product view models, the user id is passed with each call instead of being
        // stored.
        setBillingAddressLiveData(getAllBillingAddressUseCase.getAllBillingAddress(userId));
    }
}
