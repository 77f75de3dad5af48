/*
 * Serves category listings by overriding only getAllProductCtg, which ignores ctgId and page,
 * logs, and returns a new ProductModal. Every other lookup returns the base null.
 */
package com.solratec.ecommerce.respositoryutil.allproductutil;

import com.solratec.ecommerce.domainutil.modalutil.ProductModal;
import com.solratec.ecommerce.util.Utility;

public class GetAllProductCtgRepositoryImpl extends ProductRepositoryBase {
    @Override
    public ProductModal getAllProductCtg(String ctgId,int page) {
        Utility.Logger("GetAllProductCtgRepositoryImpl","Working");
        return new ProductModal();
    }
}
