package com.solratec.ecommerce.domainutil.modalutil;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Fixed sample payment methods. code and message are never assigned here.
 */
public class PaymentMethodModal {
    private String code;
    private String message;
    private ArrayList<PaymentMethodResponseObject> paymentMethodList = new ArrayList<>();

    /**
     * One method of each type checkout knows: "cod" and "card". Ids hold no ":", because checkout
     * joins id and type with ":" and splits them again.
     */
    public PaymentMethodModal() {
        paymentMethodList.add(new PaymentMethodResponseObject("1", "Cash On Delivery", "cod"));
        paymentMethodList.add(new PaymentMethodResponseObject("2", "Credit Card", "card"));
    }

    public ArrayList<PaymentMethodResponseObject> getPaymentMethodList() {
        return paymentMethodList;
    }

    public static class PaymentMethodResponseObject implements Parcelable {
        private String id;
        private String name;
        /**
         * "cod" or "card"; checkout picks the payment strategy from it.
         */
        private String type;
        /**
         * New objects start unselected until setSelected is called.
         */
        private boolean selected = false;

        public PaymentMethodResponseObject(String id, String name, String type) {
            this.id = id;
            this.name = name;
            this.type = type;
        }

        /**
         * Reads three strings, then the selected byte, in the order writeToParcel uses.
         */
        protected PaymentMethodResponseObject(Parcel in) {
            id = in.readString();
            name = in.readString();
            type = in.readString();
            selected = in.readByte() != 0;
        }

        public static final Creator<PaymentMethodResponseObject> CREATOR = new Creator<PaymentMethodResponseObject>() {
            @Override
            public PaymentMethodResponseObject createFromParcel(Parcel in) {
                return new PaymentMethodResponseObject(in);
            }

            @Override
            public PaymentMethodResponseObject[] newArray(int size) {
                return new PaymentMethodResponseObject[size];
            }
        };

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public boolean isSelected() {
            return selected;
        }

        public PaymentMethodResponseObject setSelected(boolean selected) {
            this.selected = selected;
            return this;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(name);
            dest.writeString(type);
            dest.writeByte((byte) (selected ? 1 : 0));
        }
    }
}
