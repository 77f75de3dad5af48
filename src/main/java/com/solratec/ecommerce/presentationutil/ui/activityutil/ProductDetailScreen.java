/*
 * Builds a product detail page by stacking component views into one vertical LinearLayout. A menu
 * bar with a favourite toggle and a divider go in at once; everything else is appended when the
 * product detail LiveData delivers a ProductModal for the id read from the intent. Two shared
 * config objects, one for app components and one for product components, are updated through
 * chained setters and handed to each component just before its view is built. Attribute components
 * report selections back through OnAttributeAdded, which stores them per attribute id and runs
 * calculatePrice.
 */
package com.solratec.ecommerce.presentationutil.ui.activityutil;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.solratec.ecommerce.R;
import com.solratec.ecommerce.domainutil.modalutil.ProductModal;
import com.solratec.ecommerce.domainutil.usecaseutil.allproductutil.GetProductDetailUseCase;
import com.solratec.ecommerce.presentationutil.ui.factoryutil.apputil.AppComponentBase;
import com.solratec.ecommerce.presentationutil.ui.factoryutil.apputil.dividerutil.DividerComponent;
import com.solratec.ecommerce.presentationutil.ui.factoryutil.apputil.dividerutil.DividerWhiteBgComponent;
import com.solratec.ecommerce.presentationutil.ui.factoryutil.apputil.featuredbannerutil.FeatureBannerProductComponent;
import com.solratec.ecommerce.presentationutil.ui.factoryutil.apputil.headerutil.SectionHeaderMoreComponent;
import com.solratec.ecommerce.presentationutil.ui.factoryutil.apputil.menuutil.MenuComponent;
import com.solratec.ecommerce.presentationutil.ui.factoryutil.apputil.productutil.ProductOtherVerticalComponent;
import com.solratec.ecommerce.presentationutil.ui.factoryutil.productutil.ProductColorAttributeComponent;
import com.solratec.ecommerce.presentationutil.ui.factoryutil.productutil.ProductComponentBase;
import com.solratec.ecommerce.presentationutil.ui.factoryutil.productutil.ProductDescriptionComponent;
import com.solratec.ecommerce.presentationutil.ui.factoryutil.productutil.ProductOverviewComponent;
import com.solratec.ecommerce.presentationutil.ui.factoryutil.productutil.ProductReviewsOverviewComponent;
import com.solratec.ecommerce.presentationutil.ui.factoryutil.productutil.ProductReviewsTopComponent;
import com.solratec.ecommerce.presentationutil.ui.factoryutil.productutil.ProductSizeAttributeComponent;
import com.solratec.ecommerce.presentationutil.ui.factoryutil.productutil.ProductTextAttributeComponent;
import com.solratec.ecommerce.presentationutil.ui.interfaceutil.OnAttributeListener;
import com.solratec.ecommerce.presentationutil.viewmodel.productdetailutil.SpecificProductDetailViewModel;
import com.solratec.ecommerce.respositoryutil.productdetailutil.GetProductDetailRepositoryImpl;
import com.solratec.ecommerce.util.Utility;

import java.util.HashMap;
import java.util.Map;

public class ProductDetailScreen extends BaseActivity implements OnAttributeListener, View.OnClickListener {

    /**
     * Intent extra key for the product id. The same literal is used as the key when this screen
     * opens AllReviewScreen below.
     */
    public static final String PRODUCT_ID = "PRODUCT_ID";

