/*
 * Builds a swipeable banner carousel from the home data. Each banner in the home response becomes
 * a BannerFragment page in a ViewPager2, through SimplePagerAdapter, and a TabLayout of custom dot
 * indicators tracks the pages. createComponent inflates the layout, fills the adapter and sets it
 * on the pager, then attaches the TabLayoutMediator. Only after that does it style the tabs,
 * because the tabs exist only once the mediator is attached. A page-change callback repaints every
 * dot when the selected page changes, reading the tabLayout field.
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
import com.solratec.ecommerce.domainutil.modalutil.BannerModal;
import com.solratec.ecommerce.presentationutil.ui.adapterutil.SimplePagerAdapter;
import com.solratec.ecommerce.presentationutil.ui.factoryutil.apputil.AppComponentBase;
import com.solratec.ecommerce.presentationutil.ui.fragmentutil.BannerFragment;
import com.solratec.ecommerce.presentationutil.ui.interfaceutil.SelectionInterface;
import com.solratec.ecommerce.presentationutil.ui.objectutil.BannerObject;

import java.util.ArrayList;

public class FeatureBannerComponent extends AppComponentBase{
    /**
     * Kept as fields and reassigned on each createComponent call; the page-change callback reads
     * tabLayout from here.
     */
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
        // Copies the home response's banner list, and each entry becomes one page built from its
        // local image, in list order; an empty list gives a pager with no pages and no tabs.
        ArrayList<BannerModal> bannerModalArrayList = new ArrayList<>(appComponentObject.getHomeModal().getHomeResponseObject().getBannerList());
        for(int i =0; i< bannerModalArrayList.size();i++){
            simplePagerAdapter.addFragment(BannerFragment.getFragmentInstance(new BannerObject(bannerModalArrayList.get(i).getLocalImage())));
        }

        viewPagerBanner.setAdapter(simplePagerAdapter);
        // The adapter must already be set, since attach builds one tab per adapter page; the empty
        // strategy leaves tabs bare because each receives a custom dot view next.
        new TabLayoutMediator(tabLayout, viewPagerBanner, true, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {

            }
        }).attach();

        // Paints the first dot selected and the rest unselected to match the pager's first page;
        // with three banners, tab 0 gets bg_indicator_selected and tabs 1 and 2 get
        // bg_indicator_un_selected.
        for(int i =0; i < tabLayout.getTabCount(); i++) {
            // Inflated without a parent because setCustomView below places it inside the tab.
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
