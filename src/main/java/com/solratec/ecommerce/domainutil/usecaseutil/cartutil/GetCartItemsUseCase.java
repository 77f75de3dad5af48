package com.solratec.ecommerce.domainutil.usecaseutil.cartutil;

import com.solratec.ecommerce.domainutil.modalutil.ProductModal;
import com.solratec.ecommerce.respositoryutil.cartproductutil.CartRepository;

public class GetCartItemsUseCase {
    private CartRepository cartRepository;

    public GetCartItemsUseCase(CartRepository cartRepository){
        this.cartRepository=cartRepository;
    }

    /**
     * Passes userId to the repository unchanged. It adds no null or empty check, so the repository
     * decides what a missing cart returns.
     */
    public ProductModal getCartItems(final String userId){
        return cartRepository.getCartItems(userId);
    }
}
