/*
 * Keeps a list of listeners, and notifyListener passes the given key, such as
 * MENU_BTN_ADD_CONTACT, to each listener in the order it was added.
 */
package com.solratec.ecommerce.presentationutil.ui.observerutil.menubtnutil;

import java.util.ArrayList;

public class MenuBtnContext {

    public static final String MENU_BTN_ADD_CONTACT = "MENU_BTN_ADD_CONTACT";
    public static final String MENU_BTN_ADD_BILLING_ADDRESS = "MENU_BTN_ADD_BILLING_ADDRESS";
    private ArrayList<OnMenuBtnClickListener> observer = new ArrayList<>();

    public void attach(OnMenuBtnClickListener listener) {
        observer.add(listener);
    }

    /**
     * Appends the same way attach does and does not replace earlier listeners, so a listener added
     * twice receives each key twice.
     */
    public void setOnMenuBtnClickListener(OnMenuBtnClickListener listener) {
        observer.add(listener);
    }

    public void removeAllListener() {
        observer.clear();
    }

    public void notifyListener(String buttonKey) {
        for (OnMenuBtnClickListener listener : observer) {
            listener.onMenuBtnClicked(buttonKey);
        }
    }
}
