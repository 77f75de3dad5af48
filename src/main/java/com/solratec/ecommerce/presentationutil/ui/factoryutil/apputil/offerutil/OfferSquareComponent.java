/*
 * Builds a square offer tile. It inflates the offer_square_component layout, loads the offer's
 * local image into its image_banner view, and returns the view unattached.
 */
package com.solratec.ecommerce.presentationutil.ui.factoryutil.apputil.offerutil;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.solratec.ecommerce.R;
import com.solratec.ecommerce.presentationutil.ui.customutil.GlideApp;
import com.solratec.ecommerce.presentationutil.ui.factoryutil.apputil.AppComponentBase;
import com.solratec.ecommerce.presentationutil.ui.interfaceutil.SelectionInterface;
import com.solratec.ecommerce.util.Utility;

public class OfferSquareComponent extends AppComponentBase {

    @Override
    protected View createComponent(Context context, AppComponentObject appComponentObject, SelectionInterface selectionInterface) {
        // The parent is given only so the view gets matching layout params; attachToRoot false
        // keeps it out of that parent until the caller adds it.
        View view = LayoutInflater.from(context).inflate(R.layout.offer_square_component, appComponentObject.getLayoutMain(), false);
        ImageView imageView = view.findViewById(R.id.image_banner);
        // The image request runs asynchronously and is scoped to the context's lifecycle, so the
        // tile may show empty briefly after it is returned.
        GlideApp.with(context).load(appComponentObject.getOfferModal().getLocalImage()).into(imageView);
        imageView.setOnClickListener(view1 -> Utility.Logger("OfferSquareComponent", "Click Happened!"));
        return view;
    }
}
