/*
 * Builds the view for one text-style product attribute: a label with the attribute's name above a
 * horizontal list of its values. createComponent copies the value list into a local list that the
 * adapter and the tap callback both use. A tap marks the tapped entry as selected and clears the
 * others, refreshes the list, and then reports the label text and the chosen detail to the
 * attribute listener if one is set.
 */
package com.solratec.ecommerce.presentationutil.ui.factoryutil.productutil;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solratec.ecommerce.R;
import com.solratec.ecommerce.domainutil.modalutil.ProductModal;
import com.solratec.ecommerce.presentationutil.ui.adapterutil.AttributeAdapter;
import com.solratec.ecommerce.presentationutil.ui.interfaceutil.SelectionInterface;

import java.util.ArrayList;

public class ProductTextAttributeComponent extends ProductComponentBase {

    /**
     * Kept as a field because the tap lambda calls adapter.notifyDataSetChanged(), and Java does
     * not let a local variable be read inside the lambda that initializes it. Each createComponent
     * call overwrites it.
     */
    AttributeAdapter adapter;

    @Override
    protected View createComponent(Context context, ProductComponentObject productComponentObject, SelectionInterface selectionInterface) {
        // With attachToRoot false, the parent only supplies layout params, so the inflated view
        // comes back unattached and can be returned.
        View rootView = LayoutInflater.from(context).inflate(R.layout.product_textual_attribute_component, productComponentObject.getLayoutMain(), false);
        TextView txtAttributeType = rootView.findViewById(R.id.txt_attribute_type);

        txtAttributeType.setText(productComponentObject.getProductAttributes().getName());

        RecyclerView recyclerViewAttributes = rootView.findViewById(R.id.recycler_view_attributes);
        recyclerViewAttributes.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));

        // This is a shallow copy: the list is new, but the detail objects are shared, so
        // setSelected also changes the entries held by the product attributes.
        ArrayList<ProductModal.ProductAttributeDetail> productAttributeDetails = new ArrayList<>(productComponentObject.getProductAttributes().getProductAttributeDetailArrayList());
        adapter = new AttributeAdapter(context, "text", productAttributeDetails, (selectionObject) -> {
            // Mark only the tapped attribute as selected
            for (int index = 0; index < productAttributeDetails.size(); index++) {
                // Example: with three values and a tap at position 1, the flags become false,
                // true, false, so any earlier selection is cleared.
                productAttributeDetails.get(index).setSelected(index == selectionObject.getPosition());
            }
            adapter.notifyDataSetChanged();
            if (productComponentObject.getOnAttributeListener() != null) {
                // The label is read back from the TextView at tap time, so the listener receives
                // the attribute name set above.
                productComponentObject.getOnAttributeListener().OnAttributeAdded(txtAttributeType.getText().toString(), productAttributeDetails.get(selectionObject.getPosition()));
            }
        });
        recyclerViewAttributes.setAdapter(adapter);
        return rootView;
    }
}
