/*
 * Fetches one page of products for a category through the shared ProductRepositoryBase, returning
 * the repository's ProductModal without change.
 */
package com.solratec.ecommerce.domainutil.usecaseutil.allproductutil;

import com.solratec.ecommerce.domainutil.modalutil.ProductModal;
import com.solratec.ecommerce.respositoryutil.allproductutil.ProductRepositoryBase;

public class GetAllProductCtgUseCase {

    private ProductRepositoryBase productRepositoryBase;

    public GetAllProductCtgUseCase(ProductRepositoryBase productRepositoryBase) {
        this.productRepositoryBase = productRepositoryBase;
    }

    /**
     * Both categoryId and page are forwarded as given; no range check on page happens here.
     */
    public ProductModal getAllProductCtg(String categoryId, int page) {
        return productRepositoryBase.getAllProductCtg(categoryId, page);
    }

}
