/*
 * Overrides only contact deletion, returning a new default ContactModal for any contact id.
 */
package com.solratec.ecommerce.respositoryutil.contactutil;

import com.solratec.ecommerce.domainutil.modalutil.ContactModal;

public class DeleteContactRepositoryImpl extends ContactRepositoryBase {
    @Override
    public ContactModal deleteContact(String contactId) {
        return new ContactModal();
    }
}
