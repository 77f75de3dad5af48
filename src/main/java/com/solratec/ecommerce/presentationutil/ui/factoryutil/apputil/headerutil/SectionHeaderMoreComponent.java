/*
 * Inflates a section header that shows the component title and a more button. Tapping more
 * forwards an empty SelectionObject to the supplied selection listener, when there is one.
 */
package com.solratec.ecommerce.presentationutil.ui.factoryutil.apputil.headerutil;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.solratec.ecommerce.R;
import com.solratec.ecommerce.presentationutil.ui.factoryutil.apputil.AppComponentBase;
import com.solratec.ecommerce.presentationutil.ui.interfaceutil.SelectionInterface;
import com.solratec.ecommerce.presentationutil.ui.objectutil.SelectionObject;

public class SectionHeaderMoreComponent extends AppComponentBase{
    @Override
    protected View createComponent(Context context, AppComponentObject appComponentObject, SelectionInterface selectionInterface) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View layout = inflater.inflate(R.layout.section_header_more_component,
                appComponentObject.getLayoutMain(), false);

        TextView txtHeader = layout.findViewById(R.id.txt_title);
        TextView txtMore = layout.findViewById(R.id.btn_more);
        txtHeader.setText(appComponentObject.getTitle());

        // The listener is checked at click time, so a null selectionInterface turns the tap into a
        // no-op instead of a crash.
        txtMore.setOnClickListener(view -> {
            if (selectionInterface != null){
                selectionInterface.onSelection(new SelectionObject());
            }
        });
        return layout;
    }
}
