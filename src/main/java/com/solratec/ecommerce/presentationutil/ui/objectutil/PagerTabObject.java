package com.solratec.ecommerce.presentationutil.ui.objectutil;

import androidx.fragment.app.Fragment;

/**
 * One tab of a pager: its label, icon and page. Setters return this, so values can be chained
 * after the no-arg constructor.
 */
public class PagerTabObject {

    private String title;
    private int icon;
    private Fragment fragment;

    public PagerTabObject() {
    }

    public String getTitle() {
        return title;
    }

    public PagerTabObject setTitle(String title) {
        this.title = title;
        return this;
    }

    public int getIcon() {
        return icon;
    }

    public PagerTabObject setIcon(int icon) {
        this.icon = icon;
        return this;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public PagerTabObject setFragment(Fragment fragment) {
        this.fragment = fragment;
        return this;
    }
}
