/*
 * Loads all categories through the use case and publishes them as LiveData; loadAllCategories must
 * run before observers of getAllCategoriesLiveData see any data.
 */
package com.solratec.ecommerce.presentationutil.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.solratec.ecommerce.domainutil.modalutil.CategoryModal;
import com.solratec.ecommerce.domainutil.usecaseutil.allcategoryutil.GetAllCategoryUseCase;

public class AllCategoryViewModel extends ViewModel {

    private MutableLiveData<CategoryModal> allCategoriesLiveData = new MutableLiveData<>();
    private GetAllCategoryUseCase getAllCategoryUseCase;

    /**
     * With no no-argument constructor, the default ViewModelProvider factory cannot build this
     * class; a custom factory must pass in the use case.
     */
    public AllCategoryViewModel(GetAllCategoryUseCase getAllCategoryUseCase) {
        this.getAllCategoryUseCase = getAllCategoryUseCase;
    }

    public void loadAllCategories() {
        CategoryModal category = getAllCategoryUseCase.getAllCategories();
        allCategoriesLiveData.setValue(category);
    }

    public MutableLiveData<CategoryModal> getAllCategoriesLiveData() {
        return allCategoriesLiveData;
    }
}
