/*
 * Callback that receives a SelectionObject, used by HomeFragment for section-header taps.
 */
package com.solratec.ecommerce.presentationutil.ui.interfaceutil;

import com.solratec.ecommerce.presentationutil.ui.objectutil.SelectionObject;

public interface SelectionInterface {
    void onSelection(SelectionObject selectionObject);
}
