/*
 * Fetches one user's orders by user id through the use case and pushes the result into LiveData
 * that observers read through getAllOrderUserLiveData.
 */
package com.solratec.ecommerce.presentationutil.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.solratec.ecommerce.domainutil.modalutil.OrderModal;
import com.solratec.ecommerce.domainutil.usecaseutil.allorderutil.GetAllOrderUseCase;

public class AllOrderUserViewModel extends ViewModel {

    private MutableLiveData<OrderModal> allOrderUserLiveData = new MutableLiveData<>();
    private GetAllOrderUseCase getAllOrderUseCase;

    public AllOrderUserViewModel(GetAllOrderUseCase getAllOrderUseCase) {
        this.getAllOrderUseCase = getAllOrderUseCase;
    }

    /**
     * Returns nothing; the result reaches callers only through the LiveData. Must be called on the
     * main thread.
     */
    public void getAllOrderUser(String userId) {
        OrderModal order = getAllOrderUseCase.getAllOrderUser(userId);
        allOrderUserLiveData.setValue(order);
    }

    public MutableLiveData<OrderModal> getAllOrderUserLiveData() {
        return allOrderUserLiveData;
    }
}
