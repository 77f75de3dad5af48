/*
 * Loads one user's profile from the user profile repository and returns the UserProfileModal it
 * builds.
 */
package com.solratec.ecommerce.domainutil.usecaseutil.userprofileutil;

import com.solratec.ecommerce.domainutil.modalutil.UserProfileModal;
import com.solratec.ecommerce.respositoryutil.userprofileutil.UserProfileRepositoryBase;

public class GetUserProfileUseCase {
    private UserProfileRepositoryBase userProfileRepositoryBase;

    public GetUserProfileUseCase(UserProfileRepositoryBase userProfileRepositoryBase){
        this.userProfileRepositoryBase=userProfileRepositoryBase;
    }

    /**
     * userId goes through unchecked, so a null or unknown id is handled only by the repository.
     */
    public UserProfileModal getUserProfile(final String userId){
        return userProfileRepositoryBase.getUserProfile(userId);
    }
}
