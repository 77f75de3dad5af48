/*
 * Fetches every contact for a user from the contact repository and returns its ContactModal
 * without change.
 */
package com.solratec.ecommerce.domainutil.usecaseutil.contactutil;

import com.solratec.ecommerce.domainutil.modalutil.ContactModal;
import com.solratec.ecommerce.respositoryutil.contactutil.ContactRepositoryBase;

public class GetAllContactUseCase {
    private ContactRepositoryBase contactRepositoryBase;

    public GetAllContactUseCase(ContactRepositoryBase contactRepositoryBase){
        this.contactRepositoryBase=contactRepositoryBase;
    }

    /**
     * userId is forwarded unchecked, so any handling of a null or empty value is left to the
     * repository.
     */
    public ContactModal getAllContact(final String userId){
        return contactRepositoryBase.getAllContacts(userId);
    }
}
