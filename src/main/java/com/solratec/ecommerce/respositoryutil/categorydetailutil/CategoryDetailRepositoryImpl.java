/*
 * Implements category detail by returning a new HomeModal built with false, for any category id
 * given.
 */
package com.solratec.ecommerce.respositoryutil.categorydetailutil;

import com.solratec.ecommerce.domainutil.modalutil.HomeModal;

public class CategoryDetailRepositoryImpl implements CategoryDetailRepository {
    @Override
    public HomeModal getCategoryDetail(String categoryId) {
        return new HomeModal(false);
    }
}
