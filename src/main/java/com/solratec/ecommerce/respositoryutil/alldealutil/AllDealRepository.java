/*
 * Contract for fetching all deals as a single DealModal.
 */
package com.solratec.ecommerce.respositoryutil.alldealutil;

import com.solratec.ecommerce.domainutil.modalutil.DealModal;

public interface AllDealRepository {
    public DealModal getAllDeals();
}
