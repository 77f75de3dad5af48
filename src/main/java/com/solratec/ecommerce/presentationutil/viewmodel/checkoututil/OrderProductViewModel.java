/*
 * Places an order from the checkout screen's data object through the use case and publishes the
 * resulting CheckoutModal to observers of allCheckoutLiveData.
 */
package com.solratec.ecommerce.presentationutil.viewmodel.checkoututil;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.solratec.ecommerce.domainutil.modalutil.CheckoutModal;
import com.solratec.ecommerce.domainutil.usecaseutil.checkoututil.OrderProductUseCase;
import com.solratec.ecommerce.presentationutil.ui.activityutil.CheckoutScreen;

public class OrderProductViewModel extends ViewModel {

    /**
     * Created once and never reassigned, so one observer registration covers every order attempt.
     */
    private MutableLiveData<CheckoutModal> allCheckoutLiveData =
            new MutableLiveData<>();

    private OrderProductUseCase orderProductUseCase;

    public OrderProductViewModel(OrderProductUseCase orderProductUseCase) {
        this.orderProductUseCase = orderProductUseCase;
    }

    /**
     * The call is synchronous, and setValue must run on the main thread.
     */
    public void orderProduct(CheckoutScreen.CheckoutDataObject dataObject) {
        CheckoutModal checkoutModal = orderProductUseCase.orderProduct(dataObject);
        allCheckoutLiveData.setValue(checkoutModal);
    }

    public MutableLiveData<CheckoutModal> getAllCheckoutLiveData() {
        return allCheckoutLiveData;
    }
}
