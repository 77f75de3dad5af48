/*
 * Callback reporting an attribute detail added for the product identified by productId.
 */
package com.solratec.ecommerce.presentationutil.ui.interfaceutil;

import com.solratec.ecommerce.domainutil.modalutil.ProductModal;

public interface OnAttributeListener {
    void OnAttributeAdded(String productId, ProductModal.ProductAttributeDetail attributeDetail);
}
