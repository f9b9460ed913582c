/*
 * Builds the home screen's tab bar and swaps the matching child fragment into
 * R.id.home_tab_container whenever a tab is chosen. onCreateView adds the two fixed tabs and lets
 * manageWithFoodDrinkTab append or drop a third. It then opens a tab: the concessions tab when the
 * static flag set by newInstance is on, otherwise the tab remembered in selectedTag by the last
 * showTab call. The flag is cleared after one use, so a later view re-creation returns to the
 * remembered tab. onResume sets up the toolbar and may open the location picker.
 */
package com.mitevel.intensify.fragments.home;

import android.app.Fragment;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.mitevel.intensify.IntensifyApp;
import com.mitevel.intensify.R;
import com.mitevel.intensify.activity.main.MainActivity;
import com.mitevel.intensify.cache.LocalCacheData;
import com.mitevel.intensify.fragments.base.RootFragment;
import com.mitevel.intensify.fragments.concessions.ConcessionsFragment;
import com.mitevel.intensify.fragments.handler.FragmentSetter;
import com.mitevel.intensify.fragments.repertoire.RepertoireFragment;
import com.mitevel.intensify.fragments.soon.SoonFragment;
import com.mitevel.intensify.managers.ActionBarManager;
import com.mitevel.intensify.managers.StorageManager;
import com.mitevel.intensify.utils.LogUtil;
import com.mitevel.intensify.utils.Utility;

/**
 * The home screen: tabs for the events now showing, coming soon and, when the selected location
 * has active concessions, food and drink (separated concessions). Each tab's screen is a child
 * fragment.
 */
public class HomeFragmentContainer extends RootFragment {

    public static final String TAG = "HomeFragmentContainer";

    /**
     * Static, so it belongs to the class rather than the fragment: the value passed to newInstance
     * reaches whichever instance next builds its view, and onCreateView resets it to false.
     */
    private static boolean openFoodDrinkTab;
    private Unbinder unbinder;
    /**
     * Lives on the fragment object, so it outlasts onDestroyView; it is null until the first
     * showTab, and then no tab matches and the first tab is used.
     */
    private String selectedTag;

    @BindView(R.id.home_tabs)
    TabLayout home_tabs;

