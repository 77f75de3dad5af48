/*
 * Inflates a top menu bar with a back arrow, a title, and optional favourite and add icons. Back
 * finishes the host activity. Favourite and add both report through the same selection listener,
 * and the favourite event carries the toggled state. The favouriteBtnState field is created only
 * when the favourite icon is requested. The click handler reads that field at click time, so it
 * works even though the state is created after the listener is registered.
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
import com.solratec.ecommerce.presentationutil.ui.objectutil.SelectionObject;
import com.solratec.ecommerce.presentationutil.ui.stateutil.favouritebtnutil.FavouriteBtnState;
import com.solratec.ecommerce.presentationutil.ui.stateutil.favouritebtnutil.FavouriteBtnStateBase;

public class MenuComponent extends AppComponentBase{
    /**
     * Null unless isFavNeeded was true on the latest createComponent call; it wraps the favourite
     * ImageView to track its toggle.
     */
    FavouriteBtnStateBase favouriteBtnState;
    @Override
    protected View createComponent(Context context, AppComponentObject appComponentObject, SelectionInterface selectionInterface) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View layout = inflater.inflate(R.layout.menu_component,
                appComponentObject.getLayoutMain(), false);

        ImageView imgBack = layout.findViewById(R.id.image_back);
        TextView txtMenu = layout.findViewById(R.id.txt_menu);
        ImageView imgFavourite = layout.findViewById(R.id.image_fvt);
        ImageView imgAdd = layout.findViewById(R.id.image_add);
        txtMenu.setText(appComponentObject.getTitle());

        imgBack.setOnClickListener(v -> {
            appComponentObject.getActivity().finish();
        });

        imgFavourite.setOnClickListener(v -> {
            // Toggles first and then reads isToggle, so the listener receives the post-toggle
            // state rather than the previous one.
            if (selectionInterface != null && favouriteBtnState != null){
                favouriteBtnState.toggle();
                selectionInterface.onSelection(new SelectionObject().setChecked(favouriteBtnState.isToggle()));
            }
        });

        imgAdd.setOnClickListener(v -> {
            if (selectionInterface != null){
                selectionInterface.onSelection(new SelectionObject());
            }
        });

        // Each icon is shown only when its flag is set; otherwise it keeps whatever visibility the
        // layout gives it.
        if(appComponentObject.isFavNeeded()){
            imgFavourite.setVisibility(View.VISIBLE);
            favouriteBtnState = new FavouriteBtnState(imgFavourite);
        }
        if(appComponentObject.isAddNeeded()){
            imgAdd.setVisibility(View.VISIBLE);
        }
        return layout;
    }
}
