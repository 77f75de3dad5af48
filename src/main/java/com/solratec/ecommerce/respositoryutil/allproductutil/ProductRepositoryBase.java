/*
 * Base product repository in which every lookup returns null. Subclasses override just the lookup
 * they serve, so any other method called on such a subclass returns null and callers must check
 * for it.
 */
package com.solratec.ecommerce.respositoryutil.allproductutil;

import com.solratec.ecommerce.domainutil.modalutil.ProductModal;

public class ProductRepositoryBase {
    public ProductModal getAllProductTrending() {
        return null;
    }

    public ProductModal getAllProductTop() {
        return  null;
    }

    public ProductModal getAllProductDeal(String dealId,int page) {
        return  null;
    }

    public ProductModal getAllProductCtg(String ctgId,int page) {
        return  null;
    }

    public ProductModal getAllProductFavourite(String userId,int page) {
        return  null;
    }

    public ProductModal getAllProductSearch(String query,int page){
        return  null;
    }


    public ProductModal getAllProductSection(String id,int page) {
        return  null;
    }

}
