/*
 * Offers two delivery options built in memory. Each has an id, name, currency symbol, price,
 * estimated arrival text and a free-delivery flag, plus a selected flag that starts false. The
 * option type implements Parcelable: it writes five strings and then two flags as bytes, and
 * rebuilds itself by reading them back in the same order. Setters return this so changes can be
 * chained, such as marking one option selected.
 */
package com.solratec.ecommerce.domainutil.modalutil;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class DeliveryModal {
    private String code;
    private String message;
    private ArrayList<DeliveryResponseObject> deliveryList = new ArrayList<>();


    public DeliveryModal() {
        // Both options share price "5" and arrival "3 days"; they differ in id, name and
        // freeDelivery, which is false for the first and true for the second.
        deliveryList.add(new DeliveryResponseObject("1", "Home Delivery", "$", "5", "3 days", false));
        deliveryList.add(new DeliveryResponseObject("2", "Pick From Point", "$", "5", "3 days", true));
    }

    public ArrayList<DeliveryResponseObject> getDeliveryList() {
        return deliveryList;
    }

    public static class DeliveryResponseObject implements Parcelable {
        private String id;
        private String name;
        private String symbol;
        private String price;
        private String estimatedArrival;
        private boolean freeDelivery;
        /**
         * Starts false and no constructor sets it; only setSelected or a Parcel read changes it.
         */
        private boolean selected = false;

        /**
         * Reads fields in exactly the order writeToParcel writes them; a byte of 0 maps to false
         * and any other value to true.
         */
        protected DeliveryResponseObject(Parcel in) {
            id = in.readString();
            name = in.readString();
            symbol = in.readString();
            price = in.readString();
            estimatedArrival = in.readString();
            freeDelivery = in.readByte() != 0;
            selected = in.readByte() != 0;
        }

        /**
         * Leaves freeDelivery false, the same as calling the six-argument constructor with false.
         */
        public DeliveryResponseObject(String id, String name, String symbol, String price, String estimatedArrival) {
            this.id = id;
            this.name = name;
            this.symbol = symbol;
            this.price = price;
            this.estimatedArrival = estimatedArrival;
        }

        public DeliveryResponseObject(String id, String name, String symbol, String price, String estimatedArrival, boolean freeDelivery) {
            this.id = id;
            this.name = name;
            this.symbol = symbol;
            this.price = price;
            this.estimatedArrival = estimatedArrival;
            this.freeDelivery = freeDelivery;
        }

        /**
         * Android requires this static CREATOR to rebuild an option from a Parcel and to allocate
         * typed arrays.
         */
        public static final Creator<DeliveryResponseObject> CREATOR = new Creator<DeliveryResponseObject>() {
            @Override
            public DeliveryResponseObject createFromParcel(Parcel in) {
                return new DeliveryResponseObject(in);
            }

            @Override
            public DeliveryResponseObject[] newArray(int size) {
                return new DeliveryResponseObject[size];
            }
        };

        public String getId() {
            return id;
        }

        public DeliveryResponseObject setId(String id) {
            this.id = id;
            return this;
        }

        public String getName() {
            return name;
        }

        public DeliveryResponseObject setName(String name) {
            this.name = name;
            return this;
        }

        public String getSymbol() {
            return symbol;
        }

        public DeliveryResponseObject setSymbol(String symbol) {
            this.symbol = symbol;
            return this;
        }

        public String getPrice() {
            return price;
        }

        public DeliveryResponseObject setPrice(String price) {
            this.price = price;
            return this;
        }

        public String getEstimatedArrival() {
            return estimatedArrival;
        }

        public DeliveryResponseObject setEstimatedArrival(String estimatedArrival) {
            this.estimatedArrival = estimatedArrival;
            return this;
        }

        public boolean isFreeDelivery() {
            return freeDelivery;
        }

        public DeliveryResponseObject setFreeDelivery(boolean freeDelivery) {
            this.freeDelivery = freeDelivery;
            return this;
        }

        public boolean isSelected() {
            return selected;
        }

        public DeliveryResponseObject setSelected(boolean selected) {
            this.selected = selected;
            return this;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The field order here is the wire format: the Parcel constructor reads the same five
            // strings and then two bytes, so adding a field means changing both places together.
            dest.writeString(id);
            dest.writeString(name);
            dest.writeString(symbol);
            dest.writeString(price);
            dest.writeString(estimatedArrival);
            // Each boolean is written as one byte, 1 for true and 0 for false; for example,
            // freeDelivery true and selected false write 1 then 0.
            dest.writeByte((byte) (freeDelivery ? 1 : 0));
            dest.writeByte((byte) (selected ? 1 : 0));
        }
    }
}
