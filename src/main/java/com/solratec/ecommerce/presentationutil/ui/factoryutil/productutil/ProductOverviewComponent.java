/*
 * Inflates the product overview layout and looks up its name, rating bar, average rating, review
 * count, price, discount and original price views. Only the inflation parent is read from the
 * component object, and the inflated root is returned.
 */
package com.solratec.ecommerce.presentationutil.ui.factoryutil.productutil;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;

import com.solratec.ecommerce.R;
import com.solratec.ecommerce.presentationutil.ui.interfaceutil.SelectionInterface;

public class ProductOverviewComponent extends ProductComponentBase{
    @Override
    protected View createComponent(Context context, ProductComponentObject productComponentObject, SelectionInterface selectionInterface) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Inflated against the main layout for layout params but not attached, so the caller is
        // responsible for adding the returned view.
        View view  = layoutInflater.inflate(R.layout.product_overview_component,productComponentObject.getLayoutMain(),false);
        TextView text_name = view.findViewById(R.id.txt_name);
        // The AppCompat rating bar looked up here is the widget the layout declares under this id.
        AppCompatRatingBar rating_bar = view.findViewById(R.id.rating);
        TextView text_ratings = view.findViewById(R.id.txt_avg_rating);
        TextView text_total_ratings = view.findViewById(R.id.txt_reviews_count);
        TextView text_price = view.findViewById(R.id.txt_price);
        TextView text_discount = view.findViewById(R.id.txt_discount);
        TextView text_actual_price = view.findViewById(R.id.txt_actual_price);
        return view;
    }
}
