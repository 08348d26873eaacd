/*
 * Builds a tab bar inside the activity's base view and keeps it, the shown fragment and the back
 * stack in step with a shared TabBarViewModel. Tab clicks, setCurrentTab and finishBackPress all
 * write the selected tab to the view model. The observer wired in the constructor then marks the
 * tab view and swaps the fragment in the base fragment container. Fragments in that container
 * carry a Tab name as their tag, which is how the current tab is read back from the fragment
 * manager. Subclasses supply the view and the fragment for each tab.
 */
package com.galvedex.android.re.ui.controller;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.di.UIRealEstateInjectors;
import com.galvedex.android.re.ui.viewmodel.TabBarViewModel;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.ui.base.search.Searchable;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.util.ZillowTelemetryUtil;
import com.galvedex.android.viewmodel.communicator.CommunicatorViewModel;

import java.util.List;

/**
 * Controller that presents a tabbed view to the user.
 *
 * Selecting a tab replaces the fragment shown in the base fragment container.
 */
public abstract class TabLayoutController implements Searchable {
    /**
     * Each tab holds a string resource for its label and a drawable resource for its icon; the
     * order of tabs in the bar comes from the view model's list, not from this declaration order.
     */
    public enum Tab {
        MAIN_MAP(R.string.tab_name_search, R.drawable.tab_nav_selector_main_search),
        SAVED_SEARCH(R.string.tab_name_updates, R.drawable.tab_nav_selector_save_search),
        SAVED_HOME(R.string.tab_name_saved_homes, R.drawable.tab_nav_selector_save_home),
        YOUR_HOME(R.string.tab_name_your_homes, R.drawable.tab_nav_selector_your_home),
        MORE(R.string.tab_name_more, R.drawable.tab_nav_selector_more);

        public final int mLabelId;
        public final int mIconId;

        Tab(int resourceId, int iconId) {
            mLabelId = resourceId;
            mIconId = iconId;
        }
    }

    protected AppCompatActivity mActivity;

    protected final ViewGroup mBaseView;
    protected final ViewGroup           mTabParent;
    protected final FragmentManager     mFragmentManager;

    /**
     * Tab whose view was last marked, so setSelectedTab can clear that view before marking the
     * next one; null until the first mark.
     */
    protected Tab mLastTabSelected = null;

    private Fragment mBaseFragment;

    protected final TabBarViewModel mTabBarViewModel;

    public TabLayoutController(AppCompatActivity activity,
                               Tab initialTab) {
        mActivity = activity;

        mFragmentManager = activity.getSupportFragmentManager();

        mBaseView = activity.findViewById(R.id.base_view);
        mTabParent = mBaseView.findViewById(R.id.tab_bar_layout);

        mTabBarViewModel = new ViewModelProvider(activity).get(TabBarViewModel.class);

        // This observer and the disabled observer below both set the tab bar's visibility, so
        // whichever emits last decides between visible, gone and invisible.
        mTabBarViewModel.getShowTabBar().observe(activity, showTabBar -> {
            if (mTabParent != null) {
                mTabParent.setVisibility(showTabBar ? View.VISIBLE : View.GONE);
            }
        });

        // only the tab bar (not the content area) should be hidden when the tab bar is disabled
        mTabBarViewModel.getTabBarDisabled().observe(activity, tabBarDisabled -> {
            mTabParent.setVisibility(tabBarDisabled ? View.INVISIBLE : View.VISIBLE);
        });

        mTabBarViewModel.getSelectedTab().observe(activity, this::setTabSelectedAndFragment);

        mTabBarViewModel.getTabs().observe(activity, this::setupTabViews);

        // Builds the views at once from the current list; if the observer above delivers the same
        // list again, setupTabViews clears the bar first, so the views are not doubled.
        setupTabViews(mTabBarViewModel.getTabs().getValue());

        // Only show main search screen by default.
        if (mFragmentManager.findFragmentById(R.id.base_fragment_container) == null) {
            mBaseFragment = baseFragmentToAttach();

            FragmentTransaction addBase = mFragmentManager.beginTransaction();
            // The MAIN_MAP tag lets Tab.valueOf map this fragment back to a tab later; this first
            // fragment is not put on the back stack.
            addBase.add(R.id.base_fragment_container, mBaseFragment, Tab.MAIN_MAP.name());
            addBase.commit();

            if (initialTab != Tab.MAIN_MAP) {
                // The view model's selection drives the observer, which marks the tab view and
                // swaps the shown fragment.
                mTabBarViewModel.setSelectedTab(initialTab);
            }
        }
    }

    /**
     * Rebuilds the whole bar in list order; a null list leaves the current views in place.
     */
    protected void setupTabViews(List<Tab> tabs) {
        if (tabs == null) {
            return;
        }

        mTabParent.removeAllViews();

        // Add the tab views
        for (Tab tab : tabs) {
            View v = getTabView(mTabParent, tab);
            if (v == null) {
                throw new IllegalArgumentException("View cannot be null for a tab");
            }
            v.setTag(tab.name());
            v.setOnClickListener((view) -> {
                mTabBarViewModel.setSelectedTab(tab);

                // Only the saved-homes tab reports a previous badge value: the favorite count as
                // text, for example "3" when three homes are saved; other tabs report null.
                String previousBadgeValue = null;
                if (tab == Tab.SAVED_HOME) {
                    previousBadgeValue = "" + ZillowBaseApplication.getInstance().getFavoriteHomeManager().getFavoriteCount();
                }

                UIRealEstateInjectors.get(mActivity).getReuiAnalyticsInterface().trackTabNavBarClick(tab, previousBadgeValue);
            });
            mTabParent.addView(v);

            // If we're remove/adding the tabs, make sure the current tab is selected
            if (mTabBarViewModel.getSelectedTab().getValue() == tab) {
                setSelectedTab(mTabBarViewModel.getSelectedTab().getValue());
            }
        }
    }

