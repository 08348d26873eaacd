/*
 * Hosts the homes list screen in a drawer activity, with a navigation menu in the left drawer and
 * a search filter editor in the right one. The static launch methods build the intents that
 * processListIntent reads on create and on each new intent; these can run a location search or ask
 * for a background home update. The right drawer loads the filter from SearchFilterManager when it
 * opens. When it closes, the edited filter goes to HomeUpdateManager, cached home lists are
 * invalidated if the commute setting changed, and tracking events are sent. A commute-time click
 * reported through CommunicatorViewModel opens the filter drawer with the drive-time section
 * expanded.
 */
package com.galvedex.android.re.ui.homeslistscreen;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Intent;
import android.os.Bundle;

import com.galvedex.android.ui.base.lifecyclehelper.ActivityLifecycleHelper;
import com.galvedex.android.analytics.UrbanAirshipTracker;
import com.galvedex.android.arch.ZillowObserver;
import com.galvedex.android.arch.ZillowViewModelProviders;
import com.galvedex.android.data.HomeSearchFilter;
import com.galvedex.android.ui.base.mappable.DetailsContextLauncherImpl;
import com.galvedex.android.ui.base.mappable.MappableItem;
import com.galvedex.android.re.ui.NavigationDrawerFragment;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.re.ui.homes.ClaimHomeUpsellActivityLifecycleHelper;
import com.galvedex.android.feature.claimhome.ClaimedHomesManager;
import com.galvedex.android.ui.base.homes.DisplayHomeListener;
import com.galvedex.android.feature.savehomes.manager.FavoriteHomesManager;
import com.galvedex.android.re.ui.homes.HomeUpdateManager;
import com.galvedex.android.home.search.filter.manager.SearchFilterManager;
import com.galvedex.android.re.ui.homesfilterscreen.HomesFilterFragment;
import com.galvedex.android.re.ui.recenthomes.RecentHomesManager;
import com.galvedex.android.notifications.legacy.UrbanAirshipClient;
import com.galvedex.android.ui.ZillowDrawerActivity;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.viewmodel.communicator.CommunicatorViewModel;

import java.util.List;

public class HomesListActivityV2 extends ZillowDrawerActivity implements DisplayHomeListener, HomesFilterFragment.HomesFilterFragmentListener {
    private NavigationDrawerFragment mNavigationDrawerFragment;
    private HomesFilterFragment mHomesFilterFragment;
    private HomesListFragmentWithUpdater mHomesListFragment;

    private CommunicatorViewModel mCommunicatorViewModel;

    /**
     * The int goes in as EXTRA_TEXT with no action set, so processListIntent runs neither a search
     * nor an update; for example, launch(activity, 3) just opens the list.
     */
    public static void launch(Activity activity, int hack) {
        if (activity == null) return;

        Intent intent = new Intent(activity, HomesListActivityV2.class);
        intent.putExtra(Intent.EXTRA_TEXT, hack);

        activity.startActivity(intent);
    }

    /**
     * Starts the list and then finishes the caller. With a null activity, getIntentForList returns
     * null and only an error is logged.
     */
    public static void launch(Activity activity, boolean requestHomesUpdate, boolean fromDeepLink) {
        Intent intent = getIntentForList(activity, null, requestHomesUpdate, fromDeepLink);
        if (intent != null) {
            activity.startActivity(intent);
            activity.finish();
        } else {
            ZLog.error("Invalid intent. Could not start HomesListActivity");
        }
    }

    /**
     * Unlike the overload above, this one leaves the calling activity running.
     */
    public static void launch(Activity activity, String queryString, boolean fromDeepLink) {
        Intent intent = getIntentForList(activity, queryString, false, fromDeepLink);
        if (intent != null) {
            activity.startActivity(intent);
        } else {
            ZLog.error("Invalid intent. Could not start HomesListActivity");
        }
    }

