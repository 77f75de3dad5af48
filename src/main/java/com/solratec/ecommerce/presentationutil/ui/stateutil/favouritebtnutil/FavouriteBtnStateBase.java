/*
 * Shared contract for the context and its two states: toggle and query.
 */
package com.solratec.ecommerce.presentationutil.ui.stateutil.favouritebtnutil;

public interface FavouriteBtnStateBase {
    void toggle();
    boolean isToggle();
}
