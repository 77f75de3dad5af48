/*
 * Shows a three-page walkthrough in a ViewPager2, each page an OnBoardFragment built from a title
 * string, a tagline string and a drawable. A TabLayout is bound to the pager through
 * TabLayoutMediator, and each tab gets an inflated indicator view whose background switches
 * between a selected and an unselected drawable. initUI builds everything once from onCreate.
 * After that, a page-change callback keeps the indicators in step with the pager, and the start
 * button opens Login.
 */
package com.solratec.ecommerce.presentationutil.ui.activityutil;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.solratec.ecommerce.R;
import com.solratec.ecommerce.presentationutil.ui.adapterutil.SimplePagerAdapter;
import com.solratec.ecommerce.presentationutil.ui.fragmentutil.OnBoardFragment;
import com.solratec.ecommerce.presentationutil.ui.objectutil.OnBoardObject;
import com.solratec.ecommerce.util.Utility;

public class Onboarding extends BaseActivity implements View.OnClickListener {


    private TabLayout tabLayout;
    private ViewPager2 viewPagerBoarding;
    private LinearLayout btnStart;

    /**
     * Holds the fragments in the order they are added, which is the order the pages appear in.
     */
    private SimplePagerAdapter simplePagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getIntentData();
        initUI();
    }

    @Override
    protected String getClassName() {
        return getClass().getSimpleName();
    }

    @Override
    protected void getIntentData() {

    }

    @Override
    protected void initUI() {

        tabLayout = findViewById(R.id.tab_layout);

        viewPagerBoarding = findViewById(R.id.pager_onboarding);

        simplePagerAdapter = new SimplePagerAdapter(getSupportFragmentManager(), getLifecycle());

        // Pages are added before setAdapter, so the adapter already has all three items when the
        // pager and the mediator first read its count.
        simplePagerAdapter.addFragment(OnBoardFragment.getFragmentInstance(new OnBoardObject(
                Utility.getStringFromRes(context, R.string.walk_01_title),
                Utility.getStringFromRes(context, R.string.walk_01_tagline),
                R.drawable.walk_01)));

        simplePagerAdapter.addFragment(OnBoardFragment.getFragmentInstance(new OnBoardObject(Utility.getStringFromRes(context, R.string.walk_02_title),
                Utility.getStringFromRes(context, R.string.walk_02_tagline),
                R.drawable.walk_02)));

        simplePagerAdapter.addFragment(OnBoardFragment.getFragmentInstance(new OnBoardObject(Utility.getStringFromRes(context, R.string.walk_03_title),
                Utility.getStringFromRes(context, R.string.walk_03_tagline),
                R.drawable.walk_03)));

        viewPagerBoarding.setAdapter(simplePagerAdapter);

        // The empty configuration strategy leaves tab text and icons unset, because each tab's
        // look comes only from the custom view set below. Passing true as the auto-refresh flag
        // makes the mediator rebuild its tabs when the adapter's data changes.
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(
                tabLayout,
                viewPagerBoarding,
                true,
                new TabLayoutMediator.TabConfigurationStrategy() {
                    @Override
                    public void onConfigureTab(TabLayout.Tab tab, int position) {

                    }
                });
        // attach creates one tab per adapter item, so the loop below sees three tabs and must run
        // after this call.
        tabLayoutMediator.attach();

        btnStart = findViewById(R.id.btn_start);

        // Only index 0 starts as selected, matching the pager's first page. Since i never goes
        // negative, i <= 0 holds for i == 0 alone.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            View currentIndicatorView = LayoutInflater.from(context).inflate(R.layout.onboarding_pager_indicator, null);

            LinearLayout linearLayoutIndicator = currentIndicatorView.findViewById(R.id.layout_indicator);

            if (i <= 0) {
                linearLayoutIndicator.setBackgroundResource(R.drawable.bg_indicator_selected);
            } else {
                linearLayoutIndicator.setBackgroundResource(R.drawable.bg_indicator_un_selected);
            }

            tabLayout.getTabAt(i).setCustomView(currentIndicatorView);
        }

        btnStart.setOnClickListener(Onboarding.this);

        // ViewPager2 reports the new page here, and the indicator backgrounds change only through
        // this callback.
        viewPagerBoarding.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                // Repaints every indicator on each selection rather than only the old and new one.
                // For example, selecting position 1 of three gives unselected, selected,
                // unselected.
                for (int i = 0; i < tabLayout.getTabCount(); i++) {
                    // Relies on each tab having the custom view set in the loop above; for a tab
                    // without one, getCustomView would return null.
                    LinearLayout linearLayoutIndicator =
                            tabLayout.getTabAt(i).getCustomView().findViewById(R.id.layout_indicator);
                    if (i == position) {
                        linearLayoutIndicator.setBackgroundResource(R.drawable.bg_indicator_selected);
                    } else {
                        linearLayoutIndicator.setBackgroundResource(R.drawable.bg_indicator_un_selected);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });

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
    protected int getContentView() {
        return R.layout.activity_onboarding;
    }

    @Override
    public void onClick(View view) {

        // Reference comparison against btnStart. This activity is not finished, so Login opens on
        // top of it.
        if (view == btnStart) {
            startActivity(new Intent(context,Login.class));
        }

    }
}
