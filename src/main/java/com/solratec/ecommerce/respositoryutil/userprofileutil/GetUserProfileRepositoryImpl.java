/*
 * Overrides the base profile lookup so that any user id yields a new, empty UserProfileModal
 * instead of null.
 */
package com.solratec.ecommerce.respositoryutil.userprofileutil;

import com.solratec.ecommerce.domainutil.modalutil.UserProfileModal;

public class GetUserProfileRepositoryImpl extends UserProfileRepositoryBase{

    @Override
    public UserProfileModal getUserProfile(String userId) {
        return new UserProfileModal();
    }
}
