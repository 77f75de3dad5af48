package com.solratec.ecommerce.respositoryutil.allorderutil;

import com.solratec.ecommerce.domainutil.modalutil.OrderModal;

/**
 * Returns the orders for the given userId as one OrderModal.
 */
public interface AllOrderUserRepository {
    public OrderModal getAllOrderUser(String userId);
}
