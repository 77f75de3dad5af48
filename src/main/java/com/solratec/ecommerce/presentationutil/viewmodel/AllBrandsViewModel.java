/*
 * Loads every brand through the use case and exposes it as LiveData: loadAllBrands fills it, and
 * observers of getAllBrandLiveData receive each new value.
 */
package com.solratec.ecommerce.presentationutil.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.solratec.ecommerce.domainutil.modalutil.BrandModal;
import com.solratec.ecommerce.domainutil.usecaseutil.allbrandutil.GetAllBrandUseCase;

public class AllBrandsViewModel extends ViewModel {

    /**
     * Holds no value until loadAllBrands first runs.
     */
    private MutableLiveData<BrandModal> allBrandLiveData = new MutableLiveData<>();
    private GetAllBrandUseCase getAllBrandUseCase;

    public AllBrandsViewModel(GetAllBrandUseCase getAllBrandUseCase) {
        this.getAllBrandUseCase = getAllBrandUseCase;
    }

    /**
     * Must run on the main thread, as setValue demands.
     */
    public void loadAllBrands() {
        BrandModal brand = getAllBrandUseCase.getAllBrands();
        allBrandLiveData.setValue(brand);
    }

    public MutableLiveData<BrandModal> getAllBrandLiveData() {
        return allBrandLiveData;
    }
}
