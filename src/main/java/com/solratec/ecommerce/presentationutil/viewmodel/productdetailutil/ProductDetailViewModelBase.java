/*
 * Base view model that owns the observed ProductModal LiveData. Subclasses override
 * fetchSpecificProductDetail to fill it; the base version does nothing.
 */
package com.solratec.ecommerce.presentationutil.viewmodel.productdetailutil;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.solratec.ecommerce.domainutil.modalutil.ProductModal;

public class ProductDetailViewModelBase extends ViewModel {
    protected MutableLiveData<ProductModal> allProductLiveData = new MutableLiveData<>();

    public MutableLiveData<ProductModal> getAllProductLiveData() {
        return allProductLiveData;
    }

    /**
     * Swaps in a new LiveData object, so observers attached to the old one stop getting updates.
     * Returns this so calls can be chained.
     */
    public ProductDetailViewModelBase setAllProductLiveData(MutableLiveData<ProductModal> allProductLiveData) {
        this.allProductLiveData = allProductLiveData;
        return this;
    }

    public void fetchSpecificProductDetail(String productId) {

    }
}
