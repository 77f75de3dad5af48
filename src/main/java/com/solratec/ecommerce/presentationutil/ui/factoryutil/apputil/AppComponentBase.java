/*
 * Gives each list component a shared shape. Callers configure it with setAppComponentObject and
 * setSelectionInterface, then call getComponent, which hands both stored values to the subclass's
 * createComponent and returns the view it builds. The nested AppComponentObject is a mutable bag
 * of settings, models, ids and Android handles, filled through chained setters, from which each
 * component reads only what it needs. Protected helpers start the product, brand, sub-category and
 * category screens with the extras those screens read, and accept gives checkout visitors a hook
 * that returns null unless a subclass overrides it.
 */
package com.solratec.ecommerce.presentationutil.ui.factoryutil.apputil;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.solratec.ecommerce.domainutil.modalutil.BrandModal;
import com.solratec.ecommerce.domainutil.modalutil.CategoryModal;
import com.solratec.ecommerce.domainutil.modalutil.DeliveryModal;
import com.solratec.ecommerce.domainutil.modalutil.HomeModal;
import com.solratec.ecommerce.domainutil.modalutil.OfferModal;
import com.solratec.ecommerce.domainutil.modalutil.ProductModal;
import com.solratec.ecommerce.presentationutil.ui.activityutil.AllProductScreen;
import com.solratec.ecommerce.presentationutil.ui.activityutil.CheckoutScreen;
import com.solratec.ecommerce.presentationutil.ui.activityutil.ProductDetailScreen;
import com.solratec.ecommerce.presentationutil.ui.activityutil.SpecificCategoryDetail;
import com.solratec.ecommerce.presentationutil.ui.interfaceutil.SelectionInterface;
import com.solratec.ecommerce.presentationutil.ui.observerutil.menubtnutil.MenuBtnContext;

import java.util.ArrayList;

public abstract class AppComponentBase {

    /**
     * Both start null and are passed unchanged to createComponent, so the setters must run before
     * getComponent for any component that reads them.
     */
    private SelectionInterface selectionInterface = null;
    private AppComponentObject appComponentObject = null;

    /**
     * Each call builds a new view; the shown subclasses also replace their adapter field and send
     * a fresh load request each time.
     */
    public View getComponent(Context context) {
        return createComponent(context, appComponentObject, selectionInterface);
    }

    /**
     * The shown implementations inflate their layout, wire adapters and view models, and return
     * the view without attaching it to a parent.
     */
    protected abstract View createComponent(Context context, AppComponentObject appComponentObject, SelectionInterface selectionInterface);

    /**
     * Returns this so configuration can be chained, for example
     * setAppComponentObject(obj).setSelectionInterface(listener).getComponent(context).
     */
    public AppComponentBase setSelectionInterface(SelectionInterface selectionInterface) {
        this.selectionInterface = selectionInterface;
        return this;
    }

    public AppComponentBase setAppComponentObject(AppComponentObject appComponentObject) {
        this.appComponentObject = appComponentObject;
        return this;
    }
    /**
     * Only the product's id is sent, under the key PRODUCT_ID, so the receiving screen has to read
     * that same key.
     */
    protected void openSpecificProductDetail(Context context, ProductModal.ProductResponseObject responseObject) {
        Intent intent = new Intent(context, ProductDetailScreen.class);
        intent.putExtra("PRODUCT_ID", responseObject.getId());
        context.startActivity(intent);
    }
    /**
     * Brand and sub-category lists both open AllProductScreen; the ALL_PRODUCT_TYPE extra differs
     * between the two, BRANDED_PRODUCT here and SUB_CATEGORIZED_PRODUCT below, and each is paired
     * with its own id key, BRAND_ID or SUB_CTG_ID.
     */
    protected void openSpecificBrandProducts(Context context, String brand_id) {
        Intent intent = new Intent(context, AllProductScreen.class);
        intent.putExtra("ALL_PRODUCT_TYPE", "BRANDED_PRODUCT");
        intent.putExtra("BRAND_ID", brand_id);
        context.startActivity(intent);
    }
    protected void openSpecificSubCtgProducts(Context context, String sub_ctg_id) {
        Intent intent = new Intent(context, AllProductScreen.class);
        intent.putExtra("ALL_PRODUCT_TYPE", "SUB_CATEGORIZED_PRODUCT");
        intent.putExtra("SUB_CTG_ID", sub_ctg_id);
        context.startActivity(intent);
    }
    /**
     * The keys come from constants on SpecificCategoryDetail itself, so the sending and receiving
     * sides share one definition.
     */
    protected void openSpecificCategoryDetail(Context context, String category_id, String category_title) {
        Intent intent = new Intent(context, SpecificCategoryDetail.class);
        intent.putExtra(SpecificCategoryDetail.CATEGORY_ID, category_id);
        intent.putExtra(SpecificCategoryDetail.CATEGORY_TITLE, category_title);
        context.startActivity(intent);
    }