    abstract public Fragment baseFragmentToAttach();

    abstract public boolean handleBackPress();

    abstract public View getTabView(ViewGroup parent, Tab tab);

    public Tab getCurrentTab() {
        return mTabBarViewModel.getSelectedTab().getValue();
    }

    public void setCurrentTab(Tab tab) {
        mTabBarViewModel.setSelectedTab(tab);
    }

    /**
     * Always marks the tab view. It replaces the fragment only when the container holds one whose
     * tag names a different tab; with an empty container no fragment changes.
     */
    private void setTabSelectedAndFragment(Tab tab) {
        setSelectedTab(tab);

        // Do we have to switch out the fragments?
        final Fragment curFrag = getCurrentFragment();
        if (curFrag != null) {
            Tab currentTab = Tab.valueOf(curFrag.getTag());
            if (currentTab == tab) {
                return;
            }

            try {
                if (tab == Tab.MAIN_MAP) {
                    // Clear everything off the back stack when returning to the main map.
                    mFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                } else {
                    // For tabs other than MAIN_MAP, each entry is popped in turn before the new
                    // fragment replaces the current one; two entries give two popBackStack calls.
                    int backstackEntries = mFragmentManager.getBackStackEntryCount();
                    for (int i = backstackEntries; i > 0; --i) {
                        mFragmentManager.popBackStack();
                    }
                }
                addFragment(getFragment(tab), tab.name());
            } catch (IllegalStateException e) {
                ZillowTelemetryUtil.logException(e);
            }
        }
    }

    // Mark the selected tab by setting it to selected.
    protected void setSelectedTab(Tab tab) {
        if (mTabParent == null) {
            return;
        }

        View v0 = (mLastTabSelected != null)
                ? mTabParent.findViewWithTag(mLastTabSelected.name())
                : null;
        final View v1 = mTabParent.findViewWithTag(tab.name());
        if (v0 != null) {
            v0.setSelected(false);
        }
        if (v1 != null) {
            v1.setSelected(true);
        }
        mLastTabSelected = tab;
    }

    protected void addFragment(Fragment newFragment, String tag) {
        addFragment(newFragment, tag, true, false);
    }

    // An overloaded method that lets us specify whether or not we should clear the backstack
    // whenever we add something new to the backstack.
    protected void addFragment(Fragment newFragment, String tag, boolean clearBackStack,
                               boolean forceAddToBackStack) {
        if (clearBackStack) {
            // Pop the top back stack entry, if any.
            int backStackCount = mFragmentManager.getBackStackEntryCount();
            if (backStackCount > 0) {
                mFragmentManager.popBackStack();
            }
        }

        // Add the second fragment on the stack
        final FragmentTransaction addFrag = mFragmentManager.beginTransaction();
        addFrag.replace(R.id.base_fragment_container, newFragment, tag + "");

        addFrag.setReorderingAllowed(true);

        // The main map is only added to the back stack when forced.
        if (Tab.valueOf(tag) != Tab.MAIN_MAP || forceAddToBackStack) {
            addFrag.addToBackStack(null);
        }

        // Allowing state loss avoids an exception when the activity state is already saved.
        // Running pending transactions at once applies the pops and this replace before the method
        // returns, so getCurrentFragment then sees the new fragment.
        addFrag.commitAllowingStateLoss();
        mFragmentManager.executePendingTransactions();
    }

    public Fragment getCurrentFragment() {
        return mFragmentManager.findFragmentById(R.id.base_fragment_container);
    }

    abstract public Fragment getMapFragment();

    abstract public Fragment getFragment(Tab tab);

    /**
     * Update the tab bar button states to reflect a change reached from a back button press
     */
    public void finishBackPress() {
        // After a back press, the fragment now in the container names the tab, and writing it to
        // the view model makes the observer mark that tab; because the fragment's tag already
        // equals the tab, the observer stops before swapping fragments.
        final Fragment curFrag = getCurrentFragment();
        if (curFrag != null) {
            final String fragmentTag = curFrag.getTag();
            if (!StringUtil.isEmpty(fragmentTag)) {
                try {
                    final Tab newTab = Tab.valueOf(fragmentTag);
                    mTabBarViewModel.setSelectedTab(newTab);
                } catch (IllegalArgumentException e) {
                    ZLog.error("Fragment after back pressed has a tag that is not a tab.");
                }
            }
        }
    }

    @Override
    public boolean onSearch(final String searchString) {
        // An empty container or a fragment that is not Searchable makes this return false instead
        // of throwing.
        try {
            ((Searchable) getCurrentFragment()).onSearch(searchString);
        } catch (final ClassCastException | NullPointerException e) {
            ZLog.error("Search query was not passed to fragment because of exception: " + e.toString());
            return false;
        }
        return true;
    }

    abstract public void openList(CommunicatorViewModel.MapResource mapResource);
}
