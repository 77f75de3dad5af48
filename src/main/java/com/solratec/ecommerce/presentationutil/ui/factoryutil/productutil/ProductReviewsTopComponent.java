/*
 * Shows the reviews already embedded in the product response, using the same list layout as the
 * all-reviews component. The list is filled once from that data, with no paging and no network
 * fetch.
 */
package com.solratec.ecommerce.presentationutil.ui.factoryutil.productutil;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solratec.ecommerce.R;
import com.solratec.ecommerce.presentationutil.ui.adapterutil.ReviewsAdapter;
import com.solratec.ecommerce.presentationutil.ui.interfaceutil.SelectionInterface;

import java.util.ArrayList;

public class ProductReviewsTopComponent  extends ProductComponentBase{
    @Override
    protected View createComponent(Context context, ProductComponentObject productComponentObject, SelectionInterface selectionInterface) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // This is the same layout the all-reviews component inflates, so both find a
        // recycler_view_reviews in it.
        View view  = layoutInflater.inflate(R.layout.product_reviews_component,productComponentObject.getLayoutMain(),false);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view_reviews);
        recyclerView.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false));
        // Requires the product model to be set; the reviews are copied into an Object list because
        // ReviewsAdapter takes an ArrayList of Object.
        final ArrayList<Object> listReviews = new ArrayList<>(productComponentObject.getProductModal().getProductResponseObject().getReviewsList());
        ReviewsAdapter adapter = new ReviewsAdapter(context, listReviews, selection -> {
        });
        // The list is set once and never changes, so no notify call follows.
        recyclerView.setAdapter(adapter);
        return view;
    }
}
