/*
 * Builds the home screen as a vertical stack of component views appended to layout_main. A menu
 * component is added at once. Then a view model is wired to a use case and repository, and each
 * home result it delivers adds the banner, category, top product, brand, offer and trending
 * sections in a fixed order. The same appComponentObject, set up once with the layout, fragment
 * manager and lifecycle, is given to every component, and each setter's result is handed to the
 * next component. Loading starts only after the observer is registered, so the first result has
 * somewhere to go.
 */
package com.solratec.ecommerce.presentationutil.ui.fragmentutil;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solratec.ecommerce.R;
import com.solratec.ecommerce.domainutil.usecaseutil.homeutil.GetHomeUseCase;
import com.solratec.ecommerce.presentationutil.ui.activityutil.AllBrandScreen;
import com.solratec.ecommerce.presentationutil.ui.activityutil.AllCategoryScreen;
import com.solratec.ecommerce.presentationutil.ui.activityutil.AllProductScreen;
import com.solratec.ecommerce.presentationutil.ui.factoryutil.apputil.AppComponentBase;
import com.solratec.ecommerce.presentationutil.ui.factoryutil.apputil.brandutil.BrandComponent;
import com.solratec.ecommerce.presentationutil.ui.factoryutil.apputil.categoryutil.CategoryComponent;
import com.solratec.ecommerce.presentationutil.ui.factoryutil.apputil.featuredbannerutil.FeatureBannerComponent;
import com.solratec.ecommerce.presentationutil.ui.factoryutil.apputil.headerutil.SectionHeaderMoreComponent;
import com.solratec.ecommerce.presentationutil.ui.factoryutil.apputil.menuutil.MenuHomeComponent;
import com.solratec.ecommerce.presentationutil.ui.factoryutil.apputil.offerutil.OfferRectangleComponent;
import com.solratec.ecommerce.presentationutil.ui.factoryutil.apputil.productutil.ProductHomeVerticalComponent;
import com.solratec.ecommerce.presentationutil.viewmodel.HomeViewModel;
import com.solratec.ecommerce.respositoryutil.homeutil.HomeRepositoryImpl;
import com.solratec.ecommerce.util.Utility;

