/*
 * Renders the home response's top products as a two-column grid and opens a product's detail
 * screen when one is tapped. The list is read once, when the component is created, with no paging
 * and no later refresh.
 */
package com.solratec.ecommerce.presentationutil.ui.factoryutil.apputil.productutil;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solratec.ecommerce.R;
import com.solratec.ecommerce.domainutil.modalutil.ProductModal;
import com.solratec.ecommerce.presentationutil.ui.adapterutil.ProductAdapter;
import com.solratec.ecommerce.presentationutil.ui.factoryutil.apputil.AppComponentBase;
import com.solratec.ecommerce.presentationutil.ui.interfaceutil.SelectionInterface;

import java.util.ArrayList;

public class ProductHomeVerticalComponent extends AppComponentBase {

    @Override
    protected View createComponent(Context context, AppComponentObject appComponentObject, SelectionInterface selectionInterface) {
        View view = LayoutInflater.from(context).inflate(R.layout.product_home_component, appComponentObject.getLayoutMain(), false);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view_products);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false));
        // Copies the top-products list into a new ArrayList of Object for the adapter; a null list
        // would throw NullPointerException here.
        ArrayList<Object> list = new ArrayList<>(appComponentObject.getHomeModal().getHomeResponseObject().getTopProductsList());
        ProductAdapter adapter = new ProductAdapter(context, list, clicked -> {
            // The tapped position indexes this same copy, and the cast assumes each entry is a
            // ProductResponseObject.
            ProductModal.ProductResponseObject selectedProduct = (ProductModal.ProductResponseObject) list.get(clicked.getPosition());
            openSpecificProductDetail(context, selectedProduct);
        });
        recyclerView.setAdapter(adapter);
        return view;
    }

}
