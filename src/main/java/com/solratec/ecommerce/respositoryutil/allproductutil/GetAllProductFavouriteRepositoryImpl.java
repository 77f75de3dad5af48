/*
 * Only the favourites lookup is overridden. It ignores userId and page and returns a new
 * ProductModal built with true; the other lookups return the base null.
 */
package com.solratec.ecommerce.respositoryutil.allproductutil;

import com.solratec.ecommerce.domainutil.modalutil.ProductModal;

public class GetAllProductFavouriteRepositoryImpl extends ProductRepositoryBase {
    @Override
    public ProductModal getAllProductFavourite(String userId,int page) {
        return new ProductModal(true);
    }
}
