/*
 * Stores a total price and passes it to whichever PaymentStrategy is given to pay. The strategy
 * itself reports the outcome to its listener.
 */
package com.solratec.ecommerce.presentationutil.ui.paymentstrategyutil;

public class PaymentContext {

    public static final String PAYMENT_DONE_SUCCESSFULLY = "PAYMENT_DONE_SUCCESSFULLY";
    public static final String PAYMENT_GOT_FAILED = "PAYMENT_GOT_FAILED";
    private double totalPrice;

    public PaymentContext(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void pay(PaymentStrategy strategy) {
        // A null strategy is ignored without any notice.
        if (strategy != null) {
            strategy.pay(totalPrice);
        }
    }
}
