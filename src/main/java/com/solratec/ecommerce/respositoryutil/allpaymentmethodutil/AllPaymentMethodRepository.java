/*
 * Contract for fetching every payment method as a single PaymentMethodModal.
 */
package com.solratec.ecommerce.respositoryutil.allpaymentmethodutil;

import com.solratec.ecommerce.domainutil.modalutil.PaymentMethodModal;

public interface AllPaymentMethodRepository {
    public PaymentMethodModal getAllPaymentMethods();
}
