/*
 * createComponent sets up a paginated product grid and picks one of six fetch strategies from the
 * component's product-type string. It wires the RecyclerView, adapter and scroll listener, then
 * wraps the chosen strategy in an AllProductContext and runs it once at offset 0. Every strategy
 * builds a fresh use case and view model on each call and registers an observer on lifecycleOwner.
 * The scroll listener and those observers share this instance's fields, so all paging state lives
 * on the component rather than in the strategies.
 */
package com.solratec.ecommerce.presentationutil.ui.factoryutil.apputil.productutil;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solratec.ecommerce.R;
import com.solratec.ecommerce.domainutil.modalutil.ProductModal;
import com.solratec.ecommerce.domainutil.usecaseutil.allproductutil.GetAllProductCtgUseCase;
import com.solratec.ecommerce.domainutil.usecaseutil.allproductutil.GetAllProductDealUseCase;
import com.solratec.ecommerce.domainutil.usecaseutil.allproductutil.GetAllProductFavouriteUseCase;
import com.solratec.ecommerce.domainutil.usecaseutil.allproductutil.GetAllProductSearchUseCase;
import com.solratec.ecommerce.presentationutil.ui.adapterutil.ProductAdapter;
import com.solratec.ecommerce.presentationutil.ui.factoryutil.apputil.AppComponentBase;
import com.solratec.ecommerce.presentationutil.ui.interfaceutil.SelectionInterface;
import com.solratec.ecommerce.presentationutil.viewmodel.allproductutil.AllProductsCtgViewModel;
import com.solratec.ecommerce.presentationutil.viewmodel.allproductutil.AllProductsDealViewModel;
import com.solratec.ecommerce.presentationutil.viewmodel.allproductutil.AllProductsFavouriteViewModel;
import com.solratec.ecommerce.presentationutil.viewmodel.allproductutil.AllProductsSearchViewModel;
import com.solratec.ecommerce.presentationutil.viewmodel.allproductutil.AllProductsViewModelBase;
import com.solratec.ecommerce.respositoryutil.allproductutil.GetAllProductCtgRepositoryImpl;
import com.solratec.ecommerce.respositoryutil.allproductutil.GetAllProductDealRepositoryImpl;
import com.solratec.ecommerce.respositoryutil.allproductutil.GetAllProductFavouriteRepositoryImpl;
import com.solratec.ecommerce.respositoryutil.allproductutil.GetAllProductSearchRepositoryImpl;
import com.solratec.ecommerce.util.Utility;

import java.util.ArrayList;

/**
 * Two-column product grid whose source is picked by getAllProductType(). Results are appended to
 * objectList as each LiveData delivery arrives, and scrolling near the end loads the next page.
 */
public class AllProductVerticalComponent extends AppComponentBase {

    /**
     * The list is handed to the adapter, and observers only ever append to it, so earlier pages
     * keep their positions and new products go to the end.
     */
    ArrayList<Object> objectList;
    ProductAdapter adapter;
    /**
     * This is captured in createComponent before any strategy runs, because every fetch observes
     * its LiveData with this owner.
     */
    LifecycleOwner lifecycleOwner;
    ProductStrategy productStrategy;
    AllProductContext allProductContext;
    String tag = "AllProductVerticalComponent";
    /**
     * Holds the item count recorded when the last requested page arrived; a scroll clears loading
     * only once the count grows past it.
     */
    int previousTotal = 0;
    /**
     * Starts true, so no extra page is requested until the first results have raised the item
     * count above previousTotal.
     */
    boolean loading = true;
    /**
     * Sets how close to the end of the list the visible items may come before the next page is
     * requested.
     */
    int visibleThreshold = 5;
    /**
     * These are scratch values that are refreshed on every onScrolled call.
     */
    int firstVisibleItem, visibleItemCount, totalItemCount;
    /**
     * Stays false until an observer delivers data, so scroll events on an empty grid are ignored.
     */
    boolean needScrolling = false;
    /**
     * An implementation fetches one page starting at the given offset from its own product source.
     */
    interface ProductStrategy {
        void fetchAllProduct(int pag);
    }
    /**
     * Offset of the most recently requested page. It grows by 9 per load, so requests go out at 0,
     * 9, 18 and so on.
     */
    int pagination = 0;

    @Override
    protected View createComponent(Context context, AppComponentObject appComponentObject, SelectionInterface selectionInterface) {
        View view = LayoutInflater.from(context).inflate(R.layout.product_home_component, appComponentObject.getLayoutMain(), false);
        lifecycleOwner = appComponentObject.getLifecycleOwner();
        GridLayoutManager layoutManager = new GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view_products);
        recyclerView.setLayoutManager(layoutManager);

