/*
 * Deletes a contact by id through the use case and publishes the returned ContactModal on the
 * inherited contact LiveData.
 */
package com.solratec.ecommerce.presentationutil.viewmodel.contactutil;

import com.solratec.ecommerce.domainutil.modalutil.ContactModal;
import com.solratec.ecommerce.domainutil.usecaseutil.contactutil.DeleteContactUseCase;

public class DeleteContactViewModel extends ContactViewModelBase {

    private DeleteContactUseCase deleteContactUseCase;

    public DeleteContactViewModel(DeleteContactUseCase deleteContactUseCase) {
        this.deleteContactUseCase = deleteContactUseCase;
    }

    /**
     * Runs synchronously on the caller's thread, and setValue requires that to be the main thread.
     */
    @Override
    public void deleteContact(String contactId) {
        ContactModal modal = deleteContactUseCase.deleteContact(contactId);

        setContactLiveData(modal);
    }
}
