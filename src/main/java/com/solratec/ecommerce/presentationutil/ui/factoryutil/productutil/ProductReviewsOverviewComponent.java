/*
 * Inflates the review summary layout and looks up its average rating text and bar, total rating
 * and review counts, and one progress bar plus count label for each star level from 5 down to 1.
 * Only the inflation parent is read from the component object, and the inflated root is returned.
 */
package com.solratec.ecommerce.presentationutil.ui.factoryutil.productutil;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;

import com.solratec.ecommerce.R;
import com.solratec.ecommerce.presentationutil.ui.interfaceutil.SelectionInterface;

public class ProductReviewsOverviewComponent extends ProductComponentBase{
    @Override
    protected View createComponent(Context context, ProductComponentObject productComponentObject, SelectionInterface selectionInterface) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Inflated against the main layout for layout params only; the caller attaches the
        // returned view.
        View view  = layoutInflater.inflate(R.layout.product_reviews_overview_component,productComponentObject.getLayoutMain(),false);
        TextView txt_avg_rating = view.findViewById(R.id.txt_avg_rating);
        AppCompatRatingBar ratingBar_avg = view.findViewById(R.id.rating_bar_avg);
        TextView txt_total_rating = view.findViewById(R.id.txt_total_rating);
        TextView txt_total_reviews = view.findViewById(R.id.txt_total_reviews);
        // Each star level has a progress bar and a text label, listed in pairs from five stars
        // down to one.
        ProgressBar progress_05 = view.findViewById(R.id.progress_5);
        TextView text_review_05 = view.findViewById(R.id.txt_review_05);
        ProgressBar progress_04 = view.findViewById(R.id.progress_4);
        TextView text_review_04 = view.findViewById(R.id.txt_review_04);
        ProgressBar progress_03 = view.findViewById(R.id.progress_3);
        TextView text_review_03 = view.findViewById(R.id.txt_review_03);
        ProgressBar progress_02 = view.findViewById(R.id.progress_2);
        TextView text_review_02 = view.findViewById(R.id.txt_review_02);
        ProgressBar progress_01 = view.findViewById(R.id.progress_1);
        TextView text_review_01 = view.findViewById(R.id.txt_review_01);
        return view;
    }
}
