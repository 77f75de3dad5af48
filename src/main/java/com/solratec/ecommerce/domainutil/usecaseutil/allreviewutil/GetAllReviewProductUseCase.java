/*
 * Returns one page of reviews for a product by forwarding the productId and page to a
 * ReviewsRepositoryBase.
 */
package com.solratec.ecommerce.domainutil.usecaseutil.allreviewutil;

import com.solratec.ecommerce.domainutil.modalutil.ReviewsModal;
import com.solratec.ecommerce.respositoryutil.allreviewsutil.ReviewsRepositoryBase;

public class GetAllReviewProductUseCase {

    private ReviewsRepositoryBase reviewsRepositoryBase;

    public GetAllReviewProductUseCase(ReviewsRepositoryBase reviewsRepositoryBase) {
        this.reviewsRepositoryBase = reviewsRepositoryBase;
    }

    /**
     * Both arguments pass through unchanged; the ReviewsModal comes back exactly as the repository
     * returns it.
     */
    public ReviewsModal getAllReviewsProduct(String productId, int page){
        return reviewsRepositoryBase.getAllReviewsProduct(productId, page);
    }

}
