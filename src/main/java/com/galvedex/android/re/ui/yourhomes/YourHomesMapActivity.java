/*
 * Shows the signed-in user's claimed homes on a map and in a list. It adapts the generic
 * real-estate map screen by turning off filters, sorting, collections and searches triggered by
 * moving the map. Data comes from the claimed-homes manager: updateHomes asks for saved-homes
 * data, and onSavedHomesReady drops every home that is not confirmed or verified claimed before
 * passing the rest to the list fragment and the map overlay. resetState rebuilds the fragment
 * stack: the claimed-homes list, then the upsell when there are no confirmed homes, then the
 * details of any pending home. Several flags decide which lifecycle, login or saved-home callback
 * runs that reset, so it does not run twice.
 */
package com.galvedex.android.re.ui.yourhomes;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentManager;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.SearchView;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.galvedex.android.ui.base.managers.location.ZillowLocationManager;
import com.galvedex.android.maps.MappableItemOverlayUpdater;
import com.galvedex.android.ui.base.mappable.MappableItem;
import com.galvedex.android.ui.base.mappable.MappableItemContainer;
import com.galvedex.android.ui.base.mappable.MappableItemID;
import com.galvedex.android.re.ui.NavigationDrawerFragment;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.ui.base.exception.PropertyAlreadyClaimedException;
import com.galvedex.android.ui.base.exception.PropertyCannotBeClaimedException;
import com.galvedex.android.ui.base.exception.UserNotLoggedInException;
import com.galvedex.android.feature.claimhome.ClaimedHomesManager;
import com.galvedex.android.ui.base.mappable.home.HomeMapItem;
import com.galvedex.android.re.ui.homes.HomesListFragment;
import com.galvedex.android.ui.base.managers.savehome.SavedHomesManager;
import com.galvedex.android.re.ui.homesmapscreen.HomeInfoRetriever;
import com.galvedex.android.re.ui.homesmapscreen.MapDisplayOptionsForHomeData;
import com.galvedex.android.re.ui.homesmapscreen.RealEstateMapActivity;
import com.galvedex.android.signin.LoginManager;
import com.galvedex.android.ui.base.util.UiUtil;
import com.galvedex.android.ui.search.SuggestedSearchesManager;
import com.galvedex.android.util.ZGeoClipRegion;
import com.galvedex.android.util.ZGeoPoint;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.RegistrationReason;

import java.util.Iterator;
import java.util.List;

/**
 * Map activity to show claimed and suggested MappableItems.
 */
