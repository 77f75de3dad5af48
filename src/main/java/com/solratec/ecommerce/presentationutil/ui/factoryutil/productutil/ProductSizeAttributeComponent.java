/*
 * Builds a size picker like the color component, with a different layout and AttributeAdapter in
 * "text" mode. It shows a heading from the attribute group name, makes the size text view visible,
 * and lists the options in a horizontal row. A tap selects only the tapped option in the
 * component's list, redraws the row, and reports the heading and chosen detail to the
 * OnAttributeListener if one is set.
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

public class ProductSizeAttributeComponent extends ProductComponentBase{
    /**
     * Held in a field so the click callback reads it when a tap arrives, after the assignment has
     * run.
     */
    AttributeAdapter adapter;
    @Override
    protected View createComponent(Context context, ProductComponentObject productComponentObject, SelectionInterface selectionInterface) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view  = layoutInflater.inflate(R.layout.product_size_attribute_component,productComponentObject.getLayoutMain(),false);
        TextView text_attribute_type = view.findViewById(R.id.txt_attribute_type);
        text_attribute_type.setText(productComponentObject.getProductAttributes().getName());
        TextView text_size = view.findViewById(R.id.txt_size);
        // Set visible explicitly here rather than relying on the visibility the layout declares.
        text_size.setVisibility(View.VISIBLE);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view_attributes);
        recyclerView.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false));
        // Copies references only, so setting the selected flags changes the detail objects in the
        // attribute group itself.
        final ArrayList<ProductModal.ProductAttributeDetail> listTypes  = new ArrayList<>(productComponentObject.getProductAttributes().getProductAttributeDetailArrayList());
        // The "text" mode argument is the only adapter input that differs from the color
        // component's call.
        adapter = new AttributeAdapter(context,"text", listTypes,selection -> {
            // Keeps exactly one option selected; with four options and a tap at position 2 the
            // flags become false, false, true, false.
            for (int i =0 ; i < listTypes.size();i++){
                listTypes.get(i).setSelected(i == selection.getPosition());
            }
            adapter.notifyDataSetChanged();
            if(productComponentObject.getOnAttributeListener() != null){
                // The heading text is passed as the attribute type name, followed by the detail
                // object that was tapped.
                productComponentObject.getOnAttributeListener().OnAttributeAdded(text_attribute_type.getText().toString(),listTypes.get(selection.getPosition()));
            }

        });
        recyclerView.setAdapter(adapter);
        text_size.setOnClickListener(v -> {

        });
        return view;
    }
}
