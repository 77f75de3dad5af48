/*
 * Gives listing, adding and deleting contacts null-returning defaults; AllContactRepositoryImpl,
 * AddContactRepositoryImpl and DeleteContactRepositoryImpl each override just one, so the other
 * two return null on that subclass.
 */
package com.solratec.ecommerce.respositoryutil.contactutil;

import com.solratec.ecommerce.domainutil.modalutil.ContactModal;
import com.solratec.ecommerce.presentationutil.viewmodel.contactutil.ContactViewModelBase;

public class ContactRepositoryBase {
    public ContactModal getAllContacts(String userId){
        return null;
    }
    public ContactModal addContact(ContactViewModelBase.ContactDataObject contactDataObject) {
        return null;
    }

    public ContactModal deleteContact(String contactId) {
        return null;
    }
}
