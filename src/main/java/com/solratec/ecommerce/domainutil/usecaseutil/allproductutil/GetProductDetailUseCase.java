/*
 * Loads a single product's details through a ProductDetailRepositoryBase rather than the shared
 * product list repository, returning the resulting ProductModal.
 */
package com.solratec.ecommerce.domainutil.usecaseutil.allproductutil;

import com.solratec.ecommerce.domainutil.modalutil.ProductModal;
import com.solratec.ecommerce.respositoryutil.productdetailutil.ProductDetailRepositoryBase;

public class GetProductDetailUseCase {

    private ProductDetailRepositoryBase productDetailRepositoryBase;

    public GetProductDetailUseCase(ProductDetailRepositoryBase productDetailRepositoryBase) {
        this.productDetailRepositoryBase = productDetailRepositoryBase;
    }

    /**
     * Takes no page argument, unlike the list use cases in this package, because it asks for one
     * productId.
     */
    public ProductModal getProductDetail(String productId) {
        return productDetailRepositoryBase.getProductDetail(productId);
    }

}
