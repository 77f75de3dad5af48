/*
 * Shows all ratings and reviews, either for one product or for one user, chosen by the
 * ALL_REVIEW_TYPE extra. initUI adds a titled menu bar and a divider driven by an
 * AppComponentObject. It then builds a separate ProductComponentObject for
 * ProductReviewsAllComponent, which receives the review type plus a product id or a user id.
 * getIntentData fills the fields before initUI reads them.
 */
package com.solratec.ecommerce.presentationutil.ui.activityutil;

import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.solratec.ecommerce.R;
import com.solratec.ecommerce.presentationutil.ui.factoryutil.apputil.AppComponentBase;
import com.solratec.ecommerce.presentationutil.ui.factoryutil.apputil.dividerutil.DividerComponent;
import com.solratec.ecommerce.presentationutil.ui.factoryutil.apputil.menuutil.MenuComponent;
import com.solratec.ecommerce.presentationutil.ui.factoryutil.productutil.ProductComponentBase;
import com.solratec.ecommerce.presentationutil.ui.factoryutil.productutil.ProductReviewsAllComponent;
import com.solratec.ecommerce.util.Utility;

public class AllReviewScreen extends BaseActivity {

    /**
     * Extra key whose value must equal ALL_REVIEW_USER or ALL_REVIEW_PRODUCT, ignoring case, for
     * initUI to attach a filter id.
     */
    public static final String ALL_REVIEW_TYPE="ALL_REVIEW_TYPE";

    public static final String ALL_REVIEW_USER="ALL_REVIEW_USER";
    public static final String ALL_REVIEW_PRODUCT="ALL_REVIEW_PRODUCT";

    public static final String PRODUCT_ID="PRODUCT_ID";
    private LinearLayout layoutMain;
    private AppComponentBase appComponentBase;
    private ProductComponentBase productComponentBase;
    private String allReviewType,productId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getIntentData();
        initUI();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_all_review;
    }

    @Override
    protected Context getContextInstance() {
        return this;
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    @Override
    protected String getClassName() {
        return getClass().getSimpleName();
    }

    @Override
    protected void getIntentData() {
        // initUI calls equalsIgnoreCase on the review type without an emptiness check, so the
        // launching screen is expected to supply ALL_REVIEW_TYPE. productId may be absent.
        allReviewType=getIntent().getStringExtra(ALL_REVIEW_TYPE);
        productId=getIntent().getStringExtra(PRODUCT_ID);
    }

    @Override
    protected void initUI() {
        layoutMain=findViewById(R.id.layout_main);

        // This descriptor only drives the header components; unlike the review descriptor below,
        // it is given no lifecycle owner.
        AppComponentBase.AppComponentObject appComponentObject=new AppComponentBase.AppComponentObject();
        appComponentObject.setLayoutMain(layoutMain);
        appComponentObject.setFragmentManager(getSupportFragmentManager());
        appComponentObject.setLifecycle(getLifecycle());
        appComponentObject.setActivity(this);


        appComponentBase = new MenuComponent();
        appComponentBase.setAppComponentObject(appComponentObject.setTitle(Utility.getStringFromRes(context,R.string.ratings_and_reviews)));
        layoutMain.addView(appComponentBase.getComponent(context));

        appComponentBase = new DividerComponent();
        appComponentBase.setAppComponentObject(appComponentObject);
        layoutMain.addView(appComponentBase.getComponent(context));

        // The review list takes its own descriptor type, so the host wiring (layout, fragment
        // manager, lifecycle, activity and owner) is set again here.
        ProductComponentBase.ProductComponentObject productComponentObject=new ProductComponentBase.ProductComponentObject();
        productComponentObject.setLayoutMain(layoutMain);
        productComponentObject.setFragmentManager(getSupportFragmentManager());
        productComponentObject.setLifecycle(getLifecycle());
        productComponentObject.setActivity(this);
        productComponentObject.setLifecycleOwner(this);
        // The raw type is passed on as well, so the component receives the mode even when no id is
        // attached, for example a product review opened with an empty PRODUCT_ID.
        productComponentObject.setReviewType(allReviewType);
        if (allReviewType.equalsIgnoreCase(ALL_REVIEW_PRODUCT)){
            if (!Utility.isEmptyString(productId)){
                productComponentObject.setProductId(productId);
            }
        }
        // The two comparisons are independent ifs: a value that matches neither leaves both ids
        // unset, while "all_review_user" attaches user id "1".
        if (allReviewType.equalsIgnoreCase(ALL_REVIEW_USER)){
            productComponentObject.setUserId("1");
        }


        productComponentBase=new ProductReviewsAllComponent();
        productComponentBase.setProductComponentObject(productComponentObject);
        layoutMain.addView(productComponentBase.getComponent(context));


    }
}