public class HomeFragment extends BaseFragment {
    private LinearLayout layoutMain;
    private AppComponentBase appComponentBase;
    private HomeViewModel homeViewModel;
    private GetHomeUseCase getHomeUseCase;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getIntentData is empty here but is still called before initUI, keeping the same order as
        // other fragments that read their arguments first.
        getIntentData();
        initUI(view);
    }

    @Override
    protected String getClassName() {
        return getClass().getSimpleName();
    }

    @Override
    protected Context getContextInstance() {
        // getActivity returns null while the fragment is not attached to an activity.
        return getActivity();
    }

    @Override
    protected void getIntentData() {

    }

    @Override
    protected void initUI(View view) {
        layoutMain=view.findViewById(R.id.layout_main);
        // This holder carries the layout, fragment manager and lifecycle that every component
        // below receives.
        AppComponentBase.AppComponentObject appComponentObject=new AppComponentBase.AppComponentObject();
        appComponentObject.setLayoutMain(layoutMain);
        appComponentObject.setFragmentManager(getParentFragmentManager());
        appComponentObject.setLifecycle(getLifecycle());
        // appComponentBase is reused as a scratch reference and holds only the most recently built
        // component. The menu is added before data loads, so it stays first in layoutMain.
        appComponentBase=new MenuHomeComponent();
        appComponentBase.setAppComponentObject(appComponentObject);
        layoutMain.addView(appComponentBase.getComponent(context));
        getHomeUseCase=new GetHomeUseCase(new HomeRepositoryImpl());
        homeViewModel=new HomeViewModel(getHomeUseCase);
        // Observing with the view's lifecycle owner ties delivery to the view's lifetime. Each
        // value delivered runs this whole block, appending its sections after whatever children
        // layoutMain already has.
        homeViewModel.getHomeLiveData().observe(getViewLifecycleOwner(), homeModal -> {
            appComponentBase=new FeatureBannerComponent();
            appComponentBase.setAppComponentObject(appComponentObject.setHomeModal(homeModal));
            layoutMain.addView(appComponentBase.getComponent(context));


            appComponentBase=new SectionHeaderMoreComponent();
            // The title is set on the shared object just before this header takes it, so each
            // header shows the title set right before it.
            appComponentBase.setAppComponentObject(appComponentObject.setTitle(Utility.getStringFromRes(context,R.string.categories)));
            appComponentBase.setSelectionInterface(selection -> {
                // The categories "more" action opens the full category list with no extras.
                startActivity(new Intent(context, AllCategoryScreen.class));
            });
            layoutMain.addView(appComponentBase.getComponent(context));


            appComponentBase=new CategoryComponent();
            appComponentBase.setAppComponentObject(appComponentObject.setHomeModal(homeModal));
            layoutMain.addView(appComponentBase.getComponent(context));


            appComponentBase=new SectionHeaderMoreComponent();
            appComponentBase.setAppComponentObject(appComponentObject.setTitle(Utility.getStringFromRes(context,R.string.top_products)));
            appComponentBase.setSelectionInterface(selection -> {
                Intent intent=new Intent(context, AllProductScreen.class);
                // The trending header below passes SEARCH_PRODUCT under the same key, so this
                // value is what tells the two product entries apart.
                intent.putExtra("ALL_PRODUCT_TYPE","CATEGORIZED_PRODUCT");
                startActivity(intent);
            });
            layoutMain.addView(appComponentBase.getComponent(context));

            // The same homeModal goes to both ProductHomeVerticalComponent instances, here and
            // under the trending header.
            appComponentBase=new ProductHomeVerticalComponent();
            appComponentBase.setAppComponentObject(appComponentObject.setHomeModal(homeModal));
            layoutMain.addView(appComponentBase.getComponent(context));

            appComponentBase=new SectionHeaderMoreComponent();
            appComponentBase.setAppComponentObject(appComponentObject.setTitle(Utility.getStringFromRes(context,R.string.top_brands)));
            appComponentBase.setSelectionInterface(selection -> {
                Intent intent=new Intent(context, AllBrandScreen.class);
                // ALL_BRAND_TYPE is the extra key read for the brand list; this header always
                // sends ALL_BRANDS.
                intent.putExtra("ALL_BRAND_TYPE","ALL_BRANDS");
                startActivity(intent);
            });
            layoutMain.addView(appComponentBase.getComponent(context));

            appComponentBase=new BrandComponent();
            appComponentBase.setAppComponentObject(appComponentObject.setHomeModal(homeModal));
            layoutMain.addView(appComponentBase.getComponent(context));

            // The component is created even when no offers exist, but it is attached only inside
            // the check below.
            appComponentBase=new OfferRectangleComponent();
            // Only the first offer is shown, and none when the offer list is empty.
            if (!homeModal.getHomeResponseObject().getOfferList().isEmpty()) {
                appComponentBase.setAppComponentObject(appComponentObject.setOfferModal(homeModal.getHomeResponseObject().getOfferList().get(0)));
                layoutMain.addView(appComponentBase.getComponent(context));
            }

            appComponentBase=new SectionHeaderMoreComponent();
            appComponentBase.setAppComponentObject(appComponentObject.setTitle(Utility.getStringFromRes(context,R.string.trending_products)));
            appComponentBase.setSelectionInterface(selection -> {
                Intent intent=new Intent(context, AllProductScreen.class);
                intent.putExtra("ALL_PRODUCT_TYPE","SEARCH_PRODUCT");
                startActivity(intent);
            });
            layoutMain.addView(appComponentBase.getComponent(context));

            appComponentBase=new ProductHomeVerticalComponent();
            appComponentBase.setAppComponentObject(appComponentObject.setHomeModal(homeModal));
            layoutMain.addView(appComponentBase.getComponent(context));
        });
        // Called after observe so that the first home result reaches the observer above.
        homeViewModel.loadHomeData();
    }

    @Override
    protected int getContentView() {
        // This layout must contain R.id.layout_main, which initUI looks up.
        return R.layout.activity_home_fragment;
    }
}
