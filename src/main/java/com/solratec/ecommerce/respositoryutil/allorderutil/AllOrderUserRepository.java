package com.solratec.ecommerce.respositoryutil.allorderutil;

import com.solratec.ecommerce.domainutil.modalutil.OrderModal;

/**
 * Returns the orders for the given typeCheckOutStatus as one OrderModal.
 */
public interface AllOrderUserRepository {
    public OrderModal getAllOrderUser(String typeCheckOutStatus);
}
