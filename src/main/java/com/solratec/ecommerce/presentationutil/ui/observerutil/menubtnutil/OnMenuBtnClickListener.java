/*
 * Callback that receives the key of the menu button that was pressed.
 */
package com.solratec.ecommerce.presentationutil.ui.observerutil.menubtnutil;

public interface OnMenuBtnClickListener {

    void onMenuBtnClicked(String buttonKey);
}
