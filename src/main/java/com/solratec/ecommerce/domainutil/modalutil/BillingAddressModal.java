/*
 * Builds billing address data in memory. The no-argument constructor fills a list with two
 * addresses, while the boolean constructor sets one standalone address instead. The nested address
 * type holds five string fields with chainable setters. It implements Parcelable, so an address
 * can be written to a Parcel and rebuilt from one in the same field order.
 */
package com.solratec.ecommerce.domainutil.modalutil;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class BillingAddressModal {
    private String code;
    private String message;
    /**
     * Created at declaration, so getBillingList never returns null; after the boolean constructor
     * it is simply empty.
     */
    private ArrayList<BillingAddressResponseObject> billingList = new ArrayList<>();
    /**
     * Stays null after the no-argument constructor; only the boolean constructor assigns it.
     */
    private BillingAddressResponseObject billingAddressResponseObject;

    public BillingAddressModal() {
        billingList.add(new BillingAddressResponseObject("1", "12 Sample Street", "Faisalabad", "Punjab", "Pakistan"));
        billingList.add(new BillingAddressResponseObject("2", "Unit 5, 2nd Level, Example Centre, North Avenue", "Faisalabad", "Punjab", "Pakistan"));
    }

    /**
     * The boolean's value is never read, so true and false give the same result: a single address
     * with id 3 and an empty list.
     */
    public BillingAddressModal(boolean isPack) {
        billingAddressResponseObject = new BillingAddressResponseObject("3", "Example Building, Central Street", "Faisalabad", "Punjab", "Pakistan");
    }

    public ArrayList<BillingAddressResponseObject> getBillingList() {
        return billingList;
    }

    public BillingAddressResponseObject getBillingAddressResponseObject() {
        return billingAddressResponseObject;
    }

    public static class BillingAddressResponseObject implements Parcelable {
        private String id;
        private String address;
        private String city;
        private String province;
        private String country;

        public BillingAddressResponseObject() {
        }

        public BillingAddressResponseObject(String id, String address, String city, String province, String country) {
            this.id = id;
            this.address = address;
            this.city = city;
            this.province = province;
            this.country = country;
        }

        public String getId() {
            return id;
        }

        /**
         * Setters return this so calls can be chained, for example new
         * BillingAddressResponseObject().setId(...).setCity(...).
         */
        public BillingAddressResponseObject setId(String id) {
            this.id = id;
            return this;
        }

        public String getAddress() {
            return address;
        }

        public BillingAddressResponseObject setAddress(String address) {
            this.address = address;
            return this;
        }

        public String getCity() {
            return city;
        }

        public BillingAddressResponseObject setCity(String city) {
            this.city = city;
            return this;
        }

        public String getProvince() {
            return province;
        }

        public BillingAddressResponseObject setProvince(String province) {
            this.province = province;
            return this;
        }

        public String getCountry() {
            return country;
        }

        public BillingAddressResponseObject setCountry(String country) {
            this.country = country;
            return this;
        }

        /**
         * Returns 0 because only strings are written to the Parcel, no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes the five fields in a fixed order that the Parcel constructor below reads back
            // one for one; reordering either side would put values into the wrong fields.
            dest.writeString(this.id);
            dest.writeString(this.address);
            dest.writeString(this.city);
            dest.writeString(this.province);
            dest.writeString(this.country);
        }

        /**
         * Reads strings in the same order writeToParcel wrote them; CREATOR calls this.
         */
        protected BillingAddressResponseObject(Parcel in) {
            this.id = in.readString();
            this.address = in.readString();
            this.city = in.readString();
            this.province = in.readString();
            this.country = in.readString();
        }

        /**
         * Android looks up this static CREATOR field to rebuild instances from a Parcel and to
         * allocate typed arrays of them.
         */
        public static final Parcelable.Creator<BillingAddressResponseObject> CREATOR = new Parcelable.Creator<BillingAddressResponseObject>() {
            @Override
            public BillingAddressResponseObject createFromParcel(Parcel source) {
                return new BillingAddressResponseObject(source);
            }

            @Override
            public BillingAddressResponseObject[] newArray(int size) {
                return new BillingAddressResponseObject[size];
            }
        };
    }
}
