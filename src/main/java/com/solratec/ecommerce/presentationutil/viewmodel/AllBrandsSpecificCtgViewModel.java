/*
 * Fetches the brands for one category id through the use case and publishes the result through a
 * LiveData field; the screen calls loadAllBrandsSpecificCtg and observes the object returned by
 * getAllBrandSpecificCtg.
 */
package com.solratec.ecommerce.presentationutil.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.solratec.ecommerce.domainutil.modalutil.BrandModal;
import com.solratec.ecommerce.domainutil.usecaseutil.allbrandctgutil.GetAllBrandSpecificCtgUseCase;

public class AllBrandsSpecificCtgViewModel extends ViewModel {

    private MutableLiveData<BrandModal> allBrandSpecificCtgLiveData = new MutableLiveData<>();
    private GetAllBrandSpecificCtgUseCase getAllBrandSpecificCtgUseCase;

    public AllBrandsSpecificCtgViewModel(GetAllBrandSpecificCtgUseCase getAllBrandSpecificCtgUseCase) {
        this.getAllBrandSpecificCtgUseCase = getAllBrandSpecificCtgUseCase;
    }

    /**
     * Runs the use case on the calling thread, and setValue requires that thread to be the main
     * thread. Each call replaces the earlier value.
     */
    public void loadAllBrandsSpecificCtg(String categoryId) {
        BrandModal brand = getAllBrandSpecificCtgUseCase.getAllBrandSpecificCtg(categoryId);
        allBrandSpecificCtgLiveData.setValue(brand);
    }

    public MutableLiveData<BrandModal> getAllBrandSpecificCtg() {
        return allBrandSpecificCtgLiveData;
    }
}
