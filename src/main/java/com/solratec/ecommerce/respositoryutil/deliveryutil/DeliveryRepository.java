/*
 * Declares a no-argument lookup of delivery options, returned as a DeliveryModal.
 */
package com.solratec.ecommerce.respositoryutil.deliveryutil;

import com.solratec.ecommerce.domainutil.modalutil.DeliveryModal;

public interface DeliveryRepository {
    DeliveryModal getAvailDeliveryOptions();
}
