/*
 * Payment strategy whose pay call reports PAYMENT_DONE_SUCCESSFULLY to the listener that was
 * supplied when it was constructed.
 */
package com.solratec.ecommerce.presentationutil.ui.paymentstrategyutil;

public class PayByCodStrategy implements PaymentStrategy {
    private OnPaymentCompletionListener onPaymentCompletionListener;

    public PayByCodStrategy(OnPaymentCompletionListener onPaymentCompletionListener) {
        this.onPaymentCompletionListener = onPaymentCompletionListener;
    }

    @Override
    public void pay(double amount) {
        // Notify the listener that the payment succeeded
        if (onPaymentCompletionListener != null) {
            onPaymentCompletionListener.onPaymentCompletion(PaymentContext.PAYMENT_DONE_SUCCESSFULLY);
        }
    }
}
