/*
 * Passes a category-scoped brand request to the repository given at construction and returns its
 * BrandModal unchanged, adding no filtering, caching or checks of its own.
 */
package com.solratec.ecommerce.domainutil.usecaseutil.allbrandctgutil;

import com.solratec.ecommerce.domainutil.modalutil.BrandModal;
import com.solratec.ecommerce.respositoryutil.allbrandctgutil.AllBrandSpecificCtgRepository;

public class GetAllBrandSpecificCtgUseCase {

    private AllBrandSpecificCtgRepository allBrandSpecificCtgRepository;

    public GetAllBrandSpecificCtgUseCase(AllBrandSpecificCtgRepository allBrandSpecificCtgRepository) {
        this.allBrandSpecificCtgRepository = allBrandSpecificCtgRepository;
    }

    /**
     * The categoryId is forwarded exactly as given; null or empty ids are not checked here.
     */
    public BrandModal getAllBrandSpecificCtg(String categoryId) {
        return allBrandSpecificCtgRepository.getAllBrandSpecificCtg(categoryId);
    }

}
