package com.solratec.ecommerce.respositoryutil.userprofileutil;

import com.solratec.ecommerce.domainutil.modalutil.UserProfileModal;

public class UpdateUserProfileRepositoryImpl extends UserProfileRepositoryBase{

    @Override
    public UserProfileModal updateUserProfile(String userId, String newAddress, String newEmail) {
        // Unlike the base class, never returns null; each call yields a new UserProfileModal
        // instance.
        return new UserProfileModal();
    }
}