    /**
     * Default hook for CheckoutScreen.CheckoutVisitor; it ignores the visitor and returns null, so
     * a caller has to handle null from components that do not override it.
     */
    public String accept(CheckoutScreen.CheckoutVisitor visitor) {
        return null;
    }

    /**
     * Any field may be left unset: objects default to null, the three flags to false and
     * objectArrayList to an empty list, so a component reading a value it was not given sees those
     * defaults.
     */
    public static class AppComponentObject {
        // Fields-------------------------------------------------------------------------------------
        private LinearLayout layoutMain;
        private FragmentManager fragmentManager;
        private Lifecycle lifecycle;
        private Activity activity;
        /**
         * The shown components pass this owner to LiveData.observe, so their results are delivered
         * only while it is active.
         */
        private LifecycleOwner lifecycleOwner;
        private String title;
        /**
         * Starts as its own empty list; setObjectArrayList swaps in the caller's list and
         * getObjectArrayList returns the stored list itself, so changes made through either side
         * are seen by both.
         */
        private ArrayList<Object> objectArrayList = new ArrayList<>();
        private HomeModal homeModal;
        private OfferModal offerModal;
        private ProductModal productModal;
        private String allProductType;
        private CategoryModal categoryModal;
        private BrandModal brandModal;
        private DeliveryModal deliveryModal;
        private String categoryId;
        private String dealId;
        private String brandId;
        private String subCtgId;
        private String search;
        private String productSource;
        /**
         * The shown components pass this to each load request they send.
         */
        private String userId;
        /**
         * Component switches; isSelectionNeeded, for example, decides whether a billing address
         * tap returns a result and closes the activity.
         */
        private boolean isFavNeeded = false;
        private boolean isAddNeeded = false;
        private boolean isSelectionNeeded = false;
        /**
         * Handles to other objects rather than data: the checkout subject, and the menu button
         * context that BillingAddressListComponent attaches itself to.
         */
        private CheckoutScreen.CheckoutSubject checkoutSubject;
        private MenuBtnContext btnContext;
        private String allBrandType;



        // Constructor--------------------------------------------------------------------------------
        public AppComponentObject() {
        }

        /**
         * Sets five fields and leaves the rest at their defaults, including the LifecycleOwner and
         * user id, which the shown components still need set through their setters.
         */
        public AppComponentObject(LinearLayout layoutMain, FragmentManager fragmentManager, Lifecycle lifecycle, Activity activity, HomeModal homeModal) {
            this.layoutMain = layoutMain;
            this.fragmentManager = fragmentManager;
            this.lifecycle = lifecycle;
            this.activity = activity;
            this.homeModal = homeModal;
        }

        /**
         * Sets only the title; everything else keeps its default.
         */
        public AppComponentObject(String title) {
            this.title = title;
        }

        // Methods------------------------------------------------------------------------------------
        public FragmentManager getFragmentManager() {
            return fragmentManager;
        }

        /**
         * Each setter here returns this, so a whole object can be built in one chained expression
         * such as new
         * AppComponentObject().setLayoutMain(layout).setLifecycleOwner(owner).setUserId(id).
         */
        public AppComponentObject setFragmentManager(FragmentManager fragmentManager) {
            this.fragmentManager = fragmentManager;
            return this;
        }

        public Lifecycle getLifecycle() {
            return lifecycle;
        }

        public AppComponentObject setLifecycle(Lifecycle lifecycle) {
            this.lifecycle = lifecycle;
            return this;
        }

        /**
         * The shown components use this as the parent for inflation, which supplies layout
         * parameters without attaching the view.
         */
        public LinearLayout getLayoutMain() {
            return layoutMain;
        }

        public AppComponentObject setLayoutMain(LinearLayout layoutMain) {
            this.layoutMain = layoutMain;
            return this;
        }

        /**
         * BillingAddressListComponent uses this activity to set a result and finish when a
         * selection is made.
         */
        public Activity getActivity() {
            return activity;
        }

        public AppComponentObject setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public LifecycleOwner getLifecycleOwner() {
            return lifecycleOwner;
        }

