/*
 * Implements the delivery options lookup by returning a new default DeliveryModal on each call.
 */
package com.solratec.ecommerce.respositoryutil.deliveryutil;

import com.solratec.ecommerce.domainutil.modalutil.DeliveryModal;

public class DeliveryRepositoryImpl implements DeliveryRepository {
    @Override
    public DeliveryModal getAvailDeliveryOptions() {
        return new DeliveryModal();
    }
}
