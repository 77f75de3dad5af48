/*
 * Returns a new CategoryModal from the no-argument constructor on each call. Nothing is cached
 * between callers.
 */
package com.solratec.ecommerce.respositoryutil.allcategoryutil;

import com.solratec.ecommerce.domainutil.modalutil.CategoryModal;

public class AllCategoryRepositoryImpl implements AllCategoryRepository {
    @Override
    public CategoryModal getAllCategories() {
        return new CategoryModal();
    }
}
