/*
 * Builds a four-column brand grid whose contents arrive only after the view is returned.
 * createComponent inflates the layout and wires a BrandAdapter over the shared objectList. It then
 * picks a BrandStrategy from the component object's brand type and runs it through
 * AllBrandContext. Each strategy builds its own repository, use case and view model, observes the
 * result with the stored lifecycleOwner, and appends the brands to objectList before notifying the
 * adapter. A tap reads the brand id from objectList at the tapped position and opens that brand's
 * products.
 */
package com.solratec.ecommerce.presentationutil.ui.factoryutil.apputil.brandutil;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solratec.ecommerce.R;
import com.solratec.ecommerce.domainutil.modalutil.BrandModal;
import com.solratec.ecommerce.domainutil.usecaseutil.allbrandctgutil.GetAllBrandSpecificCtgUseCase;
import com.solratec.ecommerce.domainutil.usecaseutil.allbrandutil.GetAllBrandUseCase;
import com.solratec.ecommerce.presentationutil.ui.adapterutil.BrandAdapter;
import com.solratec.ecommerce.presentationutil.ui.factoryutil.apputil.AppComponentBase;
import com.solratec.ecommerce.presentationutil.ui.interfaceutil.SelectionInterface;
import com.solratec.ecommerce.presentationutil.viewmodel.AllBrandsSpecificCtgViewModel;
import com.solratec.ecommerce.presentationutil.viewmodel.AllBrandsViewModel;
import com.solratec.ecommerce.respositoryutil.allbrandctgutil.AllBrandSpecificCtgRepositoryImpl;
import com.solratec.ecommerce.respositoryutil.allbrandutil.AllBrandRepositoryImpl;

import java.util.ArrayList;

public class AllBrandComponent extends AppComponentBase {
    /**
     * Shared by the adapter, the click handler and both strategies' observers; it starts empty, so
     * the grid shows nothing until a fetch delivers.
     */
    ArrayList<Object> objectList = new ArrayList<>();
    BrandAdapter adapter;
    /**
     * Read by the strategies when they register their observers, so createComponent must assign it
     * before any strategy runs.
     */
    LifecycleOwner lifecycleOwner;
    private BrandStrategy brandStrategy;

    @Override
    protected View createComponent(Context context, AppComponentObject object, SelectionInterface selectionInterface) {
        View view = LayoutInflater.from(context).inflate(R.layout.brand_home_component, object.getLayoutMain(),
                false);
        // Must be stored before the strategy is executed below, because the strategies read this
        // field rather than the argument.
        lifecycleOwner = object.getLifecycleOwner();
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view_brands);
        // Four columns, so ten brands lay out as rows of 4, 4 and 2.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));

        adapter =
                new BrandAdapter(context, objectList, (selection) -> {
                    // The selection position indexes objectList directly, and every entry there is
                    // cast to BrandModelResponse to read its id.
                    String brandId = ((BrandModal.BrandModelResponse) objectList.get(selection.getPosition())).getId();
                    openSpecificBrandProducts(context, brandId);
                });
        recyclerView.setAdapter(adapter);

        // Pick the fetching strategy for the requested kind of brand listing
        switch (object.getAllBrandType()) {
            case "ALL_BRANDS":
                brandStrategy = new AllBrandStrategy();
                break;
            case "ALL_BRANDS_SPECIFIC_CATEGORY":
                brandStrategy = new AllBrandSpecificCategoryStrategy(object.getCategoryId());
                break;
        }
        // A type matching neither case leaves brandStrategy unchanged; when it is still null, no
        // fetch runs and the grid stays empty.
        if (brandStrategy != null) {
            new AllBrandContext(brandStrategy).execute();
        }
        return view;
    }

    /**
     * Each call starts one fetch; pag is the page number handed over by AllBrandContext.
     */
    interface BrandStrategy {
        void fetchAllBrands(int pag);
    }

    /**
     * Pairs a strategy with a page number and runs the strategy with that page; pag starts at 0,
     * and setPag returns this so it can be chained before execute.
     */
    static class AllBrandContext {
        private BrandStrategy brandStrategy;
        private int pag;

        public AllBrandContext(BrandStrategy brandStrategy) {
            this.pag = 0; // initialize default
            this.brandStrategy = brandStrategy;
        }

        public void execute() {
            if (brandStrategy != null) {
                brandStrategy.fetchAllBrands(pag);
            }
        }

        public int getPag() {
            return pag;
        }

        public AllBrandContext setPag(int pag) {
            this.pag = pag;
            return this;
        }
    }

    /**
     * An inner, non-static class, so it can reach the outer objectList, adapter and
     * lifecycleOwner.
     */
    class AllBrandStrategy implements BrandStrategy {

        @Override
        public void fetchAllBrands(int pag) {
            GetAllBrandUseCase getAllBrandUseCase = new GetAllBrandUseCase(new AllBrandRepositoryImpl());
            AllBrandsViewModel allBrandsViewModel = new AllBrandsViewModel(getAllBrandUseCase);
            // Bound to lifecycleOwner, so LiveData delivers only while the owner is active and
            // drops the observer once it is destroyed; each delivery appends to objectList rather
            // than replacing it.
            allBrandsViewModel.getAllBrandLiveData().observe(lifecycleOwner, modal -> {
                objectList.addAll(modal.getBrandList());
                adapter.notifyDataSetChanged();
            });
            // Starts the request whose result reaches the observer registered above.
            allBrandsViewModel.loadAllBrands();
        }
    }

    class AllBrandSpecificCategoryStrategy implements BrandStrategy {
        private String ctgId;

        public AllBrandSpecificCategoryStrategy(String ctgId) {
            this.ctgId = ctgId;
        }

        @Override
        public void fetchAllBrands(int pag) {
            GetAllBrandSpecificCtgUseCase getAllBrandSpecificCtgUseCase =
                    new GetAllBrandSpecificCtgUseCase(new AllBrandSpecificCtgRepositoryImpl());
            AllBrandsSpecificCtgViewModel allBrandsSpecificCtgViewModel =
                    new AllBrandsSpecificCtgViewModel(getAllBrandSpecificCtgUseCase);
            allBrandsSpecificCtgViewModel.getAllBrandSpecificCtg().observe(lifecycleOwner, modal -> {
                objectList.addAll(modal.getBrandList());
                adapter.notifyDataSetChanged();
            });
            // The category id captured at construction, from object.getCategoryId(), scopes this
            // request.
            allBrandsSpecificCtgViewModel.loadAllBrandsSpecificCtg(ctgId);
        }
    }

}
