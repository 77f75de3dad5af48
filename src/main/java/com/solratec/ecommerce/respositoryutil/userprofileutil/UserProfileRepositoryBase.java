/*
 * Declares the three profile operations with bodies that return null; each subclass shown
 * overrides one of them, so calling either of its other two returns null.
 */
package com.solratec.ecommerce.respositoryutil.userprofileutil;

import com.solratec.ecommerce.domainutil.modalutil.UserProfileModal;

public class UserProfileRepositoryBase {

    public UserProfileModal getUserProfile(String userId) {
        return null;
    }

    public UserProfileModal updateUserProfile(String userId, String newName, String newEmail) {
        return null;
    }

    public UserProfileModal updateUserPassword(String userId, String oldPassword, String newPassword) {
        return null;
    }
}
