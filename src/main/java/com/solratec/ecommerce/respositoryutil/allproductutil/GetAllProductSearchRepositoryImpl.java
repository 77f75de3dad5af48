/*
 * Only the search lookup is overridden. It ignores query and page, logs a fixed message, and
 * returns a new ProductModal built with true; the other lookups inherit null from the base.
 */
package com.solratec.ecommerce.respositoryutil.allproductutil;

import com.solratec.ecommerce.domainutil.modalutil.ProductModal;
import com.solratec.ecommerce.util.Utility;

public class GetAllProductSearchRepositoryImpl extends ProductRepositoryBase {
    @Override
    public ProductModal getAllProductSearch(String query,int page){
        Utility.Logger("GetAllProductSearchRepositoryImpl","Working");
        return new ProductModal(true);
    }
}
