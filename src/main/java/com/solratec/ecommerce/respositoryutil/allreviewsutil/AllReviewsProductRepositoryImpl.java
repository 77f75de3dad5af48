/*
 * Overrides only the product review lookup, returning a new default ReviewsModal for any product
 * id or page.
 */
package com.solratec.ecommerce.respositoryutil.allreviewsutil;

import com.solratec.ecommerce.domainutil.modalutil.ReviewsModal;

public class AllReviewsProductRepositoryImpl extends ReviewsRepositoryBase {
    @Override
    public ReviewsModal getAllReviewsProduct(String productId, int currentPage) {
        return new ReviewsModal();
    }
}
