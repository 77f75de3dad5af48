package com.solratec.ecommerce.domainutil.usecaseutil.checkoututil;

import com.solratec.ecommerce.domainutil.modalutil.CheckoutModal;
import com.solratec.ecommerce.respositoryutil.checkoututil.CheckoutRepositoryBase;

public class GetCartTotalPricingUseCase {
    private CheckoutRepositoryBase checkoutRepositoryBase;

    public GetCartTotalPricingUseCase(CheckoutRepositoryBase checkoutRepositoryBase){
        this.checkoutRepositoryBase=checkoutRepositoryBase;
    }

    /**
     * Passes userId straight through with no validation. Any totals in the returned CheckoutModal
     * come from the repository, not from this class.
     */
    public CheckoutModal getCartTotalPricing(String userId){
        return checkoutRepositoryBase.getCartTotalPricing(userId);
    }
}
