/*
 * Shows the cart's sub-total, shipping and total, and recomputes the total when a delivery option
 * is chosen. createComponent subscribes to the checkout subject, then asks the pricing view model
 * for the cart total. When that arrives, the sub-total and total both show it, and the sub-total
 * is kept as text. A later "delivery" event adds the delivery charge to that sub-total. The
 * visitor reads the result through accept and getTotalPrice, which stays null until a delivery
 * event has been handled.
 */
package com.solratec.ecommerce.presentationutil.ui.factoryutil.apputil.checkoututil;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.solratec.ecommerce.R;
import com.solratec.ecommerce.domainutil.usecaseutil.checkoututil.GetCartTotalPricingUseCase;
import com.solratec.ecommerce.presentationutil.ui.activityutil.CheckoutScreen;
import com.solratec.ecommerce.presentationutil.ui.factoryutil.apputil.AppComponentBase;
import com.solratec.ecommerce.presentationutil.ui.interfaceutil.SelectionInterface;
import com.solratec.ecommerce.presentationutil.viewmodel.checkoututil.CartTotalPricingViewModel;
import com.solratec.ecommerce.respositoryutil.checkoututil.GetCartTotalPricingImpl;

public class PricingOverviewCheckoutComponent extends AppComponentBase implements CheckoutScreen.CheckoutObserver {
    TextView txtShipping, txtTotal;
    /**
     * subTotal is the cart total text taken from the pricing result; totalPrice is set only by a
     * delivery event.
     */
    String subTotal, totalPrice;
    @Override
    protected View createComponent(Context context, AppComponentBase.AppComponentObject appComponentObject, SelectionInterface selectionInterface) {
        View componentView = LayoutInflater.from(context).inflate(R.layout.pricing_overview_checkout_component, appComponentObject.getLayoutMain(), false);
        TextView txtSubTotal = componentView.findViewById(R.id.txt_sub_total);
        txtShipping = componentView.findViewById(R.id.txt_shipping);
        txtTotal = componentView.findViewById(R.id.txt_total);

        appComponentObject.getCheckoutSubject().attachObserver(this);

        GetCartTotalPricingUseCase getCartTotalPricingUseCase = new GetCartTotalPricingUseCase(new GetCartTotalPricingImpl());
        CartTotalPricingViewModel cartTotalPricingViewModel = new CartTotalPricingViewModel(getCartTotalPricingUseCase);
        // Before any delivery choice, the total shown equals the sub-total, both prefixed with the
        // currency symbol.
        cartTotalPricingViewModel.getAllCheckoutLiveData().observe(appComponentObject.getLifecycleOwner(), allCheckoutOutPutModal -> {
            txtSubTotal.setText(allCheckoutOutPutModal.getCheckoutResponseOject().getCurrencySymbol() + allCheckoutOutPutModal.getCheckoutResponseOject().getTotalPrice());
            txtTotal.setText(allCheckoutOutPutModal.getCheckoutResponseOject().getCurrencySymbol() + allCheckoutOutPutModal.getCheckoutResponseOject().getTotalPrice());
            subTotal = allCheckoutOutPutModal.getCheckoutResponseOject().getTotalPrice();
        });
        cartTotalPricingViewModel.getCartTotalPricing("1");
        return componentView;
    }

    @Override
    public void onCheckoutUpdate(String event, CheckoutScreen.CheckoutDataObject checkoutDataObject) {
        // The comparison ignores case; other events are skipped.
        if (event.equalsIgnoreCase("delivery")) {
            String symbol = checkoutDataObject.getDeliveryResponseObject().getSymbol();
            // Stays 0 for free delivery, so the total then equals the sub-total.
            double deliveryCharges = 0;
            if (!checkoutDataObject.getDeliveryResponseObject().isFreeDelivery()) {
                // The price text must parse as a double, or parseDouble throws
                // NumberFormatException.
                deliveryCharges = Double.parseDouble(checkoutDataObject.getDeliveryResponseObject().getPrice());
                txtShipping.setText(symbol + checkoutDataObject.getDeliveryResponseObject().getPrice());
            } else {
                // Free delivery shows "0" with no currency symbol.
                txtShipping.setText("0");
            }

            // Requires the pricing result to have arrived first, because a null subTotal makes
            // parseDouble throw. For example, a charge of "150" and a sub-total of "1000" give
            // "1150.0", since String.valueOf of a double always shows a decimal part.
            totalPrice = String.valueOf(deliveryCharges + Double.parseDouble(subTotal));
            txtTotal.setText(symbol + totalPrice);
        }
    }

    @Override
    public String accept(CheckoutScreen.CheckoutVisitor checkoutVisitor) {
        // The visitor's overload for this type decides what is returned.
        return checkoutVisitor.visit(this);
    }

    public String getTotalPrice() {
        return totalPrice;
    }
}
