/*
 * Retrieves the available payment methods by delegating to the repository passed in at
 * construction and returning its PaymentMethodModal untouched.
 */
package com.solratec.ecommerce.domainutil.usecaseutil.allpaymentmethodutil;

import com.solratec.ecommerce.domainutil.modalutil.PaymentMethodModal;
import com.solratec.ecommerce.respositoryutil.allpaymentmethodutil.AllPaymentMethodRepository;

public class GetAllPaymentMethodUseCase {

    private AllPaymentMethodRepository allPaymentMethodRepository;

    public GetAllPaymentMethodUseCase(AllPaymentMethodRepository allPaymentMethodRepository) {
        this.allPaymentMethodRepository = allPaymentMethodRepository;
    }

    /**
     * The singular method name here maps to the repository's plural getAllPaymentMethods, so
     * callers use the singular form.
     */
    public PaymentMethodModal getAllPaymentMethod() {
        return allPaymentMethodRepository.getAllPaymentMethods();
    }


}
