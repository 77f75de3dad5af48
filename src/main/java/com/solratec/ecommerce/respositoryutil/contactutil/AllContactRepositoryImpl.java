/*
 * Overrides only the contact list, returning a new default ContactModal for any user id.
 */
package com.solratec.ecommerce.respositoryutil.contactutil;

import com.solratec.ecommerce.domainutil.modalutil.ContactModal;

public class AllContactRepositoryImpl extends ContactRepositoryBase {
    @Override
    public ContactModal getAllContacts(String userId) {
        return new ContactModal();
    }
}
