/*
 * Holds a checkout total as strings. Every instance starts with a response object whose currency
 * symbol is "$" and whose total price is "2800". The nested type lets those two values be replaced
 * through chainable setters.
 */
package com.solratec.ecommerce.domainutil.modalutil;

public class CheckoutModal {
    private String code;
    private String message;
    private CheckoutResponseOject checkoutResponseOject = new CheckoutResponseOject("$", "2800");

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public CheckoutResponseOject getCheckoutResponseOject() {
        return checkoutResponseOject;
    }

    public static class CheckoutResponseOject {
        private String currencySymbol;
        /**
         * Kept as a string, so any arithmetic on the total must parse it first.
         */
        private String totalPrice;

        public CheckoutResponseOject(String currencySymbol, String totalPrice) {
            this.currencySymbol = currencySymbol;
            this.totalPrice = totalPrice;
        }

        /**
         * Leaves currencySymbol null, so code that formats a price must handle a missing symbol.
         */
        public CheckoutResponseOject(String totalPrice) {
            this.totalPrice = totalPrice;
        }

        public String getCurrencySymbol() {
            return currencySymbol;
        }

        public CheckoutResponseOject setCurrencySymbol(String currencySymbol) {
            this.currencySymbol = currencySymbol;
            return this;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public CheckoutResponseOject setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
            return this;
        }
    }
}
