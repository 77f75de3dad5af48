/*
 * Returns all categories by passing the call straight to the repository given in the constructor,
 * with no extra logic in between.
 */
package com.solratec.ecommerce.domainutil.usecaseutil.allcategoryutil;

import com.solratec.ecommerce.domainutil.modalutil.CategoryModal;
import com.solratec.ecommerce.respositoryutil.allcategoryutil.AllCategoryRepository;

public class GetAllCategoryUseCase {

    private AllCategoryRepository allCategoryRepository;

    public GetAllCategoryUseCase(AllCategoryRepository allCategoryRepository) {
        this.allCategoryRepository = allCategoryRepository;
    }

    /**
     * The result is exactly what the repository returns, including any null it may produce.
     */
    public CategoryModal getAllCategories() {
        return allCategoryRepository.getAllCategories();
    }
}
