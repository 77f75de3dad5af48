/*
 * Fetches subcategories by delegating to the repository given at construction and returning its
 * CategoryModal unchanged.
 */
package com.solratec.ecommerce.domainutil.usecaseutil.allsubcategoryutil;

import com.solratec.ecommerce.domainutil.modalutil.CategoryModal;
import com.solratec.ecommerce.respositoryutil.allsubcategoryutil.AllSubCategoryRepository;

public class GetAllSubCategoryUseCase {

    private AllSubCategoryRepository allSubCategoryRepository;

    public GetAllSubCategoryUseCase(AllSubCategoryRepository allSubCategoryRepository) {
        this.allSubCategoryRepository = allSubCategoryRepository;
    }

    /**
     * No parent category id is passed, so the request is not scoped to a category here, and the
     * result shares the CategoryModal type used for top-level categories.
     */
    public CategoryModal getAllSubCategories() {
        return allSubCategoryRepository.getAllSubCategories();
    }

}
