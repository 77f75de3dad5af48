package com.solratec.ecommerce.respositoryutil.allorderutil;

import com.solratec.ecommerce.domainutil.modalutil.OrderModal;

public class AllOrderUserRepositoryImpl implements AllOrderUserRepository {
    /**
     * Ignores userId and returns a new OrderModal on every call.
     */
    @Override
    public OrderModal getAllOrderUser(String userId) {
        return new OrderModal();
    }
}
