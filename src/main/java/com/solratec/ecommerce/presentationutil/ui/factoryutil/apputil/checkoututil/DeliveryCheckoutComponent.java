/*
 * Shows the delivery options as a horizontal list and remembers which one the user picks. One list
 * feeds the adapter: a view model built on the delivery use case and repository fills it through
 * LiveData, and a click handler marks a single item as selected. Each click stores the option's id
 * and passes the item to the optional selection listener. A checkout visitor reads the id through
 * accept and getDeliveryId, and gets null before any tap.
 */
package com.solratec.ecommerce.presentationutil.ui.factoryutil.apputil.checkoututil;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solratec.ecommerce.R;
import com.solratec.ecommerce.domainutil.modalutil.DeliveryModal;
import com.solratec.ecommerce.domainutil.usecaseutil.deliveryutil.GetAvailDeliveryOptionsUseCase;
import com.solratec.ecommerce.presentationutil.ui.activityutil.CheckoutScreen;
import com.solratec.ecommerce.presentationutil.ui.adapterutil.DeliveryAdapter;
import com.solratec.ecommerce.presentationutil.ui.factoryutil.apputil.AppComponentBase;
import com.solratec.ecommerce.presentationutil.ui.interfaceutil.SelectionInterface;
import com.solratec.ecommerce.presentationutil.ui.objectutil.SelectionObject;
import com.solratec.ecommerce.presentationutil.viewmodel.deliveryutil.DeliveryOptionsViewModel;
import com.solratec.ecommerce.respositoryutil.deliveryutil.DeliveryRepositoryImpl;

import java.util.ArrayList;

public class DeliveryCheckoutComponent extends AppComponentBase {
    DeliveryAdapter adapter;
    /**
     * Null until the user taps an option.
     */
    String deliveryId;
    @Override
    protected View createComponent(Context context, AppComponentBase.AppComponentObject appComponentObject, SelectionInterface selectionInterface) {
        View componentView = LayoutInflater.from(context).inflate(R.layout.delivery_checkout_component, appComponentObject.getLayoutMain(), false);
        RecyclerView recyclerView = componentView.findViewById(R.id.recycler_view_delivery);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));

        // The adapter, the click handler and the data observer all share this one list, so it must
        // be changed in place and never replaced.
        ArrayList<DeliveryModal.DeliveryResponseObject> deliveryList = new ArrayList<>();
        adapter = new DeliveryAdapter(context, deliveryList, clickEvent -> {
            // The position comes from the adapter's click event and indexes this same list.
            deliveryId = deliveryList.get(clickEvent.getPosition()).getId();
            // Single selection: tapping position 2 of 4 sets item 2 to selected and the other
            // three to unselected.
            for (int i = 0; i < deliveryList.size(); i ++) {
                deliveryList.get(i).setSelected(i == clickEvent.getPosition());
            }
            adapter.notifyDataSetChanged();
            // The listener is optional; a null one is skipped.
            if (selectionInterface != null) {
                selectionInterface.onSelection(new SelectionObject().setDeliveryResponseObject(deliveryList.get(clickEvent.getPosition())));
            }
        });
        recyclerView.setAdapter(adapter);

        GetAvailDeliveryOptionsUseCase getAvailDeliveryOptionsUseCase = new GetAvailDeliveryOptionsUseCase(new DeliveryRepositoryImpl());
        DeliveryOptionsViewModel deliveryOptionsViewModel = new DeliveryOptionsViewModel(getAvailDeliveryOptionsUseCase);
        // LiveData only delivers to this observer while the given lifecycle owner is active. Each
        // emission appends its options to the list, and the adapter is then refreshed.
        deliveryOptionsViewModel.getAllDeliveryLiveData().observe(appComponentObject.getLifecycleOwner(), getAllDeliveryOutPutModal -> {
            deliveryList.addAll(getAllDeliveryOutPutModal.getDeliveryList());
            adapter.notifyDataSetChanged();
        });
        // Starts the fetch; the list stays empty until the observer above receives a result.
        deliveryOptionsViewModel.loadAllDeliveryOptions();

        return componentView;
    }

    public String getDeliveryId() {
        return deliveryId;
    }

    @Override
    public String accept(CheckoutScreen.CheckoutVisitor checkoutVisitor) {
        return checkoutVisitor.visit(this);
    }
}
