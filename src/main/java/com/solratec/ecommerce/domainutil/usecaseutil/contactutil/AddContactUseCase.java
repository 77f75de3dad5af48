/*
 * Sends a new contact, carried in the contact view model's data object, to the contact repository
 * and returns the resulting ContactModal.
 */
package com.solratec.ecommerce.domainutil.usecaseutil.contactutil;

import com.solratec.ecommerce.domainutil.modalutil.ContactModal;
import com.solratec.ecommerce.presentationutil.viewmodel.contactutil.ContactViewModelBase;
import com.solratec.ecommerce.respositoryutil.contactutil.ContactRepositoryBase;

public class AddContactUseCase {
    private ContactRepositoryBase contactRepositoryBase;

    public AddContactUseCase(ContactRepositoryBase contactRepositoryBase){
        this.contactRepositoryBase=contactRepositoryBase;
    }

    /**
     * No validation happens here, so whatever fields the data object holds reach the repository
     * unchanged.
     */
    public ContactModal addContact(final ContactViewModelBase.ContactDataObject contactDataObject){
        return contactRepositoryBase.addContact(contactDataObject);
    }
}
