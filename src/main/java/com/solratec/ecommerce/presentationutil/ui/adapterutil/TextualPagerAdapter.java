package com.solratec.ecommerce.presentationutil.ui.adapterutil;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.solratec.ecommerce.presentationutil.ui.objectutil.PagerTabObject;

import java.util.ArrayList;

/**
 * ViewPager pages with a title each, taken from the tab list. The list is kept by reference, so
 * index i of the list is page i.
 */
public class TextualPagerAdapter extends FragmentPagerAdapter {

    private ArrayList<PagerTabObject> pagerList;

    /**
     * Only the page on screen is resumed; the others stay started.
     */
    public TextualPagerAdapter(@NonNull FragmentManager fragmentManager, ArrayList<PagerTabObject> pagerList) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.pagerList = pagerList;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return pagerList.get(position).getFragment();
    }

    @Override
    public int getCount() {
        return pagerList.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return pagerList.get(position).getTitle();
    }
}
