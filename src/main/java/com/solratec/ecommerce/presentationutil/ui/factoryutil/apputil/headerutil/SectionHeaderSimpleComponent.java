/*
 * Inflates a title-only section header and sets its text from the component object's title; it has
 * no button and does not use the selection listener.
 */
package com.solratec.ecommerce.presentationutil.ui.factoryutil.apputil.headerutil;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.solratec.ecommerce.R;
import com.solratec.ecommerce.presentationutil.ui.factoryutil.apputil.AppComponentBase;
import com.solratec.ecommerce.presentationutil.ui.interfaceutil.SelectionInterface;

public class SectionHeaderSimpleComponent extends AppComponentBase{
    @Override
    protected View createComponent(Context context, AppComponentObject appComponentObject, SelectionInterface selectionInterface) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View layout = inflater.inflate(R.layout.section_header_simple_component,
                appComponentObject.getLayoutMain(), false);

        // The layout has to contain a txt_title view, or the lookup returns null and setText below
        // throws.
        TextView txtHeader = layout.findViewById(R.id.txt_title);
        txtHeader.setText(appComponentObject.getTitle());
        return layout;
    }
}
