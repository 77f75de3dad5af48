/*
 * Shows the payment methods as a horizontal, single-choice list. The view model, built on the
 * payment-method use case and repository, appends the fetched methods to a list shared with the
 * adapter. A tap marks only that item, stores an id made from the method's id and type, and passes
 * the item to the optional selection listener. A checkout visitor reads that id through accept and
 * getPaymentMethodId; it is null until the user taps a method.
 */
package com.solratec.ecommerce.presentationutil.ui.factoryutil.apputil.checkoututil;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solratec.ecommerce.R;
import com.solratec.ecommerce.domainutil.modalutil.PaymentMethodModal;
import com.solratec.ecommerce.domainutil.usecaseutil.allpaymentmethodutil.GetAllPaymentMethodUseCase;
import com.solratec.ecommerce.presentationutil.ui.activityutil.CheckoutScreen;
import com.solratec.ecommerce.presentationutil.ui.adapterutil.PaymentMethodAdapter;
import com.solratec.ecommerce.presentationutil.ui.factoryutil.apputil.AppComponentBase;
import com.solratec.ecommerce.presentationutil.ui.interfaceutil.SelectionInterface;
import com.solratec.ecommerce.presentationutil.ui.objectutil.SelectionObject;
import com.solratec.ecommerce.presentationutil.viewmodel.AllPaymentMethodViewModel;
import com.solratec.ecommerce.respositoryutil.allpaymentmethodutil.AllPaymentMethodRepositoryImpl;

import java.util.ArrayList;

public class PaymentMethodCheckoutComponent extends AppComponentBase {
    PaymentMethodAdapter adapter;
    /**
     * Holds "id:type", for example id "7" and type "card" give "7:card"; null before any tap.
     */
    String paymentMethodId;
    @Override
    protected View createComponent(Context context, AppComponentBase.AppComponentObject appComponentObject, SelectionInterface selectionInterface) {
        View componentView = LayoutInflater.from(context).inflate(R.layout.payment_method_component, appComponentObject.getLayoutMain(), false);
        RecyclerView recyclerView = componentView.findViewById(R.id.recycler_view_payment);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));

        // The adapter and the LiveData observer share this one list, so it is changed in place.
        ArrayList<PaymentMethodModal.PaymentMethodResponseObject> paymentMethodList = new ArrayList<>();
        adapter = new PaymentMethodAdapter(context, paymentMethodList, clickEvent -> {
            PaymentMethodModal.PaymentMethodResponseObject paymentMethodResponseObject = paymentMethodList.get(clickEvent.getPosition());
            // The type is appended after a colon, so any reader must split on the colon to get the
            // two values back.
            paymentMethodId = paymentMethodResponseObject.getId() + ":" +paymentMethodResponseObject.getType();
            // Marks only the tapped position as selected, then redraws the whole list.
            for (int i = 0; i < paymentMethodList.size(); i ++) {
                paymentMethodList.get(i).setSelected(i == clickEvent.getPosition());
            }
            adapter.notifyDataSetChanged();
            // A null listener is skipped, and the selection is still kept in paymentMethodId.
            if (selectionInterface != null) {
                selectionInterface.onSelection(new SelectionObject().setPaymentMethodResponseObject(paymentMethodResponseObject));
            }
        });
        recyclerView.setAdapter(adapter);

        GetAllPaymentMethodUseCase getAllPaymentMethodUseCase = new GetAllPaymentMethodUseCase(new AllPaymentMethodRepositoryImpl());
        AllPaymentMethodViewModel allPaymentMethodViewModel = new AllPaymentMethodViewModel(getAllPaymentMethodUseCase);
        // Appends each emitted batch of methods and redraws; updates arrive only while the
        // lifecycle owner is active.
        allPaymentMethodViewModel.getAllPaymentMethodLiveData().observe(appComponentObject.getLifecycleOwner(), allPaymentMethodOutPutModal -> {
            paymentMethodList.addAll(allPaymentMethodOutPutModal.getPaymentMethodList());
            adapter.notifyDataSetChanged();
        });
        // Requests the data; the list stays empty until the observer above fires.
        allPaymentMethodViewModel.getAllPaymentMethod();

        return componentView;
    }

    @Override
    public String accept(CheckoutScreen.CheckoutVisitor checkoutVisitor) {
        return checkoutVisitor.visit(this);
    }

    public String getPaymentMethodId() {
        return paymentMethodId;
    }
}