    private LinearLayout layoutMain;
    private LinearLayout btnAddToCart;
    private LinearLayout btnBuyNow;
    /**
     * Reassigned for every app-level component built, so after initUI it refers only to the last
     * one; the views themselves stay in layoutMain.
     */
    private AppComponentBase appComponentBase;
    private ProductComponentBase productComponentBase;
    /**
     * Latest selected detail per attribute id. Because put replaces an earlier choice, each
     * attribute id keeps one entry.
     */
    private HashMap<String, ProductModal.ProductAttributeDetail> hashMap = new HashMap<>();
    // intent data
    private String productId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getIntentData runs before initUI because initUI fetches the product with the productId
        // it stores.
        getIntentData();
        initUI();
    }

    @Override
    protected String getClassName() {
        return getClass().getSimpleName();
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    @Override
    protected Context getContextInstance() {
        return this;
    }

    @Override
    protected void getIntentData() {
        // getStringExtra gives null when the extra was not supplied, and that value is passed on
        // to fetchSpecificProductDetail as it is.
        productId = getIntent().getStringExtra(PRODUCT_ID);
    }

    @Override
    protected void initUI() {

        layoutMain = findViewById(R.id.layout_main);
        btnAddToCart = findViewById(R.id.btn_add_to_cart);
        btnBuyNow = findViewById(R.id.btn_buy_now);

        // Both config objects point at the same layoutMain, fragment manager, lifecycle and
        // activity, so every component is built against this screen.
        AppComponentBase.AppComponentObject appComponentObject = new AppComponentBase.AppComponentObject();
        appComponentObject.setLayoutMain(layoutMain);
        appComponentObject.setFragmentManager(getSupportFragmentManager());
        appComponentObject.setLifecycle(getLifecycle());
        appComponentObject.setActivity(this);

        ProductComponentBase.ProductComponentObject productComponentObject = new ProductComponentBase.ProductComponentObject();
        productComponentObject.setLayoutMain(layoutMain);
        productComponentObject.setFragmentManager(getSupportFragmentManager());
        productComponentObject.setLifecycle(getLifecycle());
        productComponentObject.setActivity(this);

        appComponentBase = new MenuComponent();
        appComponentBase.setAppComponentObject(appComponentObject
                .setTitle(Utility.getStringFromRes(context, R.string.product_detail))
                .setFavNeeded(true));
        // The favourite toggle only logs its checked state.
        appComponentBase.setSelectionInterface(selectionObject -> {
            Utility.Logger(tag, "Favourite Press " + selectionObject.isChecked());
        });
        layoutMain.addView(appComponentBase.getComponent(context));

        appComponentBase = new DividerComponent();
        appComponentBase.setAppComponentObject(appComponentObject);
        layoutMain.addView(appComponentBase.getComponent(context));

        // The use case, repository and view model are built by hand on each initUI call, not
        // obtained from a ViewModelProvider.
        GetProductDetailUseCase getProductDetailUseCase = new GetProductDetailUseCase(new GetProductDetailRepositoryImpl());
        SpecificProductDetailViewModel specificProductDetailViewModel = new SpecificProductDetailViewModel(getProductDetailUseCase);
        // observe ties delivery to this activity's lifecycle: values arrive only while it is at
        // least started, and the observer is removed on destroy. Each delivered ProductModal
        // appends a full set of sections after the menu and divider. Nothing is removed first, so
        // a second value would add a second set.
        specificProductDetailViewModel.getAllProductLiveData().observe(this, productModal -> {

            appComponentBase = new FeatureBannerProductComponent();
            appComponentBase.setAppComponentObject(appComponentObject.setProductModal(productModal));
            layoutMain.addView(appComponentBase.getComponent(context));

            appComponentBase = new DividerComponent();
            appComponentBase.setAppComponentObject(appComponentObject);
            layoutMain.addView(appComponentBase.getComponent(context));

            productComponentBase = new ProductOverviewComponent();
            productComponentBase.setProductComponentObject(productComponentObject.setProductModal(productModal));
            layoutMain.addView(productComponentBase.getComponent(context));

            // Adding product attributes over here
            for (int i = 0; i < productModal.getProductResponseObject().getListOfAttributes().size(); i++) {
                ProductModal.ProductAttributes productAttributes = productModal.getProductResponseObject().getListOfAttributes().get(i);

                ProductComponentBase productComponentBaseAttribute = null;
                switch (productAttributes.getType()) {
                    case "size":
                        productComponentBaseAttribute = new ProductSizeAttributeComponent();
                        break;

                    case "text":
                        productComponentBaseAttribute = new ProductTextAttributeComponent();
                        break;

                    case "color":
                        productComponentBaseAttribute = new ProductColorAttributeComponent();
                        break;

                    default:
                        break;
                }

                if (productComponentBaseAttribute != null) {
                    // Passing this as the listener routes each attribute component's selections to
                    // OnAttributeAdded.
                    productComponentBaseAttribute.setProductComponentObject(productComponentObject
                            .setProductAttributes(productAttributes)
                            .setOnAttributeListener(this));
                    layoutMain.addView(productComponentBaseAttribute.getComponent(context));

                    appComponentBase = new DividerWhiteBgComponent();
                    appComponentBase.setAppComponentObject(appComponentObject);
                    layoutMain.addView(appComponentBase.getComponent(context));
                }

            }

            // Added after the loop however many attributes were shown, so an empty attribute list
            // still yields one white divider between the overview and the description.
            appComponentBase = new DividerWhiteBgComponent();
            appComponentBase.setAppComponentObject(appComponentObject);
            layoutMain.addView(appComponentBase.getComponent(context));

            productComponentBase = new ProductDescriptionComponent();
            productComponentBase.setProductComponentObject(productComponentObject.setProductModal(productModal));
            layoutMain.addView(productComponentBase.getComponent(context));

            appComponentBase = new SectionHeaderMoreComponent();
            // Sets a new title on the shared config object just before this header is built.
            appComponentBase.setAppComponentObject(appComponentObject.setTitle(Utility.getStringFromRes(context, R.string.ratings_and_reviews)));
            appComponentBase.setSelectionInterface(selectionObject -> {

                // The product id here comes from the response object, not from the intent extra.
                Intent intentAllReview = new Intent(context, AllReviewScreen.class);
                intentAllReview.putExtra("ALL_REVIEW_TYPE", "ALL_REVIEW_PRODUCT");
                intentAllReview.putExtra("PRODUCT_ID", productModal.getProductResponseObject().getId());

                startActivity(intentAllReview);
            });
            layoutMain.addView(appComponentBase.getComponent(context));

            productComponentBase = new ProductReviewsOverviewComponent();
            productComponentBase.setProductComponentObject(productComponentObject.setProductModal(productModal));
            layoutMain.addView(productComponentBase.getComponent(context));

            appComponentBase = new DividerWhiteBgComponent();
            appComponentBase.setAppComponentObject(appComponentObject);
            layoutMain.addView(appComponentBase.getComponent(context));

            productComponentBase = new ProductReviewsTopComponent();
            productComponentBase.setProductComponentObject(productComponentObject.setProductModal(productModal));
            layoutMain.addView(productComponentBase.getComponent(context));

            appComponentBase = new SectionHeaderMoreComponent();
            appComponentBase.setAppComponentObject(appComponentObject.setTitle(Utility.getStringFromRes(context, R.string.related_products)));
            appComponentBase.setSelectionInterface(selectionObject -> {
                // Only the list type is passed; no product id goes with it.
                Intent intentAllProduct = new Intent(context, AllProductScreen.class);
                intentAllProduct.putExtra("ALL_PRODUCT_TYPE", "CATEGORIZED_PRODUCT");
                startActivity(intentAllProduct);
            });
            layoutMain.addView(appComponentBase.getComponent(context));

            appComponentBase = new ProductOtherVerticalComponent();
            appComponentBase.setAppComponentObject(appComponentObject.setProductModal(productModal));
            layoutMain.addView(appComponentBase.getComponent(context));

        });
        // Started after the observer is attached, and the result comes back through the LiveData
        // observed above.
        specificProductDetailViewModel.fetchSpecificProductDetail(productId);

        btnAddToCart.setOnClickListener(this);
        btnBuyNow.setOnClickListener(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_product_detail;
    }

    /**
     * Called by the attribute components. It overwrites any earlier selection for the same
     * attribute id and then runs calculatePrice.
     */
    @Override
    public void OnAttributeAdded(String attributeId, ProductModal.ProductAttributeDetail productAttributeDetail) {
        hashMap.put(attributeId, productAttributeDetail);
        calculatePrice();

    }

    /**
     * Walks the stored selections and logs each attribute id with its detail. HashMap iteration
     * order is unspecified, so the log order can differ from the order of selection.
     */
    public void calculatePrice() {

        for (Map.Entry<String, ProductModal.ProductAttributeDetail> entry : hashMap.entrySet()) {
            String key = entry.getKey();
            ProductModal.ProductAttributeDetail productAttributeDetail = entry.getValue();

            Utility.Logger(tag, "Key = " + key + " Detail = " + productAttributeDetail.toString());
        }
    }

    @Override
    public void onClick(View view) {
        // Compares by reference with the stored button, so only that view starts CartScreen.
        if (view == btnAddToCart) {
            startActivity(new Intent(context, CartScreen.class));
        }

    }
}
