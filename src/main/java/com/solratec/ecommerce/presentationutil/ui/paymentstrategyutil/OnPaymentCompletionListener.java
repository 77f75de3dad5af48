/*
 * Callback that receives a payment status string from a payment strategy.
 */
package com.solratec.ecommerce.presentationutil.ui.paymentstrategyutil;

public interface OnPaymentCompletionListener {

    void onPaymentCompletion(String status);
}
