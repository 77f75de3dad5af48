/*
 * Keeps the billing address state as LiveData that screens observe. The three address operations
 * have empty bodies here, so they post nothing unless a subclass overrides them.
 * BillingAddressDataObject carries the four address fields as read-only values.
 */
package com.solratec.ecommerce.presentationutil.viewmodel.billingaddressutil;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.solratec.ecommerce.domainutil.modalutil.BillingAddressModal;

public class BillingAddressViewModelBase extends ViewModel {

    protected MutableLiveData<BillingAddressModal> billingAddressLiveData =
            new MutableLiveData<>();

    public MutableLiveData<BillingAddressModal> getBillingAddressLiveData() {
        return billingAddressLiveData;
    }

    /**
     * Returns this so calls can be chained.
     */
    public BillingAddressViewModelBase setBillingAddressLiveData(BillingAddressModal modal) {
        // setValue must be called on the main thread.
        this.billingAddressLiveData.setValue(modal);

        return this;
    }

    /**
     * Empty here; a call changes nothing and observers see no update.
     */
    public void addBillingAddress(BillingAddressDataObject billingAddressDataObject) {}

    public void allBillingAddress(String userId) {}

    public void deleteBillingAddress(String addressId) {}

    public static class BillingAddressDataObject {

        private String address;

        private String city;

        private String province;

        private String country;

        public BillingAddressDataObject(String address, String city, String province, String country) {
            this.address = address;
            this.city = city;
            this.province = province;
            this.country = country;
        }

        public String getAddress() {
            return address;
        }

        public String getCity() {
            return city;
        }

        public String getProvince() {
            return province;
        }

        public String getCountry() {
            return country;
        }
    }
}
