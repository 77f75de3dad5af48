/*
 * Declares a category-id lookup whose detail comes back as a HomeModal.
 */
package com.solratec.ecommerce.respositoryutil.categorydetailutil;

import com.solratec.ecommerce.domainutil.modalutil.HomeModal;

public interface CategoryDetailRepository {
    HomeModal getCategoryDetail(String categoryId);
}
