/*
 * Returns a new DealModal from the no-argument constructor on each call, so callers never share an
 * instance.
 */
package com.solratec.ecommerce.respositoryutil.alldealutil;

import com.solratec.ecommerce.domainutil.modalutil.DealModal;

public class AllDealRepositoryImpl implements AllDealRepository {
    @Override
    public DealModal getAllDeals() {
        return  new DealModal();
    }
}
