/*
 * Shared base for the profile view models. It owns one profile LiveData and declares three
 * operations as empty methods, so a subclass can override just the operation it serves and callers
 * can hold any of them as this type.
 */
package com.solratec.ecommerce.presentationutil.viewmodel.userprofileutil;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.solratec.ecommerce.domainutil.modalutil.UserProfileModal;

public class UserProfileViewModelBase extends ViewModel {
    protected MutableLiveData<UserProfileModal> allUserProfileLiveItem = new MutableLiveData<>();
    public UserProfileViewModelBase() {}

    public MutableLiveData<UserProfileModal> getAllUserProfileLiveItem() {
        return allUserProfileLiveItem;
    }

    public void getUserProfile(String userId) {}
    public void updateUserProfile(String userId,String name,String email) {}
    public void updateUserPassword(String userId , String currentPassword,String newPassword) {}
}
