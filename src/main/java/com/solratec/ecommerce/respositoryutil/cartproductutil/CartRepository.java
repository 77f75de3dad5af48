/*
 * Declares a cart lookup returning one ProductModal for a given user id.
 */
package com.solratec.ecommerce.respositoryutil.cartproductutil;

import com.solratec.ecommerce.domainutil.modalutil.ProductModal;

public interface CartRepository {
    ProductModal getCartItems(String userId);
}
