/*
 * On toggle, shows ic_fav_unselected and makes FavouriteState current again in the shared context.
 * isToggle always reports false.
 */
package com.solratec.ecommerce.presentationutil.ui.stateutil.favouritebtnutil;

import com.solratec.ecommerce.R;

public class NotFavouriteState implements FavouriteBtnStateBase {

    private FavouriteBtnState favouriteBtnState;

    public NotFavouriteState(FavouriteBtnState favouriteBtnState) {
        this.favouriteBtnState = favouriteBtnState;
    }

    @Override
    public void toggle() {
        favouriteBtnState.getImageView().setImageResource(R.drawable.ic_fav_unselected);
        // Handing control back to FavouriteState lets the next toggle select the favourite again.
        favouriteBtnState.setCurrentState(favouriteBtnState.getFavouriteState());
    }

    @Override
    public boolean isToggle() {
        return false;
    }
}
