/*
 * Loads a user profile by id through the injected use case and publishes it on the profile
 * LiveData from the user profile base. Only getUserProfile is overridden, so the other base
 * operations do nothing here.
 */
package com.solratec.ecommerce.presentationutil.viewmodel.userprofileutil;

import com.solratec.ecommerce.domainutil.modalutil.UserProfileModal;
import com.solratec.ecommerce.domainutil.usecaseutil.userprofileutil.GetUserProfileUseCase;

public class GetUserProfileViewModel extends UserProfileViewModelBase {
    private GetUserProfileUseCase getUserProfileUseCase;
    public GetUserProfileViewModel(GetUserProfileUseCase getUserProfileUseCase) {
        this.getUserProfileUseCase = getUserProfileUseCase;
    }

    @Override
    public void getUserProfile(String userId) {
       UserProfileModal userProfileModal = this.getUserProfileUseCase.getUserProfile(userId);
       this.allUserProfileLiveItem.setValue(userProfileModal);
    }
}
