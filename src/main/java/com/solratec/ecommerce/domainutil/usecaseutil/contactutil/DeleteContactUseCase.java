/*
 * Asks the contact repository to delete one contact by id and returns its ContactModal.
 */
package com.solratec.ecommerce.domainutil.usecaseutil.contactutil;

import com.solratec.ecommerce.domainutil.modalutil.ContactModal;
import com.solratec.ecommerce.respositoryutil.contactutil.ContactRepositoryBase;

public class DeleteContactUseCase {
    private ContactRepositoryBase contactRepositoryBase;

    public DeleteContactUseCase(ContactRepositoryBase contactRepositoryBase){
        this.contactRepositoryBase=contactRepositoryBase;
    }

    /**
     * A null or empty id is not rejected here, so the repository decides the outcome.
     */
    public ContactModal deleteContact(final String id){
        return contactRepositoryBase.deleteContact(id);
    }
}
