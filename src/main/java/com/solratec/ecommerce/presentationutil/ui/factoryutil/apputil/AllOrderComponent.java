/*
 * Builds a vertically scrolling list of the user's orders and fills it from the order-loading view
 * model. The list created here is shared by the adapter and the LiveData observer. Orders appended
 * to it appear once the adapter is told the data changed. The request is sent with the user id
 * carried by the AppComponentObject, and results reach the list only while that object's
 * LifecycleOwner is active.
 */
package com.solratec.ecommerce.presentationutil.ui.factoryutil.apputil;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solratec.ecommerce.R;
import com.solratec.ecommerce.domainutil.modalutil.OrderModal;
import com.solratec.ecommerce.domainutil.modalutil.ProductModal;
import com.solratec.ecommerce.domainutil.usecaseutil.allorderutil.GetAllOrderUseCase;
import com.solratec.ecommerce.presentationutil.ui.adapterutil.OrderAdapter;
import com.solratec.ecommerce.presentationutil.ui.interfaceutil.SelectionInterface;
import com.solratec.ecommerce.presentationutil.viewmodel.AllOrderUserViewModel;
import com.solratec.ecommerce.respositoryutil.allorderutil.AllOrderUserRepositoryImpl;

import java.util.ArrayList;

public class AllOrderComponent extends AppComponentBase {
    // Fields-------------------------------------------------------------------------------------
    OrderAdapter adapter;
    // Methods------------------------------------------------------------------------------------
    @Override
    protected View createComponent(Context context, AppComponentObject appComponentObject, SelectionInterface selectionInterface) {
        // Inflated against the main layout to get layout parameters but not attached, so the
        // caller has to add the returned view.
        View view = LayoutInflater.from(context).inflate(R.layout.order_component, appComponentObject.getLayoutMain(), false);
        RecyclerView orderRecyclerView = view.findViewById(R.id.recycler_view_orders);
        orderRecyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        ArrayList<OrderModal.OrderResponseObject> list_orders = new ArrayList<>();
        // A click carries a parent position into the order list and a child position into that
        // order's product list; for example, parent 1 and child 0 pick the first product of the
        // second order.
        adapter = new OrderAdapter(context, list_orders, clickInfo -> {
            int parentPosition = clickInfo.getPosition();
            int childPosition = clickInfo.getChildPosition();
            ProductModal.ProductResponseObject object = list_orders.get(parentPosition).getProductResponseObject().get(childPosition);
        });
        orderRecyclerView.setAdapter(adapter);
        final GetAllOrderUseCase getAllOrderUseCase = new GetAllOrderUseCase(new AllOrderUserRepositoryImpl());
        final AllOrderUserViewModel viewModel = new AllOrderUserViewModel(getAllOrderUseCase);
        viewModel.getAllOrderUserLiveData().observe(appComponentObject.getLifecycleOwner(), modal -> {
            // Each emission appends rather than replaces, so a second emission adds its orders
            // after those already shown.
            list_orders.addAll(modal.getOrderList());
            adapter.notifyDataSetChanged();
        });
        viewModel.getAllOrderUser(appComponentObject.getUserId());
        return view;
    }
}
