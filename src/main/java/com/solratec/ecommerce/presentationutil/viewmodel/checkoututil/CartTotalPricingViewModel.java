/*
 * Gets the cart totals for a user from the use case and exposes them to the screen as
 * CheckoutModal LiveData.
 */
package com.solratec.ecommerce.presentationutil.viewmodel.checkoututil;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.solratec.ecommerce.domainutil.modalutil.CheckoutModal;
import com.solratec.ecommerce.domainutil.usecaseutil.checkoututil.GetCartTotalPricingUseCase;

public class CartTotalPricingViewModel extends ViewModel {

    /**
     * Private and never replaced, so observers attached via getAllCheckoutLiveData keep receiving
     * every update.
     */
    private MutableLiveData<CheckoutModal> allCheckoutLiveData =
            new MutableLiveData<>();

    private GetCartTotalPricingUseCase getCartTotalPricingUseCase;

    public CartTotalPricingViewModel(GetCartTotalPricingUseCase getCartTotalPricingUseCase) {
        this.getCartTotalPricingUseCase = getCartTotalPricingUseCase;
    }

    /**
     * Each call overwrites the previous totals; setValue needs the main thread.
     */
    public void getCartTotalPricing(String userId) {
        CheckoutModal checkoutModal = getCartTotalPricingUseCase.getCartTotalPricing(userId);
        allCheckoutLiveData.setValue(checkoutModal);
    }

    public MutableLiveData<CheckoutModal> getAllCheckoutLiveData() {
        return allCheckoutLiveData;
    }
}
