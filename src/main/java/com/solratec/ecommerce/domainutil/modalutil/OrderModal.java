/*
 * Supplies a fixed order history for display. The no-argument OrderModal constructor builds one
 * OrderResponseObject holding two product entries, with every value given as a literal string or
 * drawable id. OrderResponseObject is a plain holder whose second constructor stores the given
 * product list by reference, and its getters return stored values unchanged.
 */
package com.solratec.ecommerce.domainutil.modalutil;

import com.solratec.ecommerce.R;

import java.util.ArrayList;

public class OrderModal {
    private String message;
    private String code;
    private ArrayList<OrderResponseObject> orderList = new ArrayList<>();

    public OrderModal() {
        // This local list becomes the order's product list directly, because the
        // OrderResponseObject constructor keeps the reference rather than copying it; later edits
        // to either name affect the same list.
        ArrayList<ProductModal.ProductResponseObject> list = new ArrayList<>();
        list.add(new ProductModal.ProductResponseObject
                ("3", "2", R.drawable.washing_machine_02, "Washing Machine", "$", "450", null, "250", "4.5", "100", "4"));
        list.add(new ProductModal.ProductResponseObject
                ("4", "3", R.drawable.air_conditioner_02, "Haier Inverter", "$", "250", null, "250", "4.5", "100", "3"));

        orderList.add(new OrderResponseObject("1", "3", "$", "750", "18/07/2023", list));
    }

    /**
     * Returns the live list, so callers that add or remove orders change this instance's contents.
     */
    public ArrayList<OrderResponseObject> getOrderList() {
        return orderList;
    }

    public static class OrderResponseObject {
        private String id;
        private String quantity;
        private String currencySymbol;
        private String price;
        private String dateCreated;
        private ArrayList<ProductModal.ProductResponseObject> productResponseObject = new ArrayList<>();

        /**
         * Leaves every string field null and keeps the empty list from the field initializer, so
         * getProductResponseObject never returns null on this path.
         */
        public OrderResponseObject() {
        }

        public OrderResponseObject(String id,String quantity, String currencySymbol, String price,String dateCreated, ArrayList<ProductModal.ProductResponseObject> productResponseObject) {
            this.id = id;
            this.quantity = quantity;
            this.currencySymbol = currencySymbol;
            this.price = price;
            this.dateCreated = dateCreated;
            // Replaces the initializer's empty list with the caller's list object; passing null
            // here would make getProductResponseObject return null.
            this.productResponseObject = productResponseObject;
        }

        public String getId() {
            return id;
        }

        public String getQuantity() {
            return quantity;
        }

        public String getCurrencySymbol() {
            return currencySymbol;
        }

        public String getPrice() {
            return price;
        }

        public String getDateCreated() {
            return dateCreated;
        }

        public ArrayList<ProductModal.ProductResponseObject> getProductResponseObject() {
            return productResponseObject;
        }
    }
}
