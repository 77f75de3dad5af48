/*
 * Returns one page of a user's favourite products by delegating to the shared
 * ProductRepositoryBase with the userId and page.
 */
package com.solratec.ecommerce.domainutil.usecaseutil.allproductutil;

import com.solratec.ecommerce.domainutil.modalutil.ProductModal;
import com.solratec.ecommerce.respositoryutil.allproductutil.ProductRepositoryBase;

public class GetAllProductFavouriteUseCase {

    private ProductRepositoryBase productRepositoryBase;

    public GetAllProductFavouriteUseCase(ProductRepositoryBase productRepositoryBase) {
        this.productRepositoryBase = productRepositoryBase;
    }

    /**
     * Arguments pass straight through, so page numbering follows whatever convention the
     * repository uses.
     */
    public ProductModal getAllProductFavourite(String userId, int page) {
        return productRepositoryBase.getAllProductFavourite(userId, page);
    }

}
