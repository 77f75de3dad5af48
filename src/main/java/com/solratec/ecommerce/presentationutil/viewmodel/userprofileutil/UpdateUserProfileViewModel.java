package com.solratec.ecommerce.presentationutil.viewmodel.userprofileutil;

import com.solratec.ecommerce.domainutil.modalutil.UserProfileModal;
import com.solratec.ecommerce.domainutil.usecaseutil.userprofileutil.UpdateUserProfileUseCase;

public class UpdateUserProfileViewModel extends UserProfileViewModelBase {
    private UpdateUserProfileUseCase updateUserProfileUseCase;
    public UpdateUserProfileViewModel(UpdateUserProfileUseCase updateUserProfileUseCase) {
        this.updateUserProfileUseCase = updateUserProfileUseCase;
    }

    /**
     * name and email pass through unchanged; the result replaces the observed
     * profile via setValue, so call it on the main thread.
     */
    @Override
    public void updateUserProfile(String userId, String name, String email) {
        UserProfileModal userProfileModal = this.updateUserProfileUseCase.updateUserProfile(userId, name, email);
        this.allUserProfileLiveItem.setValue(userProfileModal);
    }
}
