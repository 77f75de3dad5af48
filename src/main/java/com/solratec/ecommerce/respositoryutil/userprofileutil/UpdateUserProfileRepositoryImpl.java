/*
 * Overrides the base profile update so that it ignores the id, name and email and returns a new
 * UserProfileModal instead of null.
 */
package com.solratec.ecommerce.respositoryutil.userprofileutil;

import com.solratec.ecommerce.domainutil.modalutil.UserProfileModal;

public class UpdateUserProfileRepositoryImpl extends UserProfileRepositoryBase{

    @Override
    public UserProfileModal updateUserProfile(String userId, String newName, String newEmail) {
        return new UserProfileModal();
    }
}
