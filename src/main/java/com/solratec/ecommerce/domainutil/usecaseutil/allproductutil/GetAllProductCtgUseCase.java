package com.solratec.ecommerce.domainutil.usecaseutil.allproductutil;

import com.solratec.ecommerce.domainutil.modalutil.ProductModal;
import com.solratec.ecommerce.respositoryutil.allproductutil.ProductRepositoryBase;

public class GetAllProductCtgUseCase {

    private ProductRepositoryBase allProductSearchRepository;

    public GetAllProductCtgUseCase(ProductRepositoryBase allProductSearchRepository) {
        this.allProductSearchRepository = allProductSearchRepository;
    }

    /**
     * page goes to the repository as given; there is no range check here, so zero or negative
     * values pass through.
     */
    public ProductModal getAllProductCtg(String categoryId, int page) {
        return allProductSearchRepository.getAllProductCtg(categoryId, page);
    }

}
