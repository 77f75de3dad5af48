/*
 * Shows every review for a product or for a user in a vertical list that loads more pages as the
 * user scrolls. The review type picks a strategy, and ReviewContext runs it once to fetch the
 * first page. Each run creates a view model, observes its LiveData with the stored lifecycle
 * owner, and appends the results to the shared list behind the adapter. A scroll listener tracks
 * item counts and, once loaded items are close to running out, raises the offset and runs the
 * strategy again. An unknown review type leaves both the strategy and the context null, so no
 * fetch happens.
 */
package com.solratec.ecommerce.presentationutil.ui.factoryutil.productutil;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solratec.ecommerce.R;
import com.solratec.ecommerce.domainutil.usecaseutil.allreviewutil.GetAllReviewProductUseCase;
import com.solratec.ecommerce.domainutil.usecaseutil.allreviewutil.GetAllReviewUserUseCase;
import com.solratec.ecommerce.presentationutil.ui.adapterutil.ReviewsAdapter;
import com.solratec.ecommerce.presentationutil.ui.interfaceutil.SelectionInterface;
import com.solratec.ecommerce.presentationutil.viewmodel.allreviewutil.AllReviewProductViewModel;
import com.solratec.ecommerce.presentationutil.viewmodel.allreviewutil.AllReviewUserViewModel;
import com.solratec.ecommerce.presentationutil.viewmodel.allreviewutil.ReviewViewModelBase;
import com.solratec.ecommerce.respositoryutil.allreviewsutil.AllReviewsProductRepositoryImpl;
import com.solratec.ecommerce.respositoryutil.allreviewsutil.AllReviewsUserRepositoryImpl;
import com.solratec.ecommerce.util.Utility;

import java.util.ArrayList;

public class ProductReviewsAllComponent extends ProductComponentBase{
    /**
     * Backs the adapter and only grows; each strategy result is appended to it, never replaces it.
     */
    ArrayList<Object> objectArrayList = new ArrayList<>();
    ReviewsAdapter adapter;
    LifecycleOwner lifecycleOwner;
    ReviewStrategy reviewStrategy = null;
    ReviewContext reviewContext = null;
    