    /**
     * The extra keys set here are the ones processListIntent and onCreate read back, so a change
     * must be made in both places.
     */
    private static Intent getIntentForList(Activity activity, String queryString, boolean requestHomesUpdate, boolean fromDeepLink) {
        if (activity == null)
            return null;

        Intent intent = new Intent(activity, HomesListActivityV2.class);
        intent.setAction(Intent.ACTION_SEARCH);
        intent.putExtra(SearchManager.QUERY, queryString);
        intent.putExtra("com.galvedex.android.zillowmap.RequestHomesUpdate", requestHomesUpdate);
        intent.putExtra("com.galvedex.android.zillowmap.FromDeepLink", fromDeepLink);
        if (fromDeepLink) {
            // A deep link clears the existing task and starts a new one, so the list becomes the
            // task's root.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ZLog.verbose("onCreate()");
        super.onCreate(savedInstanceState);

        setContentView(R.layout.homes_list_activity_layout);

        mNavigationDrawerFragment = NavigationDrawerFragment.createInstance(NavigationDrawerFragment.DrawerMenuResourceId.REAL_ESTATE_MAP);
        setLeftDrawerFragment(mNavigationDrawerFragment);

        mHomesFilterFragment = HomesFilterFragment.createInstance(SearchFilterManager.getInstance().getFilter());
        setRightDrawerFragment(mHomesFilterFragment);

        setDefaultKeyMode(Activity.DEFAULT_KEYS_SEARCH_LOCAL);

        HomeUpdateManager manager = HomeUpdateManager.getInstance();
        // Picks the empty-list text from the current zoom level: at zoom 5 the zoomed-out text is
        // shown, and at 6 or higher the no-match text.
        boolean showZoomedOutMessage = manager.getZoomLevel() < 6;

        // After recreation, the fragment manager has already restored the list fragment, so it is
        // found by its container id; on a first create this is replaced just below.
        mHomesListFragment = (HomesListFragmentWithUpdater) getSupportFragmentManager().findFragmentById(R.id.homes_list_fragment_layout);

        if (savedInstanceState == null) {
            // The FromDeepLink extra is passed to the fragment, with false if the extra is
            // missing.
            mHomesListFragment = HomesListFragmentWithUpdater.createInstance(this, -1, getIntent().getBooleanExtra("com.galvedex.android.zillowmap.FromDeepLink", false));
            mHomesListFragment.setEmptyListProperties(getString(R.string.homes_list_nodata_title),
                    showZoomedOutMessage ? getString(R.string.homes_list_nodata_zoomed_out_text) : getString(R.string.homes_list_nodata_no_match_text));
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.homes_list_fragment_layout, mHomesListFragment)
                    .commit();
        }

        mCommunicatorViewModel = ZillowViewModelProviders.of(this).get(CommunicatorViewModel.class);
        // Each commute-time click expands the filter's drive-time section and then toggles the
        // right drawer open.
        mCommunicatorViewModel.getCommuteTimeClicked().observeForever(this, new ZillowObserver<Boolean>() {
            @Override
            public void onChanged(Boolean commuteTimeClicked) {
                if (mHomesFilterFragment != null) {
                    mHomesFilterFragment.setDriveTimeExpanded(true);
                }
                toggleRightDrawer();
            }
        });

        // The drawers are created again here, the filter one with getFilterDeepCopy. These
        // instances replace the ones set above, and later callbacks use them.
        mNavigationDrawerFragment = NavigationDrawerFragment.createInstance(NavigationDrawerFragment.DrawerMenuResourceId.REAL_ESTATE_MAP);
        setLeftDrawerFragment(mNavigationDrawerFragment);

        mHomesFilterFragment = HomesFilterFragment.createInstance(SearchFilterManager.getInstance().getFilterDeepCopy());
        setRightDrawerFragment(mHomesFilterFragment);

        setDefaultKeyMode(Activity.DEFAULT_KEYS_SEARCH_LOCAL);

        // Runs after the list fragment is found or created, because a search query needs
        // mHomesListFragment.
        processListIntent(getIntent());
    }

    @Override
    protected void onStart() {
        ZLog.verbose("onStart()");
        super.onStart();

        // Sets up the action bar with the drawer toggle on each start.
        setupActionBarWithDrawer(false);
    }

    @Override
    public boolean isToolbarAsActionBar() {
        return false;
    }

    @Override
    public boolean injectLayoutToBaseLayout() {
        return true;
    }

    @Override
    public void onDestroy() {
        ZLog.verbose("onDestroy( )");
        if (mHomesFilterFragment != null) {
            mHomesFilterFragment = null;
        }

        mNavigationDrawerFragment = null;

        // Clears the view models kept by ZillowViewModelProviders for this activity before the
        // base class tears down.
        ZillowViewModelProviders.of(this).cleanup();

        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // A repeated launch of the running activity is handled with the same search and update
        // logic as onCreate.
        processListIntent(intent);
    }

    private void processListIntent(Intent intent) {
        ZLog.info("Intent action=" + intent.getAction() + ", uri=" + intent.getData());

        // A search runs only for ACTION_SEARCH with a non-null query; launch(activity,
        // requestHomesUpdate, fromDeepLink) puts a null query, so it starts no search.
        if (Intent.ACTION_SEARCH.equals(intent.getAction())) {
            String query = intent.getStringExtra(SearchManager.QUERY);
            if (query != null && mHomesListFragment != null) {
                mHomesListFragment.searchForLocation(query);
            }
        }

        boolean requestHomesUpdate = intent.getBooleanExtra("com.galvedex.android.zillowmap.RequestHomesUpdate", false);
        // The update uses the filter's own bounds and zoom level and is skipped when there is no
        // filter or the filter has no bounds.
        if (requestHomesUpdate) {
            HomeSearchFilter filter = SearchFilterManager.getInstance().getFilter();
            if (filter != null && filter.getBounds() != null) {
                HomeUpdateManager.getInstance().updateHomesInBackground(filter.getBounds(), filter.getZoomLevel(), false, true, true);
            }
        }
    }

