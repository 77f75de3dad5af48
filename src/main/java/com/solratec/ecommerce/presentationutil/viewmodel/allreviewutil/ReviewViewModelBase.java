/*
 * Base for the review view models, holding the LiveData that screens observe; each subclass
 * overrides one of the two fetch methods to fill it.
 */
package com.solratec.ecommerce.presentationutil.viewmodel.allreviewutil;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.solratec.ecommerce.domainutil.modalutil.ReviewsModal;

public class ReviewViewModelBase extends ViewModel {

    protected MutableLiveData<ReviewsModal> allReviewsLiveItem =
            new MutableLiveData<>();

    public MutableLiveData<ReviewsModal> getAllReviewsLiveItem() {
        return allReviewsLiveItem;
    }

    /**
     * Empty default, so the LiveData keeps its current value.
     */
    public void getAllReviewProduct (String productId, int page) {}

    public void getAllReviewUser (String userId, int page) {}


}
