/*
 * Abstract base for product-page view components, which share one calling pattern. A caller chains
 * setProductComponentObject and setSelectionInterface, then calls getComponent(context), which
 * hands the stored values to the subclass's createComponent and returns the view it builds.
 * ProductComponentObject is a parameter bag with fluent setters; each component reads only the
 * fields it needs, such as the inflation parent, the attribute group and its listener, the product
 * model, or the review type and ids. Both stored values start as null, and the subclasses shown
 * dereference the component object at once, so it must be set before getComponent is called.
 */
package com.solratec.ecommerce.presentationutil.ui.factoryutil.productutil;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.solratec.ecommerce.domainutil.modalutil.ProductModal;
import com.solratec.ecommerce.domainutil.modalutil.ReviewsModal;
import com.solratec.ecommerce.presentationutil.ui.interfaceutil.OnAttributeListener;
import com.solratec.ecommerce.presentationutil.ui.interfaceutil.SelectionInterface;

import java.util.ArrayList;

public abstract class ProductComponentBase {
    /**
     * Passed to createComponent unchanged; stays null unless setSelectionInterface is called.
     */
    private SelectionInterface selectionInterface = null;
    /**
     * Must be set before getComponent, because each subclass shown reads getLayoutMain from it as
     * the first step of inflation.
     */
    private ProductComponentObject productComponentObject = null;

    /**
     * Each call builds a brand-new view from the current settings, so calling it twice yields two
     * separate views, each with its own adapter and wiring.
     */
    public View getComponent(Context context){
        return createComponent(context,productComponentObject,selectionInterface);
    }
    /**
     * Subclasses inflate and wire their layout here and return the root; they receive the stored
     * values as arguments instead of reading the private fields.
     */
    protected abstract View createComponent(Context context, ProductComponentObject productComponentObject, SelectionInterface selectionInterface);

    /**
     * Returns this so it can be chained with setProductComponentObject before getComponent.
     */
    public ProductComponentBase setSelectionInterface(SelectionInterface selectionInterface) {
        this.selectionInterface = selectionInterface;
        return this;
    }
    public ProductComponentBase setProductComponentObject(ProductComponentObject productComponentObject){
        this.productComponentObject = productComponentObject;
        return this;
    }

    /**
     * Every setter returns this, so a caller can fill in only the fields a given component reads,
     * in one chained expression; fields left unset stay null.
     */
    public static class ProductComponentObject{
        private String productId;
        private String userId;
        private ReviewsModal reviewsModal;
        private ProductModal productModal;
        /**
         * Used by the components shown as the parent for inflation only; the views they build are
         * never attached to it by those components.
         */
        private LinearLayout layoutMain;
        /**
         * Holds the group name and option list read by the color and size attribute components.
         */
        private ProductModal.ProductAttributes productAttributes;
        /**
         * May be null; the attribute components check for null before reporting a selection.
         */
        private OnAttributeListener onAttributeListener;
        /**
         * Starts as an empty list rather than null, so getObjectArrayList returns a usable list
         * even when the setter is never called.
         */
        private ArrayList<Object> objectArrayList = new ArrayList<>();
        private Activity activity;
        /**
         * The all-reviews component uses this owner to observe review results, so it has to be set
         * for that component.
         */
        private LifecycleOwner lifecycleOwner;
        private Lifecycle lifecycle;
        private FragmentManager fragmentManager;
        /**
         * Chooses the fetch strategy in the all-reviews component; the values it recognises are
         * "ALL_REVIEW_PRODUCT" and "ALL_REVIEW_USER".
         */
        private String reviewType;

        public FragmentManager getFragmentManager() {
            return fragmentManager;
        }

        public ProductComponentObject setFragmentManager(FragmentManager fragmentManager) {
            this.fragmentManager = fragmentManager;
            return this;
        }

        public Lifecycle getLifecycle() {
            return lifecycle;
        }

        public ProductComponentObject setLifecycle(Lifecycle lifecycle) {
            this.lifecycle = lifecycle;
            return this;
        }

        public LifecycleOwner getLifecycleOwner() {
            return lifecycleOwner;
        }

        public ProductComponentObject setLifecycleOwner(LifecycleOwner lifecycleOwner) {
            this.lifecycleOwner = lifecycleOwner;
            return this;
        }

        public LinearLayout getLayoutMain() {
            return layoutMain;
        }

        public ProductComponentObject setLayoutMain(LinearLayout layoutMain) {
            this.layoutMain = layoutMain;
            return this;
        }

        public Activity getActivity() {
            return activity;
        }

        public ProductComponentObject setActivity(Activity appCompatActivity) {
            this.activity = appCompatActivity;
            return this;
        }

        public ReviewsModal getReviewsModal() {
            return reviewsModal;
        }

        public ProductComponentObject setReviewsModal(ReviewsModal reviewsModal) {
            this.reviewsModal = reviewsModal;
            return this;
        }

        public ProductModal getProductModal() {
            return productModal;
        }

        public ProductComponentObject setProductModal(ProductModal productModal) {
            this.productModal = productModal;
            return this;
        }

        public ProductModal.ProductAttributes getProductAttributes() {
            return productAttributes;
        }

        public ProductComponentObject setProductAttributes(ProductModal.ProductAttributes productAttributes) {
            this.productAttributes = productAttributes;
            return this;
        }

        public OnAttributeListener getOnAttributeListener() {
            return onAttributeListener;
        }

        public ProductComponentObject setOnAttributeListener(OnAttributeListener onAttributeListener) {
            this.onAttributeListener = onAttributeListener;
            return this;
        }

        public ArrayList<Object> getObjectArrayList() {
            return objectArrayList;
        }

        /**
         * Replaces the list reference itself, so later changes made through the getter act on the
         * caller's list.
         */
        public ProductComponentObject setObjectArrayList(ArrayList<Object> objectArrayList) {
            this.objectArrayList = objectArrayList;
            return this;
        }

        public String getProductId() {
            return productId;
        }

        public ProductComponentObject setProductId(String productId) {
            this.productId = productId;
            return this;
        }

        public String getUserId() {
            return userId;
        }

        public ProductComponentObject setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public String getReviewType() {
            return reviewType;
        }

        public ProductComponentObject setReviewType(String reviewType) {
            this.reviewType = reviewType;
            return this;
        }
    }
}
