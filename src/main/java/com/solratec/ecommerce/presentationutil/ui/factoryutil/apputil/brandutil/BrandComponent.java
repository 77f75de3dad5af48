/*
 * Builds a four-column brand grid from brands already present in the home response, with no fetch
 * of its own. The list is copied into a new ArrayList when the component is created, so later
 * changes to the home response's list do not reach the grid. A tap opens the products of the brand
 * at the tapped position.
 */
package com.solratec.ecommerce.presentationutil.ui.factoryutil.apputil.brandutil;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solratec.ecommerce.R;
import com.solratec.ecommerce.domainutil.modalutil.BrandModal;
import com.solratec.ecommerce.presentationutil.ui.adapterutil.BrandAdapter;
import com.solratec.ecommerce.presentationutil.ui.factoryutil.apputil.AppComponentBase;
import com.solratec.ecommerce.presentationutil.ui.interfaceutil.SelectionInterface;

import java.util.ArrayList;

public class BrandComponent extends AppComponentBase {
    @Override
    protected View createComponent(Context context, AppComponentObject object, SelectionInterface selectionInterface) {
        View view = LayoutInflater.from(context).inflate(R.layout.brand_home_component, object.getLayoutMain(),
                false);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view_brands);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));

        // The copy widens the element type to Object for the adapter, and the click handler casts
        // each entry back to BrandModelResponse.
        ArrayList<Object> brandList =
                new ArrayList<>(object.getHomeModal().getHomeResponseObject().getBrandList());
        BrandAdapter adapter =
                new BrandAdapter(context, brandList, (selection) -> {
                    String brandId = ((BrandModal.BrandModelResponse) brandList.get(selection.getPosition())).getId();
                    openSpecificBrandProducts(context, brandId);
                });

        recyclerView.setAdapter(adapter);
        return view;
    }
}
