/*
 * Retrieves payment methods through the use case and hands them to observers through a LiveData
 * field.
 */
package com.solratec.ecommerce.presentationutil.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.solratec.ecommerce.domainutil.modalutil.PaymentMethodModal;
import com.solratec.ecommerce.domainutil.usecaseutil.allpaymentmethodutil.GetAllPaymentMethodUseCase;

public class AllPaymentMethodViewModel extends ViewModel {

    private MutableLiveData<PaymentMethodModal> allPaymentMethodLiveData = new MutableLiveData<>();
    private GetAllPaymentMethodUseCase getAllPaymentMethodUseCase;

    public AllPaymentMethodViewModel(GetAllPaymentMethodUseCase getAllPaymentMethodUseCase) {
        this.getAllPaymentMethodUseCase = getAllPaymentMethodUseCase;
    }

    /**
     * Waits for the use case on the calling thread, which must be the main thread for setValue; a
     * null result is passed on to observers unchanged.
     */
    public void getAllPaymentMethod() {
        PaymentMethodModal allPaymentMethod = getAllPaymentMethodUseCase.getAllPaymentMethod();
        allPaymentMethodLiveData.setValue(allPaymentMethod);
    }

    public MutableLiveData<PaymentMethodModal> getAllPaymentMethodLiveData() {
        return allPaymentMethodLiveData;
    }
}
