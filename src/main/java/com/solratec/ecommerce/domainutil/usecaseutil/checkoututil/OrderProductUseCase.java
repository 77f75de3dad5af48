/*
 * Forwards an order request from the checkout screen to the checkout repository and returns the
 * CheckoutModal it gives back unchanged.
 */
package com.solratec.ecommerce.domainutil.usecaseutil.checkoututil;

import com.solratec.ecommerce.domainutil.modalutil.CheckoutModal;
import com.solratec.ecommerce.presentationutil.ui.activityutil.CheckoutScreen;
import com.solratec.ecommerce.respositoryutil.checkoututil.CheckoutRepositoryBase;

public class OrderProductUseCase {
    private CheckoutRepositoryBase checkoutRepositoryBase;

    public OrderProductUseCase(CheckoutRepositoryBase checkoutRepositoryBase){
        this.checkoutRepositoryBase=checkoutRepositoryBase;
    }

    /**
     * The data object goes through unchecked, so a null or incomplete one reaches the repository
     * as is.
     */
    public CheckoutModal orderProduct(final CheckoutScreen.CheckoutDataObject checkoutDataObject){
        return checkoutRepositoryBase.orderProduct(checkoutDataObject);
    }
}