        // The list is created before the adapter and before any fetch, so observers always have a
        // target to append to.
        objectList = new ArrayList<>();
        // Maps the tapped position back into objectList; the cast assumes every entry is a
        // ProductResponseObject.
        adapter = new ProductAdapter(context, objectList, selectionObject -> {
            openSpecificProductDetail(context, (ProductModal.ProductResponseObject) objectList.get(selectionObject.getPosition()));
        });
        recyclerView.setAdapter(adapter);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (!needScrolling) return;

                visibleItemCount = recyclerView.getChildCount();
                totalItemCount = layoutManager.getItemCount();
                firstVisibleItem = layoutManager.findFirstVisibleItemPosition();

                // Clears loading only when the previous request actually added items. If a page
                // comes back empty, totalItemCount stays at previousTotal and no further page is
                // requested.
                if (loading) {
                    if (totalItemCount > previousTotal) {
                        loading = false;
                        previousTotal = totalItemCount;
                    }
                }

                // Example: with 18 items, 8 attached child views and the first visible item at
                // position 6, 18 - 8 = 10 <= 6 + 5 = 11, so the next page is requested.
                if (!loading && (totalItemCount - visibleItemCount)
                        <= (firstVisibleItem + visibleThreshold)) {
                    Utility.Logger(tag, "Last Item Wow !");
                    // The offset is bumped and loading is set before the call, so further scroll
                    // events cannot request the same page again while it is in flight.
                    pagination += 9;
                    loading = true;
                    // This is null when the type matched no case; needScrolling then stays false
                    // and the listener returns early anyway.
                    if (allProductContext != null) {
                        // Fetches the page at the next offset.
                        allProductContext.setPag(pagination).execute();
                    }
                }
            }
        });

        //FindProductStrategy
        switch (appComponentObject.getAllProductType()) {
            // Each case reads only the id its strategy needs. An unmatched type leaves
            // productStrategy null, so nothing is fetched and the grid stays empty.
            case "CATEGORIZED_PRODUCT":
                productStrategy = new CategorizedProductStrategy(appComponentObject.getCategoryId());
                break;

            case "SEARCH_PRODUCT":
                productStrategy = new SearchProductStrategy(appComponentObject.getSearch());
                break;

            case "DEAL_PRODUCT":
                productStrategy = new DealProductStrategy(appComponentObject.getDealId());
                break;

            case "BRANDED_PRODUCT":
                productStrategy = new BrandedProductStrategy(appComponentObject.getBrandId());
                break;

            case "SUB_CATEGORIZED_PRODUCT":
                productStrategy = new SubCtgProductStrategy(appComponentObject.getSubCtgId());
                break;

            case "FAVOURITE_PRODUCT":
                productStrategy = new FavouriteProductStrategy(appComponentObject.getUserId());
                break;
        }

        //ExecuteProductContext
        if (productStrategy != null) {
            // The context starts at offset 0, so this first execute loads the first page; later
            // pages reuse the same context through setPag.
            allProductContext = new AllProductContext(productStrategy);
            allProductContext.execute();
        }

        return view;
    }

    //Categorized Product
    class CategorizedProductStrategy implements ProductStrategy {
        private String ctgId;

        public CategorizedProductStrategy(String ctgId) {
            this.ctgId = ctgId;
        }

        @Override
        public void fetchAllProduct(int pag) {
            // A new repository, use case and view model are built on every call, so each page has
            // its own LiveData and its own observer.
            GetAllProductCtgUseCase getAllProductCtgUseCase = new GetAllProductCtgUseCase(new GetAllProductCtgRepositoryImpl());
            AllProductsViewModelBase allProductsCtgViewModel = new AllProductsCtgViewModel(ctgId, getAllProductCtgUseCase);
            // The observer is registered before the fetch starts. Each delivery appends to
            // objectList instead of replacing it, then refreshes the whole adapter and enables
            // scroll paging.
            allProductsCtgViewModel.getAllProductLiveData().observe(lifecycleOwner,
                    modal -> {
                        objectList.addAll(modal.getProductList());
                        adapter.notifyDataSetChanged();
                        needScrolling = true;
                    });
            allProductsCtgViewModel.fetchAllProducts(pag);
        }
    }

    //Search Product
    class SearchProductStrategy implements ProductStrategy {
        /**
         * The search text is passed unchanged to the search view model with each page offset.
         */
        private String search;

        public SearchProductStrategy(String search) {
            this.search = search;
        }

        @Override
        public void fetchAllProduct(int pag) {
            GetAllProductSearchUseCase getAllProductSearchUseCase = new GetAllProductSearchUseCase(new GetAllProductSearchRepositoryImpl());
            AllProductsViewModelBase allProductsSearchViewModel = new AllProductsSearchViewModel(search, getAllProductSearchUseCase);
            allProductsSearchViewModel.getAllProductLiveData().observe(lifecycleOwner,
                    modal -> {
                        objectList.addAll(modal.getProductList());
                        adapter.notifyDataSetChanged();
                        needScrolling = true;
                    });
            allProductsSearchViewModel.fetchAllProducts(pag);
        }
    }

    //Deal Product
    class DealProductStrategy implements ProductStrategy {
        /**
         * This id is given to the view model built in fetchAllProduct.
         */
        private String dealId;

        public DealProductStrategy(String dealId) {
            this.dealId = dealId;
        }

        @Override
        public void fetchAllProduct(int pag) {
            GetAllProductDealUseCase getAllProductDealUseCase = new GetAllProductDealUseCase(new GetAllProductDealRepositoryImpl());
            AllProductsViewModelBase allProductsDealViewModel = new AllProductsDealViewModel(dealId, getAllProductDealUseCase);
            allProductsDealViewModel.getAllProductLiveData().observe(lifecycleOwner,
                    modal -> {
                        objectList.addAll(modal.getProductList());
                        adapter.notifyDataSetChanged();
                        needScrolling = true;
                    });
            allProductsDealViewModel.fetchAllProducts(pag);
        }
    }

    //Branded Product
    class BrandedProductStrategy implements ProductStrategy {
        /**
         * This id is given to the view model built in fetchAllProduct; the observer and paging
         * work as in the other strategies.
         */
        private String brandId;

        public BrandedProductStrategy(String brandId) {
            this.brandId = brandId;
        }

        @Override
        public void fetchAllProduct(int pag) {
            GetAllProductDealUseCase getAllProductDealUseCase = new GetAllProductDealUseCase(new GetAllProductDealRepositoryImpl());
            AllProductsViewModelBase allProductsDealViewModel = new AllProductsDealViewModel(brandId, getAllProductDealUseCase);
            allProductsDealViewModel.getAllProductLiveData().observe(lifecycleOwner,
                    modal -> {
                        objectList.addAll(modal.getProductList());
                        adapter.notifyDataSetChanged();
                        needScrolling = true;
                    });
            allProductsDealViewModel.fetchAllProducts(pag);
        }
    }

    //SubCtg Product
    class SubCtgProductStrategy implements ProductStrategy {
        /**
         * This id is given to the view model built in fetchAllProduct.
         */
        private String subCtgId;

        public SubCtgProductStrategy(String subCtgId) {
            this.subCtgId = subCtgId;
        }

        @Override
        public void fetchAllProduct(int pag) {
            GetAllProductDealUseCase getAllProductDealUseCase = new GetAllProductDealUseCase(new GetAllProductDealRepositoryImpl());
            AllProductsViewModelBase allProductsDealViewModel = new AllProductsDealViewModel(subCtgId, getAllProductDealUseCase);
            allProductsDealViewModel.getAllProductLiveData().observe(lifecycleOwner,
                    modal -> {
                        objectList.addAll(modal.getProductList());
                        adapter.notifyDataSetChanged();
                        needScrolling = true;
                    });
            allProductsDealViewModel.fetchAllProducts(pag);
        }
    }

    //Favourite Product
    class FavouriteProductStrategy implements ProductStrategy {
        /**
         * The user id is passed to the favourite view model together with each page offset.
         */
        private String userId;

        public FavouriteProductStrategy(String userId) {
            this.userId = userId;
        }

        @Override
        public void fetchAllProduct(int pag) {
            GetAllProductFavouriteUseCase getAllProductFavouriteUseCase = new GetAllProductFavouriteUseCase(new GetAllProductFavouriteRepositoryImpl());
            AllProductsViewModelBase allProductsFavouriteViewModel = new AllProductsFavouriteViewModel(userId, getAllProductFavouriteUseCase);
            allProductsFavouriteViewModel.getAllProductLiveData().observe(lifecycleOwner,
                    modal -> {
                        objectList.addAll(modal.getProductList());
                        adapter.notifyDataSetChanged();
                        needScrolling = true;
                    });
            allProductsFavouriteViewModel.fetchAllProducts(pag);
        }
    }

    //Context
    static class AllProductContext {
        /**
         * As a static class it keeps no reference to the component; all component state is reached
         * through the strategy's own outer instance.
         */
        private ProductStrategy productStrategy;
        /**
         * Keeps its last value until setPag changes it, so calling execute alone repeats the
         * previous request.
         */
        private int pag = 0;

        public AllProductContext(ProductStrategy productStrategy) {
            this.productStrategy = productStrategy;
        }

        public void execute() {
            if (productStrategy != null) productStrategy.fetchAllProduct(pag);
        }

        public int getPag() {
            return pag;
        }

        /**
         * Returns this so the scroll listener can chain setPag(...).execute().
         */
        public AllProductContext setPag(int pag) {
            this.pag = pag;
            return this;
        }
    }
}
