/*
 * Runs a paged product search by forwarding the query text and page to a ProductRepositoryBase,
 * returning its ProductModal as is.
 */
package com.solratec.ecommerce.domainutil.usecaseutil.allproductutil;

import com.solratec.ecommerce.domainutil.modalutil.ProductModal;
import com.solratec.ecommerce.respositoryutil.allproductutil.ProductRepositoryBase;

public class GetAllProductSearchUseCase {

    /**
     * Typed as the shared ProductRepositoryBase despite its search-specific name.
     */
    private ProductRepositoryBase allProductSearchRepository;

    public GetAllProductSearchUseCase(ProductRepositoryBase allProductSearchRepository) {
        this.allProductSearchRepository = allProductSearchRepository;
    }

    /**
     * The searchQuery is not trimmed or checked for emptiness before it is forwarded.
     */
    public ProductModal getAllProductSearch(String searchQuery, int page) {
        return allProductSearchRepository.getAllProductSearch(searchQuery, page);
    }

}
