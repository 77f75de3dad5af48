/*
 * Builds a horizontal, single-choice row of attribute options under a heading taken from the
 * attribute group's name, with AttributeAdapter given the "color" mode. A tap marks only the
 * tapped entry as selected in the component's own list, redraws the row, and, if an
 * OnAttributeListener is set, reports the heading text together with the chosen detail. The
 * adapter is kept in a field so that the click callback, which is built before the assignment
 * finishes, can reach it when a tap arrives.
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

public class ProductColorAttributeComponent extends ProductComponentBase{
    /**
     * Read by the click callback at tap time rather than captured at creation, so it is already
     * assigned when the first selection arrives.
     */
    AttributeAdapter adapter;
    public ProductColorAttributeComponent() {
    }
    @Override
    protected View createComponent(Context context, ProductComponentObject productComponentObject, SelectionInterface selectionInterface) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // The parent is passed only so the inflated root gets matching layout params; attachToRoot
        // is false, so the caller must add the returned view itself.
        View view  = layoutInflater.inflate(R.layout.product_attribute_component,productComponentObject.getLayoutMain(),false);
        TextView text_attribute_type = view.findViewById(R.id.txt_attribute_type);
        text_attribute_type.setText(productComponentObject.getProductAttributes().getName());
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view_attributes);
        recyclerView.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false));
        // The ArrayList copy constructor copies references, so the selected flags set below land
        // on the same detail objects held by the attribute group.
        final ArrayList<ProductModal.ProductAttributeDetail> listColor  = new ArrayList<>(productComponentObject.getProductAttributes().getProductAttributeDetailArrayList());
        adapter = new AttributeAdapter(context, "color", listColor,selection -> {
            // Clears every other flag so that exactly one entry is selected; with three entries
            // and a tap at position 1 the flags become false, true, false.
            for (int i =0 ; i < listColor.size();i++){
                listColor.get(i).setSelected(i == selection.getPosition());
            }
            adapter.notifyDataSetChanged();
            if(productComponentObject.getOnAttributeListener() != null){
                // The heading text serves as the attribute type name, so the listener receives the
                // group name shown on screen plus the tapped detail object.
                productComponentObject.getOnAttributeListener().OnAttributeAdded(text_attribute_type.getText().toString(),listColor.get(selection.getPosition()));
            }
        });
        recyclerView.setAdapter(adapter);
        return view;
    }
}
