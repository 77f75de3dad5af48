/*
 * Base for the product-list view models: it owns the observed LiveData, which subclasses fill by
 * overriding fetchAllProducts.
 */
package com.solratec.ecommerce.presentationutil.viewmodel.allproductutil;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.solratec.ecommerce.domainutil.modalutil.ProductModal;

public class AllProductsViewModelBase extends ViewModel {

    protected MutableLiveData<ProductModal> allProductLiveData =
            new MutableLiveData<>();

    public MutableLiveData<ProductModal> getAllProductLiveData() {
        return allProductLiveData;
    }

    /**
     * Replaces the LiveData object itself, so observers of the old one get no further values;
     * returns this for chaining.
     */
    public AllProductsViewModelBase setAllProductLiveData(MutableLiveData<ProductModal> allProductLiveData) {
        this.allProductLiveData = allProductLiveData;

        return this;
    }


    public void fetchAllProducts(int page) {}
}
