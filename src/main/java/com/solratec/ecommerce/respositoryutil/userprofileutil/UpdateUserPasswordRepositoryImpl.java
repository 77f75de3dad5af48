/*
 * Overrides the base password update so that it ignores all three arguments and returns a new
 * UserProfileModal rather than null.
 */
package com.solratec.ecommerce.respositoryutil.userprofileutil;

import com.solratec.ecommerce.domainutil.modalutil.UserProfileModal;

public class UpdateUserPasswordRepositoryImpl extends UserProfileRepositoryBase{

    @Override
    public UserProfileModal updateUserPassword(String userId, String oldPassword, String newPassword) {
        return new UserProfileModal();
    }
}
