/*
 * Single-method contract that receives the amount to be paid.
 */
package com.solratec.ecommerce.presentationutil.ui.paymentstrategyutil;

public interface PaymentStrategy {
    void pay(double amount);
}
