package com.solratec.ecommerce.domainutil.usecaseutil.userprofileutil;

import com.solratec.ecommerce.domainutil.modalutil.UserProfileModal;
import com.solratec.ecommerce.respositoryutil.userprofileutil.UserProfileRepositoryBase;

public class UpdateUserProfileUseCase {
    private UserProfileRepositoryBase userProfileRepositoryBase;

    public UpdateUserProfileUseCase(UserProfileRepositoryBase userProfileRepositoryBase){
        this.userProfileRepositoryBase=userProfileRepositoryBase;
    }

    /**
     * The arguments are email, name and mobile, all Strings, in that order, with no user id.
     * Reordering them compiles silently but sends the wrong fields.
     */
    public UserProfileModal updateUserProfile(final String email,
                                              final String name,
                                              final String mobile){
        return userProfileRepositoryBase.updateUserProfile(email,name,mobile);
    }
}
