/*
 * Drives a favourite button's ImageView through two state objects that share this context. Each
 * toggle runs the current state's toggle, which sets the image and then makes the other state
 * current. Starting from FavouriteState, the first toggle shows ic_fav_selected and the second
 * shows ic_fav_unselected.
 */
package com.solratec.ecommerce.presentationutil.ui.stateutil.favouritebtnutil;

import android.widget.ImageView;

public class FavouriteBtnState implements FavouriteBtnStateBase {

    private ImageView imageView;
    private FavouriteBtnStateBase currentState;

    private FavouriteState favouriteState;
    private NotFavouriteState notFavouriteState;

    public FavouriteBtnState(ImageView imageView) {
        this.imageView = imageView;

        favouriteState = new FavouriteState(this);
        notFavouriteState = new NotFavouriteState(this);
        currentState = favouriteState;
    }

    @Override
    public void toggle() {
        currentState.toggle();
    }

    @Override
    public boolean isToggle() {
        // Inverts the current state's flag, so this returns false before any toggle and true after
        // one toggle.
        return !currentState.isToggle();
    }

    public ImageView getImageView() {
        return imageView;
    }

    public FavouriteBtnState setCurrentState(FavouriteBtnStateBase currentState) {
        this.currentState = currentState;
        return this;
    }

    public FavouriteState getFavouriteState() {
        return favouriteState;
    }

    public NotFavouriteState getNotFavouriteState() {
        return notFavouriteState;
    }
}