public class YourHomesMapActivity extends RealEstateMapActivity
        implements YourHomeUpsellFragment.YourHomeUpsellFragmentListener {
    /**
     * Obtained in onCreate and set to null in onDestroy. The delayed refresh in
     * showDetailsFragment checks it for null, so the refresh does nothing once the activity is
     * destroyed.
     */
    private ClaimedHomesManager mClaimedHomesManager;
    /**
     * Passed to every overlay builder; it is true until onMapLoaded sets it false, so only overlay
     * updates built before the map loads carry true.
     */
    private boolean mUpdateOnStart = true;
    private YourHomeUpsellFragment mYourHomeUpsellFragment;
    private YourHomesListFragment mYourHomesListFragment;
    /**
     * Set only by launchClaimHomesByAddressSearch; the search-view getters, isAddressSearchModeOn
     * and onQueryTextSubmit all read it.
     */
    private YourHomesListFragment mYourHomesAddressSearchListFragment;
    private YourHomesListFragment mYourHomesLocationSearchListFragment;
    /**
     * Starts true so the first onStart resets the screen. Logout, any login result and a removal
     * while paused set it true again. Whichever of onStart, onResume or onSavedHomesAdded resets
     * first clears it.
     */
    private boolean mResetToStartState = true;
    /**
     * Home whose details resetState opens after rebuilding the stack. It is set through
     * setHomeToShow or after a claim in onLoginEnd, and cleared once shown.
     */
    private MappableItem mHomeToShow;
    private MappableItem mPendingClaimHomeDueToRegWall;
    /**
     * When false, resetState keeps mHomeToShow without showing it; onSavedHomesAdded sets this
     * according to whether the added IDs include that home.
     */
    private boolean mClearHomeToShow = true;
    /**
     * True only between onResume and onPause; saved-home callbacks reset the UI at once only while
     * it is true.
     */
    private boolean mActivityResumed = false;

    @Override
    public void updateHomes(boolean isFullSearch) {
        // isFullSearch is ignored. The data arrives later through the listener registered in
        // addSavedHomesListener, so the screen is refreshed in onSavedHomesReady, not here.
        mClaimedHomesManager.requestSavedHomesData();
    }

    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Pane visibility can change with the configuration, and the title bar icon depends on it.
        reconfigureViews();
    }

    @Override
    public boolean isToolbarAsActionBar() {
        return true;
    }

    /**
     * A null activity is silently ignored. The upsell choice travels as a boolean extra under the
     * upsell fragment's key.
     */
    public static void launch(Activity activity, boolean showUpsell) {
        if (activity == null) return;
        Intent intent = new Intent(activity, YourHomesMapActivity.class);
        intent.putExtra(YourHomeUpsellFragment.EXTRA_SHOW_UPSELL, showUpsell);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ZLog.verbose("onCreate()");
        super.onCreate(savedInstanceState);
        mClaimedHomesManager = ClaimedHomesManager.getManager();
        // The map shows a fixed set of claimed homes rather than the results of an area search, so
        // moving the map must not start a search or refresh a filter summary.
        mMapFragment.setFilterSummaryUpdateEnabled(false);
        mMapFragment.setHomeUpdateOnMapMove(false);
        if (mFilterSaveActions != null) {
            // no filter actions, save search in this page.
            mFilterSaveActions.setButton1Visibility(false);
            mFilterSaveActions.setButton2Visibility(false);
            mFilterSaveActions.setButton3Visibility(false);
            // The done button only finishes the activity on phones and small tablets.
            mFilterSaveActions.setButton4Visibility(true /* show */);
            // On large tablets no listener is set, so the done button does not finish the activity
            // there.
            if (!UiUtil.isLargeTablet(this))
                mFilterSaveActions.setButton4OnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        YourHomesMapActivity.this.finish();
                    }
                });
        }
        // Synchronize the locally saved Claimed Homes state with the server.
        try {
            // If no user is logged in, the exception is only logged and the activity keeps
            // whatever claimed-homes state is stored locally.
            ClaimedHomesManager.getManager().synchronizeClaimedHomesFromServer();
        } catch (UserNotLoggedInException e) {
            ZLog.error(e);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    @Override
    protected void setupDrawers() {
        mNavigationDrawerFragment = NavigationDrawerFragment.createInstance(
                NavigationDrawerFragment.DrawerMenuResourceId.YOUR_HOME);
        mDrawerManager.setLeftDrawerFragment(mNavigationDrawerFragment, this);
    }

    @Override
    protected void addSavedHomesListener() {
        // Registering with the claimed-homes manager is what routes onSavedHomesAdded,
        // onSavedHomesRemoved and onSavedHomesReady to this activity. Each of them still checks
        // the homes type.
        ClaimedHomesManager.getManager().addListener(YourHomesMapActivity.this);
    }

    @Override
    protected void removeSavedHomesListener() {
        ClaimedHomesManager.getManager().removeListener(YourHomesMapActivity.this);
    }

    @Override
    protected void onDestroy() {
        // References are dropped before super.onDestroy so that pending work, such as the delayed
        // refresh, sees a null manager and stops.
        mClaimedHomesManager = null;
        mYourHomeUpsellFragment = null;
        mYourHomesListFragment = null;
        mYourHomesAddressSearchListFragment = null;
        mYourHomesLocationSearchListFragment = null;
        mHomeToShow = null;
        mPendingClaimHomeDueToRegWall = null;

        super.onDestroy();
        ZLog.logMethodName();
    }

    @Override
    protected void onStart() {
        super.onStart();
        setupActionBarWithDrawer(true);
        REUILibraryApplication.getInstance().getREUIAnalytics().trackYourHomesMapPageView();

        // The flag is cleared here so onResume does not reset again.
        if (mResetToStartState) {
            mResetToStartState = false;
            resetState();
        }
    }

    @Override
    public void onMapLoaded() {
        // Hides the search-oriented map controls, which have no use when only claimed homes are
        // shown.
        mMapFragment.showHomesMapToolbar(false);
        mMapFragment.setMyLocation(false);
        mMapFragment.setShowViewedState(false);
        mMapFragment.showMapViewLayersButton(false);
        mMapFragment.showMapViewDrawButton(false);
        // Overlay updates built from now on pass false for the start flag.
        mUpdateOnStart = false;
        // Large tablets show the list pane as soon as the map is ready, instead of waiting for a
        // user action.
        if (UiUtil.isLargeTablet(this)) {
            onShowList();
            mListFragment.setupToolbar();
        }
        super.onMapLoaded();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // add more claimed homes in list page toolbar for tablet
        if (item.getItemId() == R.id.menu_add_more_claimed_homes_list && UiUtil.isLargeTablet(this)) {
            if (isRightPaneVisible()) onBackPressed();
            showUpsell();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public String getAnalyticsLabel() {
        return "Your Home";
    }

    @Override
    public void onListCommuteTimeClicked() {
        // do nothing
    }

    @Override
    public void onHomesUpdateEnd(int count, boolean failureOccurred, boolean isFromHomeLookup) {
        // do nothing
    }

    @Override
    public void setupCollections() {
        // Do nothing - disabling collection.
    }

    @Override
    public void onServerSortOrderChanged() {
        // do nothing- sorting disabled
    }

    @Override
    protected void showMappableItemDetails(final MappableItem mi, final MapDisplayOptionsForHomeData mapDisplayOptions) {
        super.showMappableItemDetails(mi, mapDisplayOptions);

        // GA track home details open
        if (mi instanceof HomeMapItem) {
            REUILibraryApplication.getInstance().getREUIAnalytics().trackYourHomeMapHDPClick();
        }
    }

    @Override
    public void showDetailsFragment(final MappableItem mi, final MapDisplayOptionsForHomeData mapDisplayOptions) {
        super.showDetailsFragment(mi, mapDisplayOptions);
        // refresh the home list and the action bar shortly after the details are shown
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mClaimedHomesManager == null) return;
                updateHomes(true);
                reconfigureViews();
            }
        }, 400);
    }

    @Override
    public void onShowList() {
        super.onShowList();
        // refresh the list if claim state is changed from the map page
        updateHomes(true);
        reconfigureViews();
    }

    @Override
    public void onPicassoDrawn(ZGeoClipRegion searchArea) {
        // nothing to do
    }

    private void reconfigureViews() {
        // With the right pane or the details pane visible, the up caret is shown. Otherwise
        // resetTitleBar restores the claimed-homes title and the drawer icon.
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            if (isRightPaneVisible() || isHdpFragmentShowing()) {
                // Show up caret when listview or HDP is shown in large screen
                actionBar.setHomeAsUpIndicator(R.drawable.ic_action_up_blue);
            } else {
                // Show hamburger otherwise
                resetTitleBar();
            }
        }
    }

    @Override
    public void onHdpDisplayHomeDetails(final int zpid) {
        ZLog.info("Opening HDP fragment for zpid=" + zpid);
        // The details request is started on the UI thread. stayOnMap plus clearBackStack make the
        // retrieved home's details replace the current stack instead of stacking on top. The
        // retriever reports back to this activity.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MapDisplayOptionsForHomeData mapDisplayOptions = new MapDisplayOptionsForHomeData(YourHomesMapActivity.this)
                        .setStayOnMap(true)
                        .setClearBackStack(true);
                HomeInfoRetriever.getInstance().getHomeData(zpid, mapDisplayOptions, YourHomesMapActivity.this);
            }
        });
    }

    private void resetTitleBar() {
        final ActionBar actionBar = getSupportActionBar();
        try {
            // With 2 or more confirmed or verified homes the plural title is used; with 1 or 0 it
            // is singular. If no user is logged in, the title and icon stay as they were.
            boolean hasMultipleHomes = mClaimedHomesManager.getConfirmedOrVerifiedHomeCount() > 1;
            int title = hasMultipleHomes ? R.string.navigation_drawer_your_homes_plural : R.string.navigation_drawer_your_home_singular;
            actionBar.setTitle(title);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_drawer_zlogo);
        } catch (UserNotLoggedInException e) {
            ZLog.error(e);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Skipped when onStart or a saved-homes callback has already reset since the flag was
        // raised.
        if (mResetToStartState) {
            mResetToStartState = false;
            resetState();
        }
        mActivityResumed = true;
        // Each resume asks for fresh claimed-homes data, so claims made on other screens show up
        // here.
        updateHomes(true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mActivityResumed = false;
    }

    @Override
    public void onBackPressed() {
        // On a large tablet, closing the details pane needs the claimed-homes title back before
        // the stack pops.
        if (UiUtil.isLargeTablet(this) && isHdpFragmentShowing()) {
            resetTitleBar();
        }
        super.onBackPressed();
        reconfigureViews();
    }

    @Override
    public void onSavedHomesAdded(List<? extends MappableItemID> mappableItemIDs, SavedHomesManager.SavedHomesType savedHomesType, SavedHomesManager.SavedHomeAction action) {
        // Additions are ignored while paused. If mHomeToShow is among the added IDs, the reset
        // flag is cleared and resetState opens that home's details, then clears it. If it is not
        // among them, mClearHomeToShow is false, so resetState rebuilds the stack but keeps the
        // home for a later callback.
        if (savedHomesType.equals(ClaimedHomesManager.getManager().getSavedHomesType())) {
            if (mActivityResumed) {
                if (mHomeToShow != null) {//reseting to start state and then showing details fragment
                    if (mappableItemIDs.contains(mHomeToShow.getId())) {
                        mResetToStartState = false;
                        mClearHomeToShow = true;
                    } else {
                        mClearHomeToShow = false;
                    }
                    resetState();
                } else {
                    if (mResetToStartState) {
                        resetState();
                        mResetToStartState = false;//since we already reset to start state...change it here...dont let onResume process it..to prevent multiple reset calls ..the one in onSavedHomesAdded and the one in onResume
                    }
                }
            }
        }
    }

    @Override
    public void onSavedHomesRemoved(List<? extends MappableItemID> mappableItemIDs, SavedHomesManager.SavedHomesType savedHomesType, SavedHomesManager.SavedHomeAction action) {
        if (savedHomesType.equals(ClaimedHomesManager.getManager().getSavedHomesType())) {
            if (mActivityResumed) {
                // A removal while paused defers the reset to the next onStart or onResume.
                resetState();
            } else {
                mResetToStartState = true;
            }
        }
    }

    @Override
    public void onSavedHomesReady(MappableItemContainer mappable, SavedHomesManager.SavedHomesType savedHomesType) {
        if (ClaimedHomesManager.getManager().getSavedHomesType().equals(savedHomesType)) {
            // The container is filtered in place. For example, if 3 homes arrive and 1 is neither
            // confirmed nor verified claimed, the list and the map both get the same 2.
            if (mappable != null) {//the container may be null
                //Remove all homes that are not confirmed or verified claimed
                Iterator<MappableItem> iterator = mappable.iterator();
                while (iterator.hasNext()) {
                    MappableItem curMappable = iterator.next();
                    if (!curMappable.isConfirmedOrVerifiedClaimed()) {
                        iterator.remove();
                    }
                }
            }

            if (mYourHomesListFragment != null) {
                // The list fragment may receive null; only the map path below replaces null with
                // an empty container.
                mYourHomesListFragment.updateHomes(mappable);
            }

            // The overlay is updated only while the map fragment is attached, and the
            // current-location marker is suppressed.
            if (null != mMapFragment && mMapFragment.isAdded()) {
                if (mappable == null) mappable = new MappableItemContainer();// prevent null exceptions;
                MappableItemOverlayUpdater updater;
                MappableItemOverlayUpdater.Builder builder = new MappableItemOverlayUpdater.Builder(mappable, null, mUpdateOnStart);
                updater = builder.suppressCurrentMarker(true).build();
                mMapFragment.updateMappableItemsOverlay(updater);
            }
        }
    }

    @Override
    public HomesListFragment getNewListFragment() {
        // Each call creates a new claimed-homes fragment and overwrites the field, which is how
        // resetState gets a fresh list.
        mYourHomesListFragment = YourHomesListFragment
                .createInstance(YourHomesListFragment.YourHomesListDisplayMode.CLAIMED_HOMES);
        return mYourHomesListFragment;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 15 is the code this activity passes back to the location manager. On a
        // grant, suggested homes near the last location are requested for the current list
        // fragment.
        switch (requestCode) {
            case 15: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    ZillowLocationManager.getInstance().getLastLocationOrRequestNeededPermission(this,
                            15, true,
                            new ZillowLocationManager.LastLocationListener() {
                                @Override
                                public void onGetLastLocationSuccess(ZGeoPoint lastLocationGeoPoint) {
                                    ClaimedHomesManager.getManager().retrieveSuggestedHomesToClaimByLocation(lastLocationGeoPoint, (YourHomesListFragment)mListFragment);
                                }
                            });
                } else if (!ActivityCompat.shouldShowRequestPermissionRationale(this,
                        Manifest.permission.ACCESS_FINE_LOCATION)) {
                    // First time (null) or permanently denied (false) case
                    Toast.makeText(this, R.string.location_permission_update_settings, Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    @Override
    public void launchClaimHomesByLocationSearch(boolean existingHomes) {
        // The location-search fragment becomes the active list fragment, and existingHomes is
        // passed as the helper's flag.
        mListFragment = YourHomesListFragment
                .createInstance(YourHomesListFragment.YourHomesListDisplayMode.LOCATION_SEARCH);
        mHDPFragmentActivityHelper.setHomesListFragment(mListFragment, existingHomes);
        mYourHomesLocationSearchListFragment = (YourHomesListFragment) mListFragment;
    }

    @Override
    public void launchClaimHomesByAddressSearch() {
        // Replaces the active list fragment with an address-search one. The reference is kept so
        // that query submissions and the search-view getters reach this fragment.
        mListFragment = YourHomesListFragment
                .createInstance(YourHomesListFragment.YourHomesListDisplayMode.ADDRESS_SEARCH);
        mHDPFragmentActivityHelper.setHomesListFragment(mListFragment, true);
        mYourHomesAddressSearchListFragment = (YourHomesListFragment) mListFragment;
    }

    @Override
    public void signinToSeeClaimedHomes() {
        // Request code 1009 comes back in onLoginEnd, where a successful login runs resetState at
        // once.
        LoginManager.getInstance().launchLogin(this, RegistrationReason.CLAIM_HOME, 1009);
    }

    public void onQueryTextSubmit(final String queryString) {
        // The current-location suggestion runs a location search instead of a text query, and it
        // is not stored as a recent search.
        if (queryString.equals(getString(R.string.search_view_current_location))) {
            this.launchClaimHomesByLocationSearch(false);
            return;
        }

        // Save recent search
        SuggestedSearchesManager.getInstance().addRecentYourHomeSearch(queryString);

        // get current ZLoc
        if (ZillowLocationManager.getInstance().isLocationPermissionGranted()) {
            ZillowLocationManager.getInstance().getLastLocationIfPermissionGranted(new ZillowLocationManager.LastLocationListener() {
                @Override
                public void onGetLastLocationSuccess(ZGeoPoint lastLocationGeoPoint) {
                    // lastLocationGeoPoint == null means no permission granted

                    ClaimedHomesManager.getManager().retrieveSuggestedHomeToClaimByQueryString(lastLocationGeoPoint,
                            queryString,
                            mYourHomesAddressSearchListFragment);
                }
            });
        } else {
            // no need to get current ZLoc
            ClaimedHomesManager.getManager().retrieveSuggestedHomeToClaimByQueryString(null,
                    queryString,
                    mYourHomesAddressSearchListFragment);
        }
    }

    private void resetState() {
        final FragmentManager fragmentManager = getSupportFragmentManager();
        // Pops the whole back stack, including the bottom entry, so the list and upsell are
        // rebuilt from nothing.
        fragmentManager.popBackStackImmediate(null /* name */, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        setLayoutConfiguration(false);
        boolean showUpsell = true;
        try {
            // The upsell is shown unless a user is logged in with at least 1 confirmed or verified
            // home. If the count throws, showUpsell stays true.
            if (LoginManager.getInstance().isUserLoggedIn() &&
                    ClaimedHomesManager.getManager().getConfirmedOrVerifiedHomeCount() > 0) {
                showUpsell = false;
            }
        } catch (UserNotLoggedInException e) {
            ZLog.error(e);
        }

        // set list fragment and optionally show it based on login and property count
        mYourHomesListFragment = (YourHomesListFragment) getNewListFragment();
        mHDPFragmentActivityHelper.setHomesListFragment(mYourHomesListFragment, false /* showFragment */);

        // show upsell if requested
        if (showUpsell) {
            showUpsell();
        }

        // Show details of previously clicked home (via the regular map flow)
        if (mHomeToShow != null && mClearHomeToShow) {
            // Pending list and upsell transactions are run first, so the details fragment is added
            // after them.
            getSupportFragmentManager().executePendingTransactions();
            showDetailsFragment(mHomeToShow, new MapDisplayOptionsForHomeData(YourHomesMapActivity.this));
            // Cleared so that later resets do not reopen the same details.
            mHomeToShow = null;
        }
    }

    private void showUpsell() {
        mYourHomeUpsellFragment = YourHomeUpsellFragment.createInstance();
        boolean hasHomes = false;
        try {
            // If no user is logged in, hasHomes stays false.
            hasHomes = mClaimedHomesManager.getConfirmedOrVerifiedHomeCount() > 0;
        } catch (UserNotLoggedInException e) {
            e.printStackTrace();
        }
        mHDPFragmentActivityHelper.setHomesListFragment(mYourHomeUpsellFragment, hasHomes);
        REUILibraryApplication.getInstance().getREUIAnalytics().trackClaimHomeUpsellPageView();
    }


    @Nullable
    public SearchView getSearchView() {
        // This getter and the next two return null until an address search has been launched.
        if (mYourHomesAddressSearchListFragment != null) {
            return mYourHomesAddressSearchListFragment.getSearchView();
        }
        return null;
    }

    @Nullable
    public ListView getSuggestedSearchesList() {
        if (mYourHomesAddressSearchListFragment != null) {
            return mYourHomesAddressSearchListFragment.getSuggestedSearchesList();
        }
        return null;
    }

    @Nullable
    public FrameLayout getSuggestedSearchesLayout() {
        if (mYourHomesAddressSearchListFragment != null) {
            return mYourHomesAddressSearchListFragment.getSuggestedSearchesLayout();
        }
        return null;
    }

    public void setHomeToShow(MappableItem item) {
        mHomeToShow = item;
    }

    public boolean isAddressSearchModeOn() {
        if (mYourHomesAddressSearchListFragment != null) {
            return mYourHomesAddressSearchListFragment.isAddressSearchModeOn();
        }
        return false;
    }

    @Override
    public void onLogoutEnd() {
        super.onLogoutEnd();
        // The next onStart or onResume rebuilds the screen for the logged-out state.
        mResetToStartState = true;
    }

    @Override
    public void onSavedHomesServerRequestStart(SavedHomesManager.SavedHomesType savedHomesType) {
        // not used
    }

    @Override
    public void onLoginEnd(int resultCode, int requestCode, Activity activity) {
        // Any login result makes the next onStart or onResume rebuild the screen.
        mResetToStartState = true;
        // After a successful login for a pending claim, the home is claimed and queued in
        // mHomeToShow so that a later reset opens its details. An already-claimed home is still
        // shown; a home that cannot be claimed is only logged.
        if (requestCode == 14939 && resultCode == Activity.RESULT_OK && mPendingClaimHomeDueToRegWall != null) {
            try {
                mClaimedHomesManager.addConfirmedClaimedHome(mPendingClaimHomeDueToRegWall, this);
                mHomeToShow = mPendingClaimHomeDueToRegWall;
            } catch (UserNotLoggedInException e) {
                // should not happen
            } catch (PropertyAlreadyClaimedException e) {
                mHomeToShow = mPendingClaimHomeDueToRegWall;
                ZLog.error(e.getMessage());
            } catch (PropertyCannotBeClaimedException e) {
                ZLog.error(e.getMessage());
            }
        } else if (requestCode == 1009 && resultCode == Activity.RESULT_OK) {
            resetState();
        } else {
            super.onLoginEnd(resultCode, requestCode, activity);
        }
        // The pending claim is cleared after every login result, so it is never retried.
        mPendingClaimHomeDueToRegWall = null;
    }
}
