/*
 * Holds the delivery options for the screen: loadAllDeliveryOptions asks the injected use case for
 * a DeliveryModal and publishes it through the LiveData that getAllDeliveryLiveData returns.
 * Observers receive nothing until the load method runs.
 */
package com.solratec.ecommerce.presentationutil.viewmodel.deliveryutil;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.solratec.ecommerce.domainutil.modalutil.DeliveryModal;
import com.solratec.ecommerce.domainutil.usecaseutil.deliveryutil.GetAvailDeliveryOptionsUseCase;

public class DeliveryOptionsViewModel extends ViewModel {
    private MutableLiveData<DeliveryModal> allDeliveryLiveData= new MutableLiveData<>();
    private GetAvailDeliveryOptionsUseCase getAvailDeliveryOptionsUseCase;

    public DeliveryOptionsViewModel(GetAvailDeliveryOptionsUseCase getAvailDeliveryOptionsUseCase) {
        this.getAvailDeliveryOptionsUseCase = getAvailDeliveryOptionsUseCase;
    }

    /**
     * The use case runs on the calling thread, and setValue needs the main thread, so call this
     * from the main thread.
     */
    public void loadAllDeliveryOptions() {
        DeliveryModal allDelivery = this.getAvailDeliveryOptionsUseCase.getAvailDeliveryOptions();
        this.allDeliveryLiveData.setValue(allDelivery);
    }

    public MutableLiveData<DeliveryModal> getAllDeliveryLiveData() {
        return allDeliveryLiveData;
    }
}
