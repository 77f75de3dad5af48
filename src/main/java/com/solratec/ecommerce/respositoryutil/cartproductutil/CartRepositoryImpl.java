/*
 * Implements the cart lookup by returning a new default ProductModal, whatever user id is passed.
 */
package com.solratec.ecommerce.respositoryutil.cartproductutil;

import com.solratec.ecommerce.domainutil.modalutil.ProductModal;

public class CartRepositoryImpl implements CartRepository {
    @Override
    public ProductModal getCartItems(String userId) {
        return new ProductModal();
    }
}
