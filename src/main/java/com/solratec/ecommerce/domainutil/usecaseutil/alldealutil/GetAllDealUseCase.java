/*
 * Obtains all deals through the repository supplied at construction; the class only delegates and
 * adds no behaviour.
 */
package com.solratec.ecommerce.domainutil.usecaseutil.alldealutil;

import com.solratec.ecommerce.domainutil.modalutil.DealModal;
import com.solratec.ecommerce.respositoryutil.alldealutil.AllDealRepository;

public class GetAllDealUseCase {

    private AllDealRepository allDealRepository;

    public GetAllDealUseCase(AllDealRepository allDealRepository) {
        this.allDealRepository = allDealRepository;
    }

    /**
     * Whatever DealModal the repository yields is returned unaltered.
     */
    public DealModal getAllDeals() {
        return allDealRepository.getAllDeals();
    }
}
