/*
 * On toggle, shows ic_fav_selected and makes NotFavouriteState current in the shared context.
 * isToggle always reports true.
 */
package com.solratec.ecommerce.presentationutil.ui.stateutil.favouritebtnutil;

import com.solratec.ecommerce.R;

public class FavouriteState implements FavouriteBtnStateBase {

    private FavouriteBtnState favouriteBtnState;

    public FavouriteState(FavouriteBtnState favouriteBtnState) {
        this.favouriteBtnState = favouriteBtnState;
    }

    @Override
    public void toggle() {
        favouriteBtnState.getImageView().setImageResource(R.drawable.ic_fav_selected);
        // Switching states after setting the image sends the next toggle through the context to
        // the unselected branch.
        favouriteBtnState.setCurrentState(favouriteBtnState.getNotFavouriteState());
    }

    @Override
    public boolean isToggle() {
        return true;
    }
}
