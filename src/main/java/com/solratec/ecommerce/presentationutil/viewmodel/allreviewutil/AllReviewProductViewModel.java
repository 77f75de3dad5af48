/*
 * Fetches one page of reviews for a product and publishes it through allReviewsLiveItem from
 * ReviewViewModelBase.
 */
package com.solratec.ecommerce.presentationutil.viewmodel.allreviewutil;

import com.solratec.ecommerce.domainutil.modalutil.ReviewsModal;
import com.solratec.ecommerce.domainutil.usecaseutil.allreviewutil.GetAllReviewProductUseCase;

public class AllReviewProductViewModel extends ReviewViewModelBase {


    private GetAllReviewProductUseCase getAllReviewProductUseCase;

    public AllReviewProductViewModel(GetAllReviewProductUseCase getAllReviewProductUseCase) {

        this.getAllReviewProductUseCase = getAllReviewProductUseCase;
    }

    /**
     * Only this review method is overridden; getAllReviewUser stays the base no-op, so calling it
     * here leaves the LiveData unchanged.
     */
    @Override
    public void getAllReviewProduct(String productId, int page) {

        ReviewsModal modal =
                getAllReviewProductUseCase.getAllReviewsProduct(productId, page);

        allReviewsLiveItem.setValue(modal);

    }
}
