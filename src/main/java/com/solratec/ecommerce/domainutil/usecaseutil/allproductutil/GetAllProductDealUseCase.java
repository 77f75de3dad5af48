package com.solratec.ecommerce.domainutil.usecaseutil.allproductutil;

import com.solratec.ecommerce.domainutil.modalutil.ProductModal;
import com.solratec.ecommerce.respositoryutil.allproductutil.ProductRepositoryBase;

public class GetAllProductDealUseCase {

    private ProductRepositoryBase allProductSearchRepository;

    public GetAllProductDealUseCase(ProductRepositoryBase allProductSearchRepository) {
        this.allProductSearchRepository = allProductSearchRepository;
    }

    /**
     * Shares ProductRepositoryBase with the other product use cases; dealId and page are forwarded
     * without any validation.
     */
    public ProductModal getAllProductDeal(String dealId, int page) {
        return allProductSearchRepository.getAllProductDeal(dealId, page);
    }

}
