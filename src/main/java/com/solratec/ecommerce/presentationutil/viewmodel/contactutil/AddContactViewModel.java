/*
 * Adds a contact through the use case and publishes the returned ContactModal via
 * setContactLiveData from ContactViewModelBase.
 */
package com.solratec.ecommerce.presentationutil.viewmodel.contactutil;

import com.solratec.ecommerce.domainutil.modalutil.ContactModal;
import com.solratec.ecommerce.domainutil.usecaseutil.contactutil.AddContactUseCase;

public class AddContactViewModel extends ContactViewModelBase {

    private AddContactUseCase addContactUseCase;

    public AddContactViewModel(AddContactUseCase addContactUseCase) {
        this.addContactUseCase = addContactUseCase;
    }

    /**
     * setContactLiveData sets the value on the existing LiveData, so current observers see the
     * result.
     */
    @Override
    public void addContact(ContactDataObject contactDataObject) {
        ContactModal modal = addContactUseCase.addContact(contactDataObject);

        setContactLiveData(modal);
    }
}
