/*
 * Provides three deal entries built in memory when the class is constructed; each pairs a string
 * id with a local drawable image.
 */
package com.solratec.ecommerce.domainutil.modalutil;

import com.solratec.ecommerce.R;

import java.util.ArrayList;

public class DealModal {
    private String code;
    private String message;
    private ArrayList<DealResponseObject> dealList = new ArrayList<>();

    public DealModal() {
        dealList.add(new DealResponseObject("1", R.drawable.deals_01));
        dealList.add(new DealResponseObject("2", R.drawable.deals_02));
        dealList.add(new DealResponseObject("3", R.drawable.deals_03));
    }

    public ArrayList<DealResponseObject> getDealList() {
        return dealList;
    }

    public static class DealResponseObject {
        private String id;
        /**
         * Stays null for every entry created here, because the constructor calls use only the int
         * form.
         */
        private String imageUrl;
        /**
         * Stays 0 when the string constructor is used; there are no setters, so an entry's fields
         * are fixed after construction.
         */
        private int imageLocal;

        public DealResponseObject(String id, String imageUrl) {
            this.id = id;
            this.imageUrl = imageUrl;
        }

        public DealResponseObject(String id, int imageLocal) {
            this.id = id;
            this.imageLocal = imageLocal;
        }

        public String getId() {
            return id;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public int getImageLocal() {
            return imageLocal;
        }
    }
}
