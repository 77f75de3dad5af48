/*
 * Looks up one user's orders by handing the userId to an AllOrderUserRepository and returning the
 * OrderModal it produces.
 */
package com.solratec.ecommerce.domainutil.usecaseutil.allorderutil;

import com.solratec.ecommerce.domainutil.modalutil.OrderModal;
import com.solratec.ecommerce.respositoryutil.allorderutil.AllOrderUserRepository;

public class GetAllOrderUseCase {

    private AllOrderUserRepository allOrderUserRepository;

    public GetAllOrderUseCase(AllOrderUserRepository allOrderUserRepository) {
        this.allOrderUserRepository = allOrderUserRepository;
    }

    /**
     * The userId is passed through without any null or empty check in this class.
     */
    public OrderModal getAllOrderUser(String userId) {
        return allOrderUserRepository.getAllOrderUser(userId);
    }
}
