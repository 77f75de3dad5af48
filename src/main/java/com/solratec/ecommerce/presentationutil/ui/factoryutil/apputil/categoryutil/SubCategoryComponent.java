/*
 * Builds a four-column grid from the home response's category list, the same list
 * CategoryComponent shows, but a tap passes only the tapped entry's id to
 * openSpecificSubCtgProducts. The list is copied once at creation and nothing is fetched, so the
 * grid reflects the home response as it was then.
 */
package com.solratec.ecommerce.presentationutil.ui.factoryutil.apputil.categoryutil;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solratec.ecommerce.R;
import com.solratec.ecommerce.domainutil.modalutil.CategoryModal;
import com.solratec.ecommerce.presentationutil.ui.adapterutil.CategoryAdapter;
import com.solratec.ecommerce.presentationutil.ui.factoryutil.apputil.AppComponentBase;
import com.solratec.ecommerce.presentationutil.ui.interfaceutil.SelectionInterface;

import java.util.ArrayList;

public class SubCategoryComponent extends AppComponentBase {

    @Override
    protected View createComponent(Context context, AppComponentObject object, SelectionInterface selectionInterface) {
        View view = LayoutInflater.from(context).inflate(R.layout.category_home_component, object.getLayoutMain(),
                false);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view_categories);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));

        ArrayList<Object> categoryList =
                new ArrayList<>(object.getHomeModal().getHomeResponseObject().getCategoryList());
        CategoryAdapter adapter =
                new CategoryAdapter(context, categoryList, (selection) -> {
                    int pos = selection.getPosition();
                    // The selection position indexes categoryList directly; the title is not read
                    // here, unlike in CategoryComponent.
                    CategoryModal.CategoryResponseObject categoryResponseObject = (CategoryModal.CategoryResponseObject) categoryList.get(pos);
                    openSpecificSubCtgProducts(context, categoryResponseObject.getId());
                });

        recyclerView.setAdapter(adapter);
        return view;
    }
}
