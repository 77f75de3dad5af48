/*
 * Loads detail data for one category id through the use case, as a HomeModal, and publishes it on
 * LiveData read through getCategoryDetailLiveData.
 */
package com.solratec.ecommerce.presentationutil.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.solratec.ecommerce.domainutil.modalutil.HomeModal;
import com.solratec.ecommerce.domainutil.usecaseutil.categorydetailutil.GetCategoryDetailUseCase;

public class CategoryDetailViewModel extends ViewModel {

    private MutableLiveData<HomeModal> categoryDetailLiveData = new MutableLiveData<>();
    private GetCategoryDetailUseCase getCategoryDetailUseCase;

    public CategoryDetailViewModel(GetCategoryDetailUseCase getCategoryDetailUseCase) {
        this.getCategoryDetailUseCase = getCategoryDetailUseCase;
    }

    /**
     * Each call replaces the previous category's data, so observers see only the last loaded id;
     * setValue requires the main thread.
     */
    public void loadSpecificCategoryDetailData(String categoryId) {
        HomeModal category = getCategoryDetailUseCase.getDetail(categoryId);
        categoryDetailLiveData.setValue(category);
    }

    public MutableLiveData<HomeModal> getCategoryDetailLiveData() {
        return categoryDetailLiveData;
    }
}
