/*
 * Inflates the divider_white_component layout and returns it unbound, following the same steps as
 * the plain divider but with a different layout resource.
 */
package com.solratec.ecommerce.presentationutil.ui.factoryutil.apputil.dividerutil;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.solratec.ecommerce.R;
import com.solratec.ecommerce.presentationutil.ui.factoryutil.apputil.AppComponentBase;
import com.solratec.ecommerce.presentationutil.ui.interfaceutil.SelectionInterface;

public class DividerWhiteBgComponent extends AppComponentBase{
    /**
     * The parent is passed only so layout parameters resolve; attachToRoot false leaves adding the
     * view to the caller.
     */
    @Override
    protected View createComponent(Context context, AppComponentObject appComponentObject, SelectionInterface selectionInterface) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View layout = inflater.inflate(R.layout.divider_white_component,
                appComponentObject.getLayoutMain(), false);
        return layout;
    }
}
