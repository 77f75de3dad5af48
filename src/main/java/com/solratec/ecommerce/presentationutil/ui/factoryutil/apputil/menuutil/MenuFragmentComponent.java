/*
 * Reuses the menu bar layout for use inside a fragment. It hides the back arrow and sets the
 * title, and it registers no click listeners, so the other icons in the layout do nothing here.
 */
package com.solratec.ecommerce.presentationutil.ui.factoryutil.apputil.menuutil;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solratec.ecommerce.R;
import com.solratec.ecommerce.presentationutil.ui.factoryutil.apputil.AppComponentBase;
import com.solratec.ecommerce.presentationutil.ui.interfaceutil.SelectionInterface;
import com.solratec.ecommerce.presentationutil.ui.stateutil.favouritebtnutil.FavouriteBtnStateBase;

public class MenuFragmentComponent extends AppComponentBase{
    FavouriteBtnStateBase favouriteBtnState;
    @Override
    protected View createComponent(Context context, AppComponentObject appComponentObject, SelectionInterface selectionInterface) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View layout = inflater.inflate(R.layout.menu_component,
                appComponentObject.getLayoutMain(), false);

        ImageView imgBack = layout.findViewById(R.id.image_back);
        TextView txtMenu = layout.findViewById(R.id.txt_menu);

        // GONE rather than INVISIBLE, so the arrow takes up no space in the bar.
        imgBack.setVisibility(View.GONE);
        txtMenu.setText(appComponentObject.getTitle());

        return layout;
    }
}
