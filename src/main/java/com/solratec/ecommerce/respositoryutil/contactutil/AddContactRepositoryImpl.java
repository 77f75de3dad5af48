/*
 * Overrides only adding a contact; the contact data object is not read and every call returns a
 * new ContactModal built with true.
 */
package com.solratec.ecommerce.respositoryutil.contactutil;

import com.solratec.ecommerce.domainutil.modalutil.ContactModal;
import com.solratec.ecommerce.presentationutil.viewmodel.contactutil.ContactViewModelBase;

public class AddContactRepositoryImpl extends ContactRepositoryBase {
    @Override
    public ContactModal addContact(ContactViewModelBase.ContactDataObject contactDataObject) {
        return new ContactModal(true);
    }
}
