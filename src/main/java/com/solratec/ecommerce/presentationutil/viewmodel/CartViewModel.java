/*
 * Fetches a user's cart items by user id through the use case and publishes them on LiveData that
 * observers read via getCartItemsLiveData.
 */
package com.solratec.ecommerce.presentationutil.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.solratec.ecommerce.domainutil.modalutil.ProductModal;
import com.solratec.ecommerce.domainutil.usecaseutil.cartutil.GetCartItemsUseCase;

public class CartViewModel extends ViewModel {

    private GetCartItemsUseCase getCartItemsUseCase;
    private MutableLiveData<ProductModal> cartItemLiveData = new MutableLiveData<>();

    public CartViewModel(GetCartItemsUseCase getCartItemsUseCase) {
        this.getCartItemsUseCase = getCartItemsUseCase;
    }

    /**
     * Sets whatever the use case returns, null included, and must run on the main thread.
     */
    public void getCartItems(String userId) {
        ProductModal cartItems = getCartItemsUseCase.getCartItems(userId);
        cartItemLiveData.setValue(cartItems);
    }

    public MutableLiveData<ProductModal> getCartItemsLiveData() {
        return cartItemLiveData;
    }

}
