/*
 * Loads a user's contacts through the use case and publishes the ContactModal to the shared
 * contact LiveData.
 */
package com.solratec.ecommerce.presentationutil.viewmodel.contactutil;

import com.solratec.ecommerce.domainutil.modalutil.ContactModal;
import com.solratec.ecommerce.domainutil.usecaseutil.contactutil.GetAllContactUseCase;

public class AllContactViewModel extends ContactViewModelBase {

    private GetAllContactUseCase getAllContactUseCase;

    public AllContactViewModel(GetAllContactUseCase getAllContactUseCase) {
        this.getAllContactUseCase = getAllContactUseCase;
    }

    /**
     * The other base operations, addContact and deleteContact, stay no-ops on this class.
     */
    @Override
    public void allContact(String userId) {
        ContactModal contactModal = getAllContactUseCase.getAllContact(userId);

        setContactLiveData(contactModal);
    }
}
