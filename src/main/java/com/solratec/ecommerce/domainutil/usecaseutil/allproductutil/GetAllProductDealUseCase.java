/*
 * Fetches one page of products belonging to a deal through the shared ProductRepositoryBase and
 * returns its ProductModal unchanged.
 */
package com.solratec.ecommerce.domainutil.usecaseutil.allproductutil;

import com.solratec.ecommerce.domainutil.modalutil.ProductModal;
import com.solratec.ecommerce.respositoryutil.allproductutil.ProductRepositoryBase;

public class GetAllProductDealUseCase {

    private ProductRepositoryBase productRepositoryBase;

    public GetAllProductDealUseCase(ProductRepositoryBase productRepositoryBase) {
        this.productRepositoryBase = productRepositoryBase;
    }

    /**
     * The dealId and page go to the repository untouched, with no bounds or null checks here.
     */
    public ProductModal getAllProductDeal(String dealId, int page) {
        return productRepositoryBase.getAllProductDeal(dealId, page);
    }

}
