/*
 * Loads all subcategories through the use case, with no parent category id, and publishes the
 * result as a CategoryModal on LiveData.
 */
package com.solratec.ecommerce.presentationutil.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.solratec.ecommerce.domainutil.modalutil.CategoryModal;
import com.solratec.ecommerce.domainutil.usecaseutil.allsubcategoryutil.GetAllSubCategoryUseCase;

public class AllSubCategoryViewModel extends ViewModel {

    /**
     * Uses the same type as the full category list; nothing is set until loadAllSubCategories
     * runs.
     */
    private MutableLiveData<CategoryModal> allSubCategoriesLiveData = new MutableLiveData<>();
    private GetAllSubCategoryUseCase getAllSubCategoryUseCase;

    public AllSubCategoryViewModel(GetAllSubCategoryUseCase getAllSubCategoryUseCase) {
        this.getAllSubCategoryUseCase = getAllSubCategoryUseCase;
    }

    /**
     * Call on the main thread; repeated calls overwrite the earlier value.
     */
    public void loadAllSubCategories() {
        CategoryModal subCategories = getAllSubCategoryUseCase.getAllSubCategories();
        allSubCategoriesLiveData.setValue(subCategories);
    }

    public MutableLiveData<CategoryModal> getAllSubCategoriesLiveData() {
        return allSubCategoriesLiveData;
    }
}
