/*
 * Implements the subcategory lookup by returning a new CategoryModal, built with a true flag, on
 * every call.
 */
package com.solratec.ecommerce.respositoryutil.allsubcategoryutil;

import com.solratec.ecommerce.domainutil.modalutil.CategoryModal;

public class AllSubCategoryRepositoryImpl implements AllSubCategoryRepository {
    @Override
    public CategoryModal getAllSubCategories() {
        return new CategoryModal(true);
    }
}