    /**
     * Item count recorded when the last page arrived; a larger count means the next page has
     * landed.
     */
    int previousTotal = 0;
    /**
     * Starts true so that no new request is sent until the first page has increased the item
     * count.
     */
    boolean loading = true;
    /**
     * A new page is requested once the unseen items below the visible window number no more than
     * this.
     */
    int visibleThreshold = 5;
    int firstVisibleItem, visibleItemCount, totalItemCount;
    /**
     * Offset sent with each follow-up request, advanced by 9 per request and never reset.
     */
    int pagination = 0;
    @Override
    protected View createComponent(Context context, ProductComponentObject productComponentObject, SelectionInterface selectionInterface) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view  = layoutInflater.inflate(R.layout.product_reviews_component,productComponentObject.getLayoutMain(),false);
        // Stored in a field because the strategies observe their LiveData with it, both now and on
        // later pages.
        lifecycleOwner = productComponentObject.getLifecycleOwner();
        final LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view_reviews);
        recyclerView.setLayoutManager(layoutManager);
        // The selection callback passed here does nothing, so tapping a review has no effect in
        // this component.
        adapter = new ReviewsAdapter(context, objectArrayList, selection -> {
        });
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The child count is the number of rows laid out, which stands in for the visible
                // item count.
                visibleItemCount = recyclerView.getChildCount();
                totalItemCount = layoutManager.getItemCount();
                firstVisibleItem = layoutManager.findFirstVisibleItemPosition();

                // A previous page has arrived once the item count grows
                if (loading) {
                    if (totalItemCount > previousTotal) {
                        loading = false;
                        previousTotal = totalItemCount;
                    }
                }
                // Request the next page when the list nears its end
                if (!loading && (totalItemCount - visibleItemCount)<=(firstVisibleItem + visibleThreshold)) {
                    Utility.Logger("AllReviews","Last Item Wow !");
                    pagination +=9;
                    loading = true;
                    // Guards against an unrecognised review type; even then, pagination and
                    // loading change before this check.
                    if(reviewStrategy != null && reviewContext != null){
                        reviewContext.setPag(pagination).executeStrategy();
                    }
                }
            }
        });
        String reviewType = productComponentObject.getReviewType();
        // A switch on a String throws NullPointerException for a null value, so the review type
        // must be set before getComponent.
        switch (reviewType) {
            case "ALL_REVIEW_PRODUCT":
                reviewStrategy = new AllReviewsProductStrategy(productComponentObject.getProductId());
                break;
            case "ALL_REVIEW_USER":
                reviewStrategy = new AllReviewsUserStrategy(productComponentObject.getUserId());
                break;
            default:
                break;
        }

        // The first fetch uses the context's default offset of 0.
        if(reviewStrategy != null){
            reviewContext = new ReviewContext(reviewStrategy);
            reviewContext.executeStrategy();
        }

        return view;
    }
    /**
     * One method per fetch, taking the offset to load from.
     */
    public interface ReviewStrategy {
        void getAllReviews(int pag);
    }

    /**
     * An inner class, not static, so that it can reach the component's list, adapter and lifecycle
     * owner.
     */
    public class AllReviewsProductStrategy implements ReviewStrategy {
        private String productId;
        public AllReviewsProductStrategy(String productId) {
            this.productId = productId;
        }
        @Override
        public void getAllReviews(int pag) {
            // A new use case, repository and view model are created on every call, so each page
            // has its own LiveData.
            GetAllReviewProductUseCase getAllReviewProductUseCase = new GetAllReviewProductUseCase(new AllReviewsProductRepositoryImpl());
            ReviewViewModelBase productViewModel = new AllReviewProductViewModel(getAllReviewProductUseCase);
            // Each call adds another observer; the LiveData delivers to it while the owner is at
            // least started.
            productViewModel.getAllReviewsLiveItem().observe(lifecycleOwner, item -> {
                objectArrayList.addAll(item.getReviewsList());
                adapter.notifyDataSetChanged();
            });
            productViewModel.getAllReviewProduct(productId,pag);
        }
    }

    /**
     * Mirrors the product strategy but fetches by user id through the user use case and
     * repository.
     */
    public class AllReviewsUserStrategy implements ReviewStrategy {
        private String userId;
        public AllReviewsUserStrategy(String userId) {
            this.userId = userId;
        }
        @Override
        public void getAllReviews(int pag) {
            GetAllReviewUserUseCase getAllReviewUserUseCase = new GetAllReviewUserUseCase(new AllReviewsUserRepositoryImpl());
            ReviewViewModelBase userViewModel = new AllReviewUserViewModel(getAllReviewUserUseCase);
            // Appends this page's reviews to the shared list and refreshes the whole adapter.
            userViewModel.getAllReviewsLiveItem().observe(lifecycleOwner, item -> {
                objectArrayList.addAll(item.getReviewsList());
                adapter.notifyDataSetChanged();
            });
            userViewModel.getAllReviewUser(userId,pag);
        }
    }

    /**
     * Keeps the chosen strategy and the last offset, so executeStrategy repeats the fetch with
     * whatever setPag stored.
     */
    public class ReviewContext {
        private ReviewStrategy reviewStrategy;
        private int pag = 0;
        public ReviewContext(ReviewStrategy reviewStrategy) {
            this.reviewStrategy = reviewStrategy;
        }
        /**
         * Returns this so the scroll listener can set the offset and execute in one chained call.
         */
        public ReviewContext setPag(int pag) {
            this.pag = pag;
            return this;
        }
        public void executeStrategy() {
            if (reviewStrategy != null) {
                reviewStrategy.getAllReviews(pag);
            }
        }
    }

}
