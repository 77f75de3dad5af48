/*
 * Builds an image carousel for a single product. Each entry in the product response's image list
 * becomes a BannerProductFragment page in a ViewPager2 via SimplePagerAdapter, and a TabLayout
 * shows one dot indicator per page. createComponent runs in a fixed order: fill the adapter, set
 * it on the pager, attach the TabLayoutMediator so tabs exist, then give each tab its dot view. A
 * page-change callback keeps the selected dot in step with the current page as the user swipes.
 */
package com.solratec.ecommerce.presentationutil.ui.factoryutil.apputil.featuredbannerutil;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.solratec.ecommerce.R;
import com.solratec.ecommerce.domainutil.modalutil.ProductModal;
import com.solratec.ecommerce.presentationutil.ui.adapterutil.SimplePagerAdapter;
import com.solratec.ecommerce.presentationutil.ui.factoryutil.apputil.AppComponentBase;
import com.solratec.ecommerce.presentationutil.ui.fragmentutil.BannerProductFragment;
import com.solratec.ecommerce.presentationutil.ui.interfaceutil.SelectionInterface;
import com.solratec.ecommerce.presentationutil.ui.objectutil.BannerObject;

import java.util.ArrayList;

public class FeatureBannerProductComponent extends AppComponentBase{
    private ViewPager2 viewPagerBanner;
    private TabLayout tabLayout;

    private SimplePagerAdapter simplePagerAdapter;

    @Override
    protected View createComponent(Context context, AppComponentObject appComponentObject, SelectionInterface selectionInterface) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View layout = inflater.inflate(R.layout.featured_banner_home_component,
                appComponentObject.getLayoutMain(), false);

        tabLayout = layout.findViewById(R.id.tab_layout);
        viewPagerBanner = layout.findViewById(R.id.pager_banner);

        simplePagerAdapter = new SimplePagerAdapter(appComponentObject.getFragmentManager(),appComponentObject.getLifecycle());
        // Copies the product's image list; page order follows list order and each page uses that
        // image's local reference, so a product with no images yields no pages and no tabs.
        ArrayList<ProductModal.ProductImages> productImagesArrayList = new ArrayList<>(appComponentObject.getProductModal().getProductResponseObject().getListOfImages());
        for(int i =0; i< productImagesArrayList.size();i++){
            simplePagerAdapter.addFragment(BannerProductFragment.getFragmentInstance(new BannerObject(productImagesArrayList.get(i).getImageLocal())));
        }

        viewPagerBanner.setAdapter(simplePagerAdapter);
        // Attach only after setAdapter, because it creates one tab per adapter page; the empty
        // configuration callback leaves tab content unset since the dots below fill it.
        new TabLayoutMediator(tabLayout, viewPagerBanner, true, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {

            }
        }).attach();

        // Starts with dot 0 selected to match the first page; for a product with four images, dot
        // 0 gets bg_indicator_selected and dots 1 to 3 get bg_indicator_un_selected.
        for(int i =0; i < tabLayout.getTabCount(); i++) {
            final View indicator = LayoutInflater.from(context).inflate(R.layout.featured_banner_pager_indicator, null);

            LinearLayout linearLayout = indicator.findViewById(R.id.layout_indicator);

            if (i <= 0) {
                linearLayout.setBackgroundResource(R.drawable.bg_indicator_selected);
            } else {
                linearLayout.setBackgroundResource(R.drawable.bg_indicator_un_selected);
            }
            tabLayout.getTabAt(i).setCustomView(indicator);
        }
        viewPagerBanner.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                for(int i =0; i < tabLayout.getTabCount(); i++) {
                    // Reuses the custom view installed in the setup loop, so it relies on every
                    // tab having been given one there.
                    View indicator = tabLayout.getTabAt(i).getCustomView();

                    LinearLayout linearLayout = indicator.findViewById(R.id.layout_indicator);

                    if (i == position) {
                        linearLayout.setBackgroundResource(R.drawable.bg_indicator_selected);
                    } else {
                        linearLayout.setBackgroundResource(R.drawable.bg_indicator_un_selected);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
        return layout;
    }
}