    @Override
    public void displayHome(MappableItem mapItem) {
        if (mapItem != null) {
            // A null item does nothing; otherwise the item opens its own detail screen.
            mapItem.launchDetailActivity(this, new DetailsContextLauncherImpl(this));
        }
    }

    @Override
    public void onBackPressed() {
        // The list fragment handles back first; the activity's back runs only when there is no
        // fragment or the fragment returns false.
        if (mHomesListFragment == null || !mHomesListFragment.handleBackPress()) {
            super.onBackPressed();
        }
    }

    @Override
    public List<ActivityLifecycleHelper> getActivityLifecycleHelpers() {
        List<ActivityLifecycleHelper> helperList = super.getActivityLifecycleHelpers();

        // The claim-home upsell helper is added only in the real-estate app; other apps get just
        // the base helpers.
        if (REUILibraryApplication.getInstance().isRealEstateApp()) {
            helperList.add(new ClaimHomeUpsellActivityLifecycleHelper(this));
        }

        return helperList;
    }

    // implements HomesFilterFragmentListener
    @Override
    public void onSaleStatusFilterChanged() {
        if (mHomesFilterFragment != null) {
            // Lets the filter fragment adjust the drawer through the inherited mDrawerManager when
            // the sale-status choice changes.
            mHomesFilterFragment.setupDrawerForSaleStatusFilterChanges(mDrawerManager);
        }
    }

    /**
     * Filter edits take effect when the right drawer closes, in onDrawerClose, so nothing happens
     * here.
     */
    @Override
    public void onFilterUpdated(HomeSearchFilter filter) {
    }

    @Override
    public void onDrawerOpen(boolean isLeftDrawerOpen, boolean isRightDrawerOpen) {
        super.onDrawerOpen(isLeftDrawerOpen, isRightDrawerOpen);

        // Opening the right drawer reloads the filter fragment from SearchFilterManager, so it
        // shows the current filter rather than earlier edits. Opening the left drawer refreshes
        // the saved-search gleam and the your-home item instead.
        if (isRightDrawerOpen && mHomesFilterFragment != null) {
            mHomesFilterFragment.setFilter(SearchFilterManager.getInstance().getFilterDeepCopy());
        } else if (isLeftDrawerOpen && mNavigationDrawerFragment != null) {
            mNavigationDrawerFragment.updateSavedSearchNotificationGleam(REUILibraryApplication.getInstance().getSaveSearchManager().getCachedSavedSearchList());
            mNavigationDrawerFragment.updateYourHomeNavItemDisplay();
        }
    }

    @Override
    public void onDrawerClose(boolean isLeftDrawerClosed, boolean isRightDrawerClosed) {
        super.onDrawerClose(isLeftDrawerClosed, isRightDrawerClosed);

        if (isRightDrawerClosed && mHomesFilterFragment != null) {
            // Read before setHomeSearchFilter, so the comparison below can tell whether applying
            // the edited filter changed the commute setting.
            boolean commuteWasEnabled = SearchFilterManager.getInstance().commuteEnabled();

            HomeSearchFilter filter = mHomesFilterFragment.getFilter();

            HomeUpdateManager.getInstance().setHomeSearchFilter(filter);

            // For example, enabled before and disabled after means the three home lists are
            // invalidated; if the setting is unchanged their cached data is kept.
            if (commuteWasEnabled != SearchFilterManager.getInstance().commuteEnabled()) {
                // 'Commute' was toggled in HomeSearchFilter, so invalidate the cached home lists
                FavoriteHomesManager.getManager().invalidateHomeData();
                ClaimedHomesManager.getManager().invalidateHomeData();
                RecentHomesManager.getManager().invalidateHomeData();
            }

            // Both checks run, so a filter that includes both for-sale homes and rentals records
            // both searches and adds both tags.
            if (filter != null) {
                if (filter.isIncludeForSale()) {
                    UrbanAirshipTracker.trackForSaleSearch();
                    UrbanAirshipClient.addForSaleSearchTag(true);
                }
                if (filter.isIncludeRentals()) {
                    UrbanAirshipTracker.trackRentalSearch();
                    UrbanAirshipClient.addRentalsSearchTag(true);
                }
            }
        }
    }
}