        public AppComponentObject setLifecycleOwner(LifecycleOwner lifecycleOwner) {
            this.lifecycleOwner = lifecycleOwner;
            return this;
        }

        public String getTitle() {
            return title;
        }

        public AppComponentObject setTitle(String title) {
            this.title = title;
            return this;
        }

        public ArrayList<Object> getObjectArrayList() {
            return objectArrayList;
        }

        public AppComponentObject setObjectArrayList(ArrayList<Object> objectArrayList) {
            this.objectArrayList = objectArrayList;
            return this;
        }

        public HomeModal getHomeModal() {
            return homeModal;
        }

        public AppComponentObject setHomeModal(HomeModal homeModal) {
            this.homeModal = homeModal;
            return this;
        }

        public OfferModal getOfferModal() {
            return offerModal;
        }

        public AppComponentObject setOfferModal(OfferModal offerModal) {
            this.offerModal = offerModal;
            return this;
        }

        public CategoryModal getCategoryModal() {
            return categoryModal;
        }

        public AppComponentObject setCategoryModal(CategoryModal categoryModal) {
            this.categoryModal = categoryModal;
            return this;
        }

        public ProductModal getProductModal() {
            return productModal;
        }

        public AppComponentObject setProductModal(ProductModal productModal) {
            this.productModal = productModal;
            return this;
        }

        public String getAllProductType() {
            return allProductType;
        }

        public AppComponentObject setAllProductType(String allProductType) {
            this.allProductType = allProductType;
            return this;
        }

        public BrandModal getBrandModal() {
            return brandModal;
        }

        public AppComponentObject setBrandModal(BrandModal brandModal) {
            this.brandModal = brandModal;
            return this;
        }

        public DeliveryModal getDeliveryModal() {
            return deliveryModal;
        }

        public AppComponentObject setDeliveryModal(DeliveryModal deliveryModal) {
            this.deliveryModal = deliveryModal;
            return this;
        }

        public String getCategoryId() {
            return categoryId;
        }

        public AppComponentObject setCategoryId(String categoryId) {
            this.categoryId = categoryId;
            return this;
        }

        public String getDealId() {
            return dealId;
        }

        public AppComponentObject setDealId(String dealId) {
            this.dealId = dealId;
            return this;
        }

        public String getBrandId() {
            return brandId;
        }

        public String getSubCtgId() {
            return subCtgId;
        }

        public AppComponentObject setSubCtgId(String subCtgId) {
            this.subCtgId = subCtgId;
            return this;
        }

        public AppComponentObject setBrandId(String brandId) {
            this.brandId = brandId;
            return this;
        }

        public String getSearch() {
            return search;
        }

        public AppComponentObject setSearch(String search) {
            this.search = search;
            return this;
        }

        public String getProductSource() {
            return productSource;
        }

        public AppComponentObject setProductSource(String productSource) {
            this.productSource = productSource;
            return this;
        }

        public boolean isFavNeeded() {
            return isFavNeeded;
        }

        public AppComponentObject setFavNeeded(boolean favNeeded) {
            isFavNeeded = favNeeded;
            return this;
        }

        public boolean isAddNeeded() {
            return isAddNeeded;
        }

        public AppComponentObject setAddNeeded(boolean addNeeded) {
            isAddNeeded = addNeeded;
            return this;
        }

        public boolean isSelectionNeeded() {
            return isSelectionNeeded;
        }

        public AppComponentObject setSelectionNeeded(boolean selectionNeeded) {
            isSelectionNeeded = selectionNeeded;
            return this;
        }

        public String getUserId() {
            return userId;
        }

        public AppComponentObject setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public CheckoutScreen.CheckoutSubject getCheckoutSubject() {
            return checkoutSubject;
        }

        public AppComponentObject setCheckoutSubject(CheckoutScreen.CheckoutSubject checkoutSubject) {
            this.checkoutSubject = checkoutSubject;
            return this;
        }

        public MenuBtnContext getBtnContext() {
            return btnContext;
        }

        /**
         * Needs to be set for BillingAddressListComponent, whose createComponent attaches itself
         * here.
         */
        public AppComponentObject setBtnContext(MenuBtnContext btnContext) {
            this.btnContext = btnContext;
            return this;
        }

        public String getAllBrandType() {
            return allBrandType;
        }

        public AppComponentObject setAllBrandType(String allBrandType) {
            this.allBrandType = allBrandType;
            return this;
        }
    }
}
