/*
 * Builds a four-column category grid that fills in after loading all categories through a view
 * model. createComponent wires a CategoryAdapter over an empty local list, observes the view
 * model's LiveData with the component object's lifecycle owner, and then starts the load. Each
 * delivery appends the categories and notifies the adapter. A tap opens the category detail with
 * the tapped category's id and title.
 */
package com.solratec.ecommerce.presentationutil.ui.factoryutil.apputil.categoryutil;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solratec.ecommerce.R;
import com.solratec.ecommerce.domainutil.modalutil.CategoryModal;
import com.solratec.ecommerce.domainutil.usecaseutil.allcategoryutil.GetAllCategoryUseCase;
import com.solratec.ecommerce.presentationutil.ui.adapterutil.CategoryAdapter;
import com.solratec.ecommerce.presentationutil.ui.factoryutil.apputil.AppComponentBase;
import com.solratec.ecommerce.presentationutil.ui.interfaceutil.SelectionInterface;
import com.solratec.ecommerce.presentationutil.viewmodel.AllCategoryViewModel;
import com.solratec.ecommerce.respositoryutil.allcategoryutil.AllCategoryRepositoryImpl;

import java.util.ArrayList;

public class AllCategoryComponent extends AppComponentBase {
    @Override
    protected View createComponent(Context context, AppComponentObject object, SelectionInterface selectionInterface) {
        View view = LayoutInflater.from(context).inflate(R.layout.category_home_component,
                object.getLayoutMain(), false);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view_categories);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));

        // Starts empty and is filled only by the observer below; the adapter and the click handler
        // both read this same list, so a grid position indexes it directly.
        ArrayList<Object> categoryList = new ArrayList<>();
        CategoryAdapter adapter =
                new CategoryAdapter(context, categoryList, (selection) -> {
                    int pos = selection.getPosition();
                    CategoryModal.CategoryResponseObject categoryResponseObject = (CategoryModal.CategoryResponseObject) categoryList.get(pos);
                    openSpecificCategoryDetail(context,
                            categoryResponseObject.getId(),
                            categoryResponseObject.getTitle());
                });

        recyclerView.setAdapter(adapter);

        GetAllCategoryUseCase getAllCategoryUseCase = new GetAllCategoryUseCase(new AllCategoryRepositoryImpl());
        AllCategoryViewModel allCategoryViewModel = new AllCategoryViewModel(getAllCategoryUseCase);
        // Each delivery appends rather than replaces, so two deliveries of three categories leave
        // six entries.
        allCategoryViewModel.getAllCategoriesLiveData().observe(object.getLifecycleOwner(), modal -> {
            categoryList.addAll(modal.getCategoryList());
            adapter.notifyDataSetChanged();
        });
        allCategoryViewModel.loadAllCategories();
        return view;
    }
}
