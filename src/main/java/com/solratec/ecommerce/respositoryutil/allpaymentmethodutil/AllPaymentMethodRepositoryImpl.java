/*
 * Returns a new PaymentMethodModal from the no-argument constructor on each call, so callers never
 * share a common instance.
 */
package com.solratec.ecommerce.respositoryutil.allpaymentmethodutil;

import com.solratec.ecommerce.domainutil.modalutil.PaymentMethodModal;

public class AllPaymentMethodRepositoryImpl implements AllPaymentMethodRepository {
    @Override
    public PaymentMethodModal getAllPaymentMethods() {
        return new PaymentMethodModal();
    }
}
