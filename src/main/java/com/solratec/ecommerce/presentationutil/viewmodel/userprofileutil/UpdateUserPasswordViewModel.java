/*
 * Sends a password change through the injected use case and publishes the returned profile on the
 * inherited profile LiveData. The other base operations stay empty here.
 */
package com.solratec.ecommerce.presentationutil.viewmodel.userprofileutil;

import com.solratec.ecommerce.domainutil.modalutil.UserProfileModal;
import com.solratec.ecommerce.domainutil.usecaseutil.userprofileutil.UpdateUserPasswordUseCase;

public class UpdateUserPasswordViewModel extends UserProfileViewModelBase {
    private UpdateUserPasswordUseCase updateUserPasswordUseCase;
    public UpdateUserPasswordViewModel(UpdateUserPasswordUseCase updateUserPasswordUseCase) {
        this.updateUserPasswordUseCase = updateUserPasswordUseCase;
    }

    @Override
    public void updateUserPassword(String userId, String currentPassword, String newPassword) {
        // Both passwords are passed on unchanged. setValue replaces the observed profile, so call
        // this on the main thread.
        UserProfileModal userProfileModal = this.updateUserPasswordUseCase.updateUserPassword(userId, currentPassword, newPassword);
        this.allUserProfileLiveItem.setValue(userProfileModal);
    }
}
