/*
 * Contract for fetching all categories as a single CategoryModal.
 */
package com.solratec.ecommerce.respositoryutil.allcategoryutil;

import com.solratec.ecommerce.domainutil.modalutil.CategoryModal;

public interface AllCategoryRepository {
    public CategoryModal getAllCategories();
}
