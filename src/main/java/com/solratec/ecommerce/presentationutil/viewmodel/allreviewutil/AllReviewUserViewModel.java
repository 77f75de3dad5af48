/*
 * Fetches one page of reviews written by a user and publishes it through the inherited
 * allReviewsLiveItem.
 */
package com.solratec.ecommerce.presentationutil.viewmodel.allreviewutil;

import com.solratec.ecommerce.domainutil.modalutil.ReviewsModal;
import com.solratec.ecommerce.domainutil.usecaseutil.allreviewutil.GetAllReviewUserUseCase;

public class AllReviewUserViewModel extends ReviewViewModelBase {


    private GetAllReviewUserUseCase getAllReviewUserUseCase;

    public AllReviewUserViewModel(GetAllReviewUserUseCase getAllReviewUserUseCase) {

        this.getAllReviewUserUseCase = getAllReviewUserUseCase;
    }

    /**
     * Overrides only the user variant; getAllReviewProduct keeps the empty base body and does
     * nothing on this class.
     */
    @Override
    public void getAllReviewUser(String userId, int page) {

        ReviewsModal modal =
                getAllReviewUserUseCase.getAllReviewsUser(userId, page);

        allReviewsLiveItem.setValue(modal);

    }
}
