/*
 * Sends a password change for a user to the user profile repository and returns its
 * UserProfileModal.
 */
package com.solratec.ecommerce.domainutil.usecaseutil.userprofileutil;

import com.solratec.ecommerce.domainutil.modalutil.UserProfileModal;
import com.solratec.ecommerce.respositoryutil.userprofileutil.UserProfileRepositoryBase;

public class UpdateUserPasswordUseCase {
    private UserProfileRepositoryBase userProfileRepositoryBase;

    public UpdateUserPasswordUseCase(UserProfileRepositoryBase userProfileRepositoryBase){
        this.userProfileRepositoryBase=userProfileRepositoryBase;
    }

    /**
     * The arguments are user id, old password and new password, all Strings; swapping them still
     * compiles but sends the wrong values.
     */
    public UserProfileModal updateUserPassword(final String userId,
                                               final String oldPassword,
                                               final String newPassword){
        return userProfileRepositoryBase.updateUserPassword(userId,oldPassword,newPassword);
    }
}
