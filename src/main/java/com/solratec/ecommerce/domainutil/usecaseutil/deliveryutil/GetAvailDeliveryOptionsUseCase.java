/*
 * Returns the delivery options that the delivery repository reports, with no arguments or
 * filtering of its own.
 */
package com.solratec.ecommerce.domainutil.usecaseutil.deliveryutil;

import com.solratec.ecommerce.domainutil.modalutil.DeliveryModal;
import com.solratec.ecommerce.respositoryutil.deliveryutil.DeliveryRepository;

public class GetAvailDeliveryOptionsUseCase {
    private DeliveryRepository deliveryRepository;

    public GetAvailDeliveryOptionsUseCase(DeliveryRepository deliveryRepository){
        this.deliveryRepository=deliveryRepository;
    }

    /**
     * Each call goes to the repository again, because this class caches nothing.
     */
    public DeliveryModal getAvailDeliveryOptions(){
        return deliveryRepository.getAvailDeliveryOptions();
    }
}
