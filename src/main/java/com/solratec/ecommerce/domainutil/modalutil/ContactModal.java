/*
 * Builds contact entries in memory. The no-argument constructor fills a list with three contacts,
 * while the boolean constructor sets one standalone contact and leaves the list empty. Each
 * contact holds an id, a name and a phone number as strings with chainable setters. It implements
 * Parcelable, so it can pass through a Parcel in a fixed field order.
 */
package com.solratec.ecommerce.domainutil.modalutil;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ContactModal {
    private String code;
    private String message;
    private ArrayList<ContactResponseObject> contactList = new ArrayList<>();
    /**
     * Null after the no-argument constructor; only the boolean constructor assigns it.
     */
    private ContactResponseObject contactResponseObject;

    public ContactModal() {
        contactList.add(new ContactResponseObject("1", "John Doe", "+15550100001"));
        contactList.add(new ContactResponseObject("2", "Jane Roe", "+15550100002"));
        contactList.add(new ContactResponseObject("3", "Alex Smith", "+15550100003"));
    }

    /**
     * The boolean is not read. The single contact has id 4 but repeats the name and phone of list
     * entry 1, so only the id tells them apart.
     */
    public ContactModal(boolean isPack) {
        contactResponseObject = new ContactResponseObject("4", "John Doe", "+15550100001");
    }

    public ContactResponseObject getContactResponseObject() {
        return contactResponseObject;
    }

    public ArrayList<ContactResponseObject> getContactList() {
        return contactList;
    }

    public static class ContactResponseObject implements Parcelable {
        private String id;
        private String name;
        private String phone;

        public ContactResponseObject() {
        }

        public ContactResponseObject(String id, String name, String phone) {
            this.id = id;
            this.name = name;
            this.phone = phone;
        }

        public String getId() {
            return id;
        }

        public ContactResponseObject setId(String id) {
            this.id = id;
            return this;
        }

        public String getName() {
            return name;
        }

        public ContactResponseObject setName(String name) {
            this.name = name;
            return this;
        }

        public String getPhone() {
            return phone;
        }

        public ContactResponseObject setPhone(String phone) {
            this.phone = phone;
            return this;
        }

        /**
         * Returns 0 since only strings are written, no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order id, name, phone must match the Parcel constructor below, which reads
            // strings by position.
            dest.writeString(this.id);
            dest.writeString(this.name);
            dest.writeString(this.phone);
        }

        protected ContactResponseObject(Parcel in) {
            this.id = in.readString();
            this.name = in.readString();
            this.phone = in.readString();
        }

        /**
         * Android uses this required static field to rebuild contacts from a Parcel and to create
         * typed arrays of them.
         */
        public static final Parcelable.Creator<ContactResponseObject> CREATOR = new Parcelable.Creator<ContactResponseObject>() {
            @Override
            public ContactResponseObject createFromParcel(Parcel source) {
                return new ContactResponseObject(source);
            }

            @Override
            public ContactResponseObject[] newArray(int size) {
                return new ContactResponseObject[size];
            }
        };
    }
}
