/*
 * Returns one page of reviews written by a user by forwarding the userId and page to a
 * ReviewsRepositoryBase.
 */
package com.solratec.ecommerce.domainutil.usecaseutil.allreviewutil;

import com.solratec.ecommerce.domainutil.modalutil.ReviewsModal;
import com.solratec.ecommerce.respositoryutil.allreviewsutil.ReviewsRepositoryBase;

public class GetAllReviewUserUseCase {

    private ReviewsRepositoryBase reviewsRepositoryBase;

    public GetAllReviewUserUseCase(ReviewsRepositoryBase reviewsRepositoryBase) {
        this.reviewsRepositoryBase = reviewsRepositoryBase;
    }

    /**
     * Uses the same repository type as the product-review use case, differing only in the
     * repository method called.
     */
    public ReviewsModal getAllReviewsUser(String userId, int page){
        return reviewsRepositoryBase.getAllReviewsUser(userId, page);
    }

}