    /**
     * With openFoodDrink set the food-and-drink tab is selected, if the location offers it.
     */
    public static HomeFragmentContainer newInstance(boolean openFoodDrink) {
        HomeFragmentContainer fragment = new HomeFragmentContainer();
        fragment.setArguments(new Bundle());
        // Kept in the static field rather than in the arguments Bundle, so it is not restored with
        // the fragment's arguments.
        openFoodDrinkTab = openFoodDrink;
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_home_container, container, false);
        unbinder = ButterKnife.bind(this, v);
        setHasOptionsMenu(true);
        home_tabs.addTab(home_tabs.newTab().setText(R.string.home_now_showing).setTag(RepertoireFragment.TAG));
        // Each tab's tag is the TAG of the child fragment it shows; showTab maps the tag back to a
        // fragment.
        home_tabs.addTab(home_tabs.newTab().setText(R.string.home_coming_soon).setTag(SoonFragment.TAG), false);
        // Runs before the tab to open is chosen, so a requested concessions tab exists when the
        // location offers it; when it does not, nothing matches and the first tab stays.
        manageWithFoodDrinkTab();
        // The tab shown before the view was destroyed (back from a preview) is shown again.
        TabLayout.Tab first = home_tabs.getTabAt(0);
        for (int i = 0; i < home_tabs.getTabCount(); i++) {
            String tag = (String) home_tabs.getTabAt(i).getTag();
            // There is no break, so the last matching tab wins. Example: flag off and selectedTag
            // equal to SoonFragment.TAG, so tab 1 is chosen.
            if (openFoodDrinkTab ? tag.equals(ConcessionsFragment.TAG) : tag.equals(selectedTag)) first = home_tabs.getTabAt(i);
        }
        openFoodDrinkTab = false;
        // The tab is selected before the listener below is added, so selecting it does not fire
        // onTabSelected; showTab is therefore called directly on the next line.
        first.select();
        showTab((String) first.getTag());
        // Reselecting the current tab does nothing, so tapping it again does not rebuild its
        // fragment.
        home_tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showTab((String) tab.getTag());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        return v;
    }

    private void showTab(String tag) {
        try {
            selectedTag = tag;
            // Any tag other than the soon or concessions tag falls back to the now-showing list. A
            // new fragment is built on each switch, so a tab's child state is not kept between
            // switches.
            Fragment fragment = tag.equals(SoonFragment.TAG) ? SoonFragment.newInstance()
                    : tag.equals(ConcessionsFragment.TAG) ? ConcessionsFragment.newInstance(null) : RepertoireFragment.newInstance();
            // The fragment is added under its tag, replacing whatever the container held.
            getChildFragmentManager().beginTransaction().replace(R.id.home_tab_container, fragment, tag).commit();
            FragmentSetter.getInstance(getActivity()).setActiveFragment(tag);
        } catch (Exception e) {
            // Failures are only logged, and the previous child fragment stays on screen.
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext()).add(Log.VERBOSE, TAG, "showTab ", e);
        }
    }

    /**
     * Adds or removes the food-and-drink tab after the selected location's concessions flag; a
     * removed tab that was showing gives way to the first tab.
     */
    public void manageWithFoodDrinkTab() {
        try {
            boolean active = Utility.hasActiveConcessionsFromAppParamsByLocation();
            // Any third tab is taken to be the food-and-drink tab, since it is the only tab ever
            // added after the two fixed ones.
            TabLayout.Tab foodDrinkTab = home_tabs.getTabCount() > 2 ? home_tabs.getTabAt(2) : null;
            if (active && foodDrinkTab == null) {
                home_tabs.addTab(home_tabs.newTab().setText(R.string.home_food_drink).setTag(ConcessionsFragment.TAG), false);
            } else if (!active && foodDrinkTab != null) {
                // The first tab is selected before removal. Once onCreateView has registered its
                // listener, this selection fires it and the first tab's fragment replaces the
                // concessions screen.
                if (foodDrinkTab.isSelected()) home_tabs.getTabAt(0).select();
                home_tabs.removeTab(foodDrinkTab);
            }
        } catch (Exception e) {
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext()).add(Log.VERBOSE, TAG, "manageWithFoodDrinkTab ", e);
        }
    }

    @Override
    protected void manageToolbarMenu(Menu menu) {
        if (menu != null) {
            // The location menu item is shown and search is hidden on this screen.
            menu.findItem(R.id.location_menu).setVisible(true);
            menu.findItem(R.id.search_menu).setVisible(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ActionBarManager.getInstance(getActivity()).hideHome();
        MainActivity activity = (MainActivity) getActivity();
        activity.setMenuButton(MainActivity.BOTTOM_MENU.HOME);
        activity.setToolbarColor(false);
        // The title is the selected location's name, or the app name while none is chosen.
        activity.setTitleToolbar(StorageManager.getInstance().getSelectedLocation() != null ? StorageManager.getInstance().getSelectedLocation().getLocation_name() : getString(R.string.app_name), true);
        // With several locations and none chosen yet, the picker opens so one is chosen first.
        if (StorageManager.getInstance().getSelectedLocation() == null && LocalCacheData.getInstance().getAppParamsCollection() != null
                && LocalCacheData.getInstance().getAppParamsCollection().getLocations() != null
                && LocalCacheData.getInstance().getAppParamsCollection().getLocations().size() > 1) {
            // The picker is not opened when the app parameters or their location list are missing,
            // or when there is only one location.
            activity.getTitle_layout().performClick();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The ButterKnife binding made in onCreateView is released.
        unbinder.unbind();
    }
}
