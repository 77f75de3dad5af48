/*
 * Fetches the full brand list by delegating to the repository supplied at construction and hands
 * back its BrandModal as is.
 */
package com.solratec.ecommerce.domainutil.usecaseutil.allbrandutil;

import com.solratec.ecommerce.domainutil.modalutil.BrandModal;
import com.solratec.ecommerce.respositoryutil.allbrandutil.AllBrandRepository;

public class GetAllBrandUseCase {

    private AllBrandRepository allBrandRepository;

    public GetAllBrandUseCase(AllBrandRepository allBrandRepository) {
        this.allBrandRepository = allBrandRepository;
    }

    /**
     * Takes no arguments, unlike the category-scoped brand use case.
     */
    public BrandModal getAllBrands() {
        return allBrandRepository.getAllBrands();
    }
}
