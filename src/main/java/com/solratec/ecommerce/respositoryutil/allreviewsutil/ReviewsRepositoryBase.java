/*
 * Supplies null-returning defaults for both review lookups, so each subclass answers only the
 * lookup it overrides.
 */
package com.solratec.ecommerce.respositoryutil.allreviewsutil;

import com.solratec.ecommerce.domainutil.modalutil.ReviewsModal;

public class ReviewsRepositoryBase {
    public ReviewsModal getAllReviewsProduct(String productId, int currentPage) {
        return null;
    }

    public ReviewsModal getAllReviewsUser(String userId, int currentPage) {
        return null;
    }
}
