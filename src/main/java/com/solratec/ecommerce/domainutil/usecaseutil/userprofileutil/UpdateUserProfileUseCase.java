package com.solratec.ecommerce.domainutil.usecaseutil.userprofileutil;

import com.solratec.ecommerce.domainutil.modalutil.UserProfileModal;
import com.solratec.ecommerce.respositoryutil.userprofileutil.UserProfileRepositoryBase;

public class UpdateUserProfileUseCase {
    private UserProfileRepositoryBase userProfileRepositoryBase;

    public UpdateUserProfileUseCase(UserProfileRepositoryBase userProfileRepositoryBase){
        this.userProfileRepositoryBase=userProfileRepositoryBase;
    }

    /**
     * The arguments are user id, name and email, all Strings, in that order.
     * Reordering them compiles silently but sends the wrong fields.
     */
    public UserProfileModal updateUserProfile(final String userId,
                                              final String name,
                                              final String email){
        return userProfileRepositoryBase.updateUserProfile(userId,name,email);
    }
}
