/*
 * Builds a four-column sub-category grid that fills in after loading all sub-categories through a
 * view model. createComponent wires a CategoryAdapter over an empty local list, observes the view
 * model's LiveData with the component object's lifecycle owner, and then starts the load. Each
 * delivery appends the entries and notifies the adapter. A tap passes only the tapped entry's id
 * to openSpecificSubCtgProducts.
 */
package com.solratec.ecommerce.presentationutil.ui.factoryutil.apputil.categoryutil;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solratec.ecommerce.R;
import com.solratec.ecommerce.domainutil.modalutil.CategoryModal;
import com.solratec.ecommerce.domainutil.usecaseutil.allsubcategoryutil.GetAllSubCategoryUseCase;
import com.solratec.ecommerce.presentationutil.ui.adapterutil.CategoryAdapter;
import com.solratec.ecommerce.presentationutil.ui.factoryutil.apputil.AppComponentBase;
import com.solratec.ecommerce.presentationutil.ui.interfaceutil.SelectionInterface;
import com.solratec.ecommerce.presentationutil.viewmodel.AllSubCategoryViewModel;
import com.solratec.ecommerce.respositoryutil.allsubcategoryutil.AllSubCategoryRepositoryImpl;

import java.util.ArrayList;

public class AllSubCategoryComponent extends AppComponentBase {
    @Override
    protected View createComponent(Context context, AppComponentObject object, SelectionInterface selectionInterface) {
        View view = LayoutInflater.from(context).inflate(R.layout.category_home_component,
                object.getLayoutMain(), false);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view_categories);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));

        // Filled only by the observer below; the click handler reads the same list, so each entry
        // must be a CategoryResponseObject for its cast.
        ArrayList<Object> categoryList = new ArrayList<>();
        CategoryAdapter adapter =
                new CategoryAdapter(context, categoryList, (selection) -> {
                    int pos = selection.getPosition();
                    CategoryModal.CategoryResponseObject categoryResponseObject = (CategoryModal.CategoryResponseObject) categoryList.get(pos);
                    openSpecificSubCtgProducts(context, categoryResponseObject.getId());
                });

        recyclerView.setAdapter(adapter);

        GetAllSubCategoryUseCase getAllSubCategoryUseCase = new GetAllSubCategoryUseCase(new AllSubCategoryRepositoryImpl());
        AllSubCategoryViewModel allSubCategoryViewModel = new AllSubCategoryViewModel(getAllSubCategoryUseCase);
        // Bound to the lifecycle owner, so deliveries stop once it is destroyed; each delivery
        // appends, so two deliveries of four entries give eight.
        allSubCategoryViewModel.getAllSubCategoriesLiveData().observe(object.getLifecycleOwner(), modal -> {
            categoryList.addAll(modal.getCategoryList());
            adapter.notifyDataSetChanged();
        });
        allSubCategoryViewModel.loadAllSubCategories();
        return view;
    }
}
