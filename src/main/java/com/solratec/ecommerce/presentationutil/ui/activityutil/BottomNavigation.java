/*
 * Hosts four tabs (home, deals, cart and profile) in a ViewPager linked to a TabLayout. initUI
 * fills pagerList with a title, icon and fragment for each tab and hands the list to
 * TextualPagerAdapter. It then links the tabs to the pager and replaces each tab's view with an
 * inflated navigation item. The activity registers itself as the page-change listener, and
 * onPageSelected recolours every tab so that only the current one is orange. Tab index i is used
 * directly as the index into pagerList.
 */
package com.solratec.ecommerce.presentationutil.ui.activityutil;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.solratec.ecommerce.R;
import com.solratec.ecommerce.presentationutil.ui.adapterutil.TextualPagerAdapter;
import com.solratec.ecommerce.presentationutil.ui.customutil.LockableViewPager;
import com.solratec.ecommerce.presentationutil.ui.fragmentutil.AccountFragment;
import com.solratec.ecommerce.presentationutil.ui.fragmentutil.CartFragment;
import com.solratec.ecommerce.presentationutil.ui.fragmentutil.DealsFragment;
import com.solratec.ecommerce.presentationutil.ui.fragmentutil.HomeFragment;
import com.solratec.ecommerce.presentationutil.ui.objectutil.PagerTabObject;
import com.solratec.ecommerce.util.Utility;

import java.util.ArrayList;

public class BottomNavigation extends BaseActivity implements ViewPager.OnPageChangeListener {
    /**
     * List order is tab order: index 0 is the page shown first and the tab drawn orange initially.
     */
    ArrayList<PagerTabObject> pagerList=new ArrayList<>();
    TextualPagerAdapter textualPagerAdapter;
    TabLayout tabMain;
    LockableViewPager viewPagerMain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getIntentData();
        initUI();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_bottom_navigation;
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

    }

    @Override
    protected void initUI() {
        // Clearing stops a repeated initUI call from adding a second set of four tabs to the list.
        pagerList.clear();

        pagerList.add(new PagerTabObject().setTitle(Utility.getStringFromRes(context,R.string.home)).setIcon(R.drawable.ic_home).setFragment(new HomeFragment()));
        pagerList.add(new PagerTabObject().setTitle(Utility.getStringFromRes(context,R.string.deals)).setIcon(R.drawable.ic_discount).setFragment(new DealsFragment()));
        pagerList.add(new PagerTabObject().setTitle(Utility.getStringFromRes(context,R.string.cart)).setIcon(R.drawable.ic_cart).setFragment(new CartFragment()));
        pagerList.add(new PagerTabObject().setTitle(Utility.getStringFromRes(context,R.string.profile)).setIcon(R.drawable.ic_profile).setFragment(new AccountFragment()));

        tabMain = findViewById(R.id.tab_main);

        viewPagerMain = findViewById(R.id.view_pager_main);
        viewPagerMain.setSwipeLocked(true);
        // A limit of 4 pages on each side exceeds the three other pages, so from any tab all four
        // fragments are kept rather than destroyed when the user switches tabs.
        viewPagerMain.setOffscreenPageLimit(4);
        textualPagerAdapter =new TextualPagerAdapter(getSupportFragmentManager(),pagerList);
        viewPagerMain.setAdapter(textualPagerAdapter);

        // setupWithViewPager creates the tabs from the adapter, so the custom views below can only
        // be applied after this call.
        tabMain.setupWithViewPager(viewPagerMain);

        for (int i=0;i<tabMain.getTabCount();i++){
            // Inflated with no parent; setCustomView then attaches the view to the tab.
            View view= LayoutInflater.from(context).inflate(R.layout.navigation_item_layout,null);
            TextView text=view.findViewById(R.id.txt_menu);
            text.setTextColor(Utility.getAttrColor(context,R.attr.colorOrange));
            text.setText(Utility.capitalize(pagerList.get(i).getTitle()));
            ImageView icon=view.findViewById(R.id.image_menu);
            icon.setImageResource(pagerList.get(i).getIcon());
            // The initial colours assume page 0 is selected: tab 0 is orange and tabs 1 to 3 are
            // light grey.
            if (i>0){
                text.setTextColor(Utility.getAttrColor(context,R.attr.colorLightGrey));
                icon.setColorFilter(Utility.getAttrColor(this,R.attr.colorLightGrey));
            }else{
                text.setTextColor(Utility.getAttrColor(context,R.attr.colorOrange));
                icon.setColorFilter(Utility.getAttrColor(this,R.attr.colorOrange));
            }
            tabMain.getTabAt(i).setCustomView(view);
        }

        viewPagerMain.addOnPageChangeListener(this);

    }


    /**
     * Without a call to super, the back key does nothing on this screen instead of finishing the
     * activity.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        Utility.Logger(tag,"Page Selected , Position = "+position);
        for (int i=0;i<tabMain.getTabCount();i++){
            Utility.Logger(tag,"Position Tab = "+i);
            View view=tabMain.getTabAt(i).getCustomView();
            TextView text=view.findViewById(R.id.txt_menu);
            ImageView icon=view.findViewById(R.id.image_menu);
            if (i!=position){
                text.setTextColor(Utility.getAttrColor(context,R.attr.colorLightGrey));
                icon.setColorFilter(Utility.getAttrColor(BottomNavigation.this,R.attr.colorLightGrey));
            }else{
                text.setTextColor(Utility.getAttrColor(context,R.attr.colorOrange));
                icon.setColorFilter(Utility.getAttrColor(BottomNavigation.this,R.attr.colorOrange));
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
