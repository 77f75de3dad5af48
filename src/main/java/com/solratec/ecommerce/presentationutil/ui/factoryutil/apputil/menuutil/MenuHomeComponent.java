/*
 * Inflates the home screen's top bar and wires its three controls. The search area opens
 * SearchScreen, while scan and notification taps only write a log line through Utility.Logger.
 */
package com.solratec.ecommerce.presentationutil.ui.factoryutil.apputil.menuutil;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.solratec.ecommerce.R;
import com.solratec.ecommerce.presentationutil.ui.activityutil.SearchScreen;
import com.solratec.ecommerce.presentationutil.ui.factoryutil.apputil.AppComponentBase;
import com.solratec.ecommerce.presentationutil.ui.interfaceutil.SelectionInterface;
import com.solratec.ecommerce.util.Utility;

public class MenuHomeComponent extends AppComponentBase{
    @Override
    protected View createComponent(Context context, AppComponentObject appComponentObject, SelectionInterface selectionInterface) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View layout = inflater.inflate(R.layout.home_menu_component,
                appComponentObject.getLayoutMain(), false);

        LinearLayout linearSearch = layout.findViewById(R.id.layout_search);
        LinearLayout linearScan = layout.findViewById(R.id.layout_scan);
        ImageView imgNotification = layout.findViewById(R.id.img_notification);

        // Uses the Context handed to createComponent to launch SearchScreen with an explicit
        // Intent that carries no extras.
        linearSearch.setOnClickListener(v -> context.startActivity(new Intent(context, SearchScreen.class)));
        // Scan and notification have no action beyond logging under the tag MenuHomeComponent.
        linearScan.setOnClickListener(v -> Utility.Logger("MenuHomeComponent","Scan Clicked !"));

        imgNotification.setOnClickListener(v -> Utility.Logger("MenuHomeComponent","Notification Clicked !"));
        return layout;
    }
}
