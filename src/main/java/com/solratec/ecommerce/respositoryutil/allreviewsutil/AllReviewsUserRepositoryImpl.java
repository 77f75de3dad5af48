/*
 * Overrides only the user review lookup, returning a new default ReviewsModal for any user id or
 * page.
 */
package com.solratec.ecommerce.respositoryutil.allreviewsutil;

import com.solratec.ecommerce.domainutil.modalutil.ReviewsModal;

public class AllReviewsUserRepositoryImpl extends ReviewsRepositoryBase {
    @Override
    public ReviewsModal getAllReviewsUser(String userId, int currentPage) {
        return new ReviewsModal();
    }
}
