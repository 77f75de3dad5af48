/*
 * Base for the contact view models: it owns one ContactModal LiveData, updates it in place, and
 * declares three no-op operations that subclasses override.
 */
package com.solratec.ecommerce.presentationutil.viewmodel.contactutil;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.solratec.ecommerce.domainutil.modalutil.ContactModal;

public class ContactViewModelBase extends ViewModel {

    protected MutableLiveData<ContactModal> contactLiveData =
            new MutableLiveData<>();

    public MutableLiveData<ContactModal> getContactLiveData() {
        return contactLiveData;
    }

    /**
     * Sets the value instead of replacing the LiveData, so existing observers are kept; returns
     * this for chaining.
     */
    public ContactViewModelBase setContactLiveData(ContactModal modal) {
        this.contactLiveData.setValue(modal);

        return this;
    }

    public void addContact(ContactDataObject contactDataObject) {}

    public void allContact(String userId) {}

    public void deleteContact(String contactId) {}

    public static class ContactDataObject {

        private String name;

        private String phone;

        /**
         * Leaves name and phone null, and with no setters these fields stay null.
         */
        public ContactDataObject() {}

        public ContactDataObject(String name, String phone) {
            this.name = name;
            this.phone = phone;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }
    }
}
