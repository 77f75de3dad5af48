/*
 * Overrides the base's one product detail lookup, returning a new default ProductModal for any
 * product id.
 */
package com.solratec.ecommerce.respositoryutil.productdetailutil;

import com.solratec.ecommerce.domainutil.modalutil.ProductModal;

public class GetProductDetailRepositoryImpl extends ProductDetailRepositoryBase {
    @Override
    public ProductModal getProductDetail(String productId) {
        return new ProductModal();
    }
}
