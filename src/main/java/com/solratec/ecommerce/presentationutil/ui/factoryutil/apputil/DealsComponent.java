/*
 * Inflates a deal list and loads every deal into a vertical RecyclerView. Tapping a deal opens
 * AllProductScreen for that deal. The local dealList is shared by the click handler, which reads
 * from it, and the observer, which fills it.
 */
package com.solratec.ecommerce.presentationutil.ui.factoryutil.apputil;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solratec.ecommerce.R;
import com.solratec.ecommerce.domainutil.modalutil.DealModal;
import com.solratec.ecommerce.domainutil.usecaseutil.alldealutil.GetAllDealUseCase;
import com.solratec.ecommerce.presentationutil.ui.activityutil.AllProductScreen;
import com.solratec.ecommerce.presentationutil.ui.adapterutil.DealAdapter;
import com.solratec.ecommerce.presentationutil.ui.interfaceutil.SelectionInterface;
import com.solratec.ecommerce.presentationutil.viewmodel.DealViewModel;
import com.solratec.ecommerce.respositoryutil.alldealutil.AllDealRepositoryImpl;

import java.util.ArrayList;

public class DealsComponent extends AppComponentBase {

    DealAdapter adapter;

    @Override
    protected View createComponent(Context context, AppComponentObject appComponentObject, SelectionInterface selectionInterface) {
        View view = LayoutInflater.from(context).inflate(R.layout.deal_items_component,
                appComponentObject.getLayoutMain(), false);
        RecyclerView recyclerViewDeals = view.findViewById(R.id.recycler_view_deals);
        recyclerViewDeals.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        ArrayList<Object> dealList = new ArrayList<>();
        // The click handler turns the tapped position into an index in dealList, so the adapter's
        // positions must match that list's order.
        recyclerViewDeals.setAdapter(adapter = new DealAdapter(context, dealList, selectionObject -> {
            DealModal.DealResponseObject responseObject = (DealModal.DealResponseObject) dealList.get(selectionObject.getPosition());
            Intent intent = new Intent(context, AllProductScreen.class);
            // The two extras pass AllProductScreen the product type "DEAL_PRODUCT" and the id of
            // the tapped deal.
            intent.putExtra("ALL_PRODUCT_TYPE", "DEAL_PRODUCT");
            intent.putExtra("DEAL_ID", responseObject.getId());
            appComponentObject.getActivity().startActivity(intent);
        }));

        GetAllDealUseCase getAllDealUseCase = new GetAllDealUseCase(new AllDealRepositoryImpl());
        DealViewModel dealViewModel = new DealViewModel(getAllDealUseCase);
        // Each emission appends the deals it carries; the list is never cleared.
        dealViewModel.getDealItemsLiveData().observe(appComponentObject.getLifecycleOwner(), responseObject -> {
            dealList.addAll(responseObject.getDealList());
            adapter.notifyDataSetChanged();
        });
        dealViewModel.getAllDeals();
        return view;
    }
}
