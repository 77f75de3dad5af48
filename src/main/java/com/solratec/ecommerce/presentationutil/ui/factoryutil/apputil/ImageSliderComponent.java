/*
 * Builds a swipeable product image pager from the images in appComponentObject's object list, with
 * one ImageFragment per image. A TabLayout row of custom dot indicators tracks the current page.
 * Fragments are added before the adapter is set, and the mediator is attached before the indicator
 * loop because attaching creates one tab per page. The page change callback then restyles the dots
 * whenever the page changes.
 */
package com.solratec.ecommerce.presentationutil.ui.factoryutil.apputil;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.solratec.ecommerce.R;
import com.solratec.ecommerce.domainutil.modalutil.ProductModal;
import com.solratec.ecommerce.presentationutil.ui.adapterutil.SimplePagerAdapter;
import com.solratec.ecommerce.presentationutil.ui.fragmentutil.ImageFragment;
import com.solratec.ecommerce.presentationutil.ui.interfaceutil.SelectionInterface;
import com.solratec.ecommerce.presentationutil.ui.objectutil.BannerObject;

public class ImageSliderComponent extends AppComponentBase {

    @Override
    protected View createComponent(Context context, AppComponentObject appComponentObject, SelectionInterface selectionInterface) {
        View view = LayoutInflater.from(context).inflate(R.layout.product_images_slider_component, appComponentObject.getLayoutMain(), false);
        TabLayout tabLayout = view.findViewById(R.id.tab_layout);
        ViewPager2 pagerImages = view.findViewById(R.id.pager_images);
        SimplePagerAdapter pagerAdapter = new SimplePagerAdapter(appComponentObject.getFragmentManager(), appComponentObject.getLifecycle());

        // Every element is cast to ProductModal.ProductImages. An empty list yields no pages and
        // no tabs, so the indicator loop does nothing.
        for (int i = 0; i < appComponentObject.getObjectArrayList().size(); i++) {
            ProductModal.ProductImages responseObject = (ProductModal.ProductImages) appComponentObject.getObjectArrayList().get(i);
            BannerObject bannerObject = new BannerObject(responseObject.getImageUrl());
            ImageFragment imageFragment = (ImageFragment) ImageFragment.getFragmentInstance(bannerObject);
            pagerAdapter.addFragment(imageFragment);
        }
        pagerImages.setAdapter(pagerAdapter);


        // The configure callback is empty, so tabs carry no text and serve only as holders for the
        // indicator views set below.
        new TabLayoutMediator(tabLayout, pagerImages, true, (tab, position) -> {
        }).attach();

        // Marks only the first page as selected at start. With three images, tab 0 gets
        // bg_indicator_selected and tabs 1 and 2 get bg_indicator_un_selected, since i <= 0 holds
        // only for i = 0.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            View viewIndicator = LayoutInflater.from(context).inflate(R.layout.featured_banner_pager_indicator, null);
            LinearLayout layoutIndicator = viewIndicator.findViewById(R.id.layout_indicator);
            if (i <= 0) {
                layoutIndicator.setBackgroundResource(R.drawable.bg_indicator_selected);
            } else {
                layoutIndicator.setBackgroundResource(R.drawable.bg_indicator_un_selected);
            }
            tabLayout.getTabAt(i).setCustomView(viewIndicator);
        }

        pagerImages.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                for (int i = 0; i < tabLayout.getTabCount(); i++) {
                    // Relies on the custom view attached to each tab in the setup loop.
                    LinearLayout layoutIndicator = tabLayout.getTabAt(i).getCustomView().findViewById(R.id.layout_indicator);
                    // Selecting position 2 of three pages gives tab 2 the selected background and
                    // resets tabs 0 and 1, so exactly one dot is highlighted.
                    if (i == position) {
                        layoutIndicator.setBackgroundResource(R.drawable.bg_indicator_selected);
                    } else {
                        layoutIndicator.setBackgroundResource(R.drawable.bg_indicator_un_selected);
                    }
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });

        return view;
    }
}
