/*
 * Declares a single lookup that yields every subcategory as a CategoryModal.
 */
package com.solratec.ecommerce.respositoryutil.allsubcategoryutil;

import com.solratec.ecommerce.domainutil.modalutil.CategoryModal;

public interface AllSubCategoryRepository {
    CategoryModal getAllSubCategories();
}
