/*
 * Inflates the divider_component layout and returns it as this component's view, with no data
 * binding and no listeners.
 */
package com.solratec.ecommerce.presentationutil.ui.factoryutil.apputil.dividerutil;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.solratec.ecommerce.R;
import com.solratec.ecommerce.presentationutil.ui.factoryutil.apputil.AppComponentBase;
import com.solratec.ecommerce.presentationutil.ui.interfaceutil.SelectionInterface;

public class DividerComponent extends AppComponentBase{
    /**
     * Inflates against the main layout container with attachToRoot false, so the parent supplies
     * layout parameters but the caller has to add the returned view itself.
     */
    @Override
    protected View createComponent(Context context, AppComponentObject appComponentObject, SelectionInterface selectionInterface) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View layout = inflater.inflate(R.layout.divider_component,
                appComponentObject.getLayoutMain(), false);
        return layout;
    }
}
