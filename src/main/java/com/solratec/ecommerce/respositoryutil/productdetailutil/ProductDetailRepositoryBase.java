/*
 * Holds a product detail lookup that returns null unless a subclass overrides it.
 */
package com.solratec.ecommerce.respositoryutil.productdetailutil;

import com.solratec.ecommerce.domainutil.modalutil.ProductModal;

public class ProductDetailRepositoryBase {
    public ProductModal getProductDetail(String productId) {
        return null;
    }
}
