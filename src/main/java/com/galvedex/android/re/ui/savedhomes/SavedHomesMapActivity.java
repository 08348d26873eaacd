/*
 * Shows the user's saved homes as map markers and a list, and keeps both in step with a
 * saved-homes manager. onCreate reads the launch extras, registers the activity as the manager's
 * listener and may ask for a refresh. onMapLoaded sets up the map and makes the first data
 * request. The manager's added and removed callbacks request fresh data, and onSavedHomesReady
 * pushes each result through updateSavedHomes into the map overlay and the list. On large tablets
 * an edit button starts a multi-select action mode, and reconfigureViews resets the action bar and
 * bottom buttons whenever the visible panes change.
 */
package com.galvedex.android.re.ui.savedhomes;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.appcompat.app.ActionBar;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.galvedex.android.maps.MappableItemOverlayUpdater;
import com.galvedex.android.ui.base.mappable.MappableItem;
import com.galvedex.android.ui.base.mappable.MappableItemContainer;
import com.galvedex.android.ui.base.mappable.MappableItemID;
import com.galvedex.android.re.ui.NavigationDrawerFragment;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.feature.savehomes.manager.FavoriteHomesManager;
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface;
import com.galvedex.android.re.ui.homes.HomesListActionMode;
import com.galvedex.android.re.ui.homes.HomesListFragment;
import com.galvedex.android.ui.base.managers.savehome.SavedHomesManager;
import com.galvedex.android.re.ui.homesmapscreen.HomeInfoRetriever;
import com.galvedex.android.re.ui.homesmapscreen.MapDisplayOptionsForHomeData;
import com.galvedex.android.re.ui.homesmapscreen.RealEstateMapActivity;
import com.galvedex.android.signin.LoginManager;
import com.galvedex.android.ui.base.util.UiUtil;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.ui.controls.CustomButtonBar;
import com.galvedex.android.util.PreferenceUtil;
import com.galvedex.android.util.ZGeoClipRegion;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.RegistrationReason;
import com.galvedex.android.webservices.volley.MarkSavedSearchNotificationReadVolleyRequest;

import java.util.List;

public class SavedHomesMapActivity extends RealEstateMapActivity implements HomesListActionMode.HomesListActionModeListener, MarkSavedSearchNotificationReadVolleyRequest.MarkSavedSearchNotificationRequestListener {
    /**
     * Extra keys are prefixed with this class's canonical name; SavedHomesMapActivityV2 builds its
     * zpid and show-bal keys from this same class name, so both activities read identical key
     * strings.
     */
    public static final String INTENT_EXTRA_ZPID = SavedHomesMapActivity.class.getCanonicalName() + ".home.zpid";
    public static final String INTENT_EXTRA_SHOW_BAL = SavedHomesMapActivity.class.getCanonicalName() + ".show.bal";
    public static final String INTENT_EXTRA_REFRESH_HOMES = SavedHomesMapActivity.class.getCanonicalName() + ".refresh.homes";

    private NavigationDrawerFragment mNavigationDrawerFragment;
    private FavoriteHomeManagerInterface mSavedHomesManager;
    /**
     * Both flags start true. mUpdateOnStart is cleared in onMapLoaded and
     * mUpdateAfterGettingSavedHomes after the first onSavedHomesReady; their OR goes to the
     * overlay updater and the map move, so only the first delivered result passes true.
     */
    private boolean mUpdateOnStart = true;
    private boolean mUpdateAfterGettingSavedHomes = true;
    /**
     * Zpid of a home to open once the map loads; -1 means none, and onMapLoaded sets it back to -1
     * after use.
     */
    public int mHomeToLaunchZpid = -1;
    public boolean mShowBal = false;
    /**
     * Read from the launch intent; when true, onCreate asks the favorites manager for an update
     * and clears the flag straight away.
     */
    private boolean mRefreshSavedHomes = false;

    public static void launch(Activity activity) {
        // A null activity makes the call a no-op, with no preference change and no start.
        if (activity == null) return;
        Intent i = new Intent(activity, SavedHomesMapActivity.class);

        // Removes the stored local favorites sort order before starting, so a launch through here
        // begins without it.
        PreferenceUtil.removePrefKey(R.string.pref_key_favorites_local_sort_order);

        activity.startActivity(i);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ZLog.verbose("onCreate()");
        super.onCreate(savedInstanceState);

        // Listener registration below and removal in onDestroy both go through this instance, so
        // it must stay the same object between them.
        mSavedHomesManager = FavoriteHomesManager.getManager();
        mHomeToLaunchZpid = getIntent().getIntExtra(INTENT_EXTRA_ZPID, -1);
        mShowBal = getIntent().getBooleanExtra(INTENT_EXTRA_SHOW_BAL,false);
        mRefreshSavedHomes = getIntent().getBooleanExtra(INTENT_EXTRA_REFRESH_HOMES,false);

        // Homes come from the manager through updateSavedHomes, so filter-summary updates and home
        // updates on map moves are turned off; mMapFragment is used without a null check, so
        // super.onCreate must have set it.
        mMapFragment.setFilterSummaryUpdateEnabled(false);
        mMapFragment.setHomeUpdateOnMapMove(false);

        if (mListFragment != null) {
            configureEmptyListMessage();
        }
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        if(mFilterSaveActions != null){
            configureBottomBar(mFilterSaveActions);
        }

        // Registered here because addSavedHomesListener is overridden empty; onDestroy removes it.
        mSavedHomesManager.addListener(this);

        // The refresh runs at most once per creation because the flag is cleared right after the
        // request.
        if(mRefreshSavedHomes) {
            FavoriteHomesManager.getManager().updateFavoriteHomes(null);
            mRefreshSavedHomes = false;
        }

        ZillowBaseApplication.getInstance().getAnalytics().sendGAEventFromIntent(getIntent());

        // Only a successful result reaches onMarkNotificationRequestSuccess, which sets the
        // drawer's favorites gleam to 0.
        ZillowBaseApplication.getInstance().getSaveSearchManager().markFavoriteNotificationsRead((searchId, success) -> { if (success) onMarkNotificationRequestSuccess(searchId); });

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Runs when the activity handles a configuration change itself, so the action bar and
        // bottom buttons are recomputed for the new layout.
        reconfigureViews();
    }

    private void configureBottomBar(CustomButtonBar buttonBar){
        ZLog.logMethodName();
        // Button 2 is always hidden. Large tablets get the edit button in slot 1; other devices
        // hide slot 1 and make button 3 close the activity.
        buttonBar.setButton2Visibility(false);

        if(UiUtil.isLargeTablet(this)) {
            setupEditButton();
        } else {
            buttonBar.setButton1Visibility(false);

            buttonBar.setButton3OnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ZLog.debug("saved homes map onclick");
                    SavedHomesMapActivity.this.finish();
                }
            });
        }
    }

    @Override
    protected void setupDrawers() {
        // The drawer reference is kept so notification callbacks can update its favorites gleam.
        mNavigationDrawerFragment = NavigationDrawerFragment.createInstance(NavigationDrawerFragment.DrawerMenuResourceId.SAVED_HOMES);
        mDrawerManager.setLeftDrawerFragment(mNavigationDrawerFragment, this);
    }

    private void configureEmptyListMessage(){
        if (mListFragment != null) {
            mListFragment.setEmptyListProperties( getString(R.string.favorite_homes_instructions_title),  getString(R.string.favorite_homes_instructions_text));
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        // mSavedHomesManager comes from FavoriteHomesManager.getManager() in onCreate, so the
        // favorites page view is tracked whenever getManager still returns that same instance;
        // otherwise the hidden-homes page view is tracked.
        if (mSavedHomesManager == FavoriteHomesManager.getManager()) {
            REUILibraryApplication.getInstance().getREUIAnalytics().trackFavoriteHomesMapPageView();
        } else {
            REUILibraryApplication.getInstance().getREUIAnalytics().trackHiddenHomesMapPageView();
        }

        setupActionBarWithDrawer(true);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();

        // Checked on every fragment resume, so returning to this screen while logged out asks for
        // login again with the save-home reason.
        if (!LoginManager.getInstance().isUserLoggedIn()) {
            LoginManager.getInstance().reLogin(this, RegistrationReason.SAVE_HOME);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // After a result for either of these request codes, saved homes are fetched again only if
        // the user is now logged in; the ready callback then refreshes map and list.
        if ((requestCode == 13670 || requestCode == 13671)) {
            if (LoginManager.getInstance().isUserLoggedIn()) {
                mSavedHomesManager.requestSavedHomesData();
            }
        }

        if (requestCode == 163) {
            // For request code 163 the soft keyboard is hidden from the decor view's window; the
            // null check covers a missing system service.
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    @Override
    public void onMapLoaded() {
        // Configure the map for saved homes before it is shown
        mMapFragment.showHomesMapToolbar(false);
        mMapFragment.setMyLocation(false);
        mMapFragment.setShowViewedState(false);
        mMapFragment.showMapViewLayersButton(false);
        mMapFragment.showMapViewDrawButton(false);

        super.onMapLoaded();

        // The first data request waits for the map to load; clearing mUpdateOnStart afterwards
        // leaves mUpdateAfterGettingSavedHomes as the only flag still true for the first result.
        mSavedHomesManager.requestSavedHomesData();
        mUpdateOnStart = false;

        // Fetches the linked home's data with deep-link and show-bal options and this activity as
        // callback, then resets the zpid so a later onMapLoaded does not open it again.
        if(mHomeToLaunchZpid != -1) {
            MapDisplayOptionsForHomeData mapDisplayOptions = new MapDisplayOptionsForHomeData(SavedHomesMapActivity.this).setFromDeepLink(true).setShowBal(mShowBal);
            HomeInfoRetriever.getInstance().getHomeData(mHomeToLaunchZpid, mapDisplayOptions, SavedHomesMapActivity.this);
            mHomeToLaunchZpid = -1;
        }
    }


    @Override
    protected void addSavedHomesListener() {
        // The listener is registered in onCreate
    }

    public void updateSavedHomes(MappableItemContainer savedHome) {
        // The overlay is only touched while the map fragment is attached; the list still receives
        // the result either way.
        if ((mMapFragment != null) && (mMapFragment.isAdded())) {
            // The builder gets the new container, the markers already on the map and the
            // first-load flag, with the current marker suppressed. Example: the first
            // onSavedHomesReady passes true, later ones pass false once both flags are cleared.
            MappableItemOverlayUpdater mioOverlayUpdater = new MappableItemOverlayUpdater.Builder(savedHome, mMapFragment.getMappableItems(), mUpdateAfterGettingSavedHomes || mUpdateOnStart).suppressCurrentMarker(true).build();
            mMapFragment.updateMappableItemsOverlay(mioOverlayUpdater);

            // A null container still reaches the overlay updater and the list, but skips the move
            // to its boundary.
            if(savedHome != null) {
                mMapFragment.delayedMoveToLocation(savedHome.getBoundary(), mUpdateAfterGettingSavedHomes || mUpdateOnStart);
            }
        }

        if (mListFragment != null) {
            mListFragment.updateHomes(savedHome);
        }
    }

    public void onHomesUpdateEnd(int count, boolean isLocal) {
    }

    public void onSavedHomesServerRequestStart(SavedHomesManager.SavedHomesType type) {
    }

    public void onSavedHomesAdded(List<? extends MappableItemID> mappableItemIDs, SavedHomesManager.SavedHomesType homesType, SavedHomesManager.SavedHomeAction action) {
        // Any add or remove, whatever its type or action, triggers a full re-request instead of
        // patching the shown items.
        mSavedHomesManager.requestSavedHomesData();
    }

    public void onSavedHomesRemoved(List<? extends MappableItemID> mappableItemIDs, SavedHomesManager.SavedHomesType homesType, SavedHomesManager.SavedHomeAction action) {
        mSavedHomesManager.requestSavedHomesData();
    }

    public void onSavedHomesReady(MappableItemContainer savedHome, SavedHomesManager.SavedHomesType savedHomesType) {
        // updateSavedHomes runs before the flag is cleared, so the first delivered result is
        // handled with the first-load flag true.
        updateSavedHomes(savedHome);
        mUpdateAfterGettingSavedHomes = false;
    }

    @Override
    protected void removeSavedHomesListener() {
        // The listener is removed in onDestroy
    }

    @Override
    public void setupCollections() {
    }

    @Override
    public void onActionModeDestroyed() {
        // Undoes the edit click handler's steps: leaves multi-select, shows the bottom bar and
        // unlocks the drawer.
        mListFragment.disableMultiSelect();

        showBottomBar(true);
        mDrawerManager.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
    }

    @Override
    public void onServerSortOrderChanged() {
    }

    @Override
    public void onDestroy() {
        ZLog.verbose("onDestroy");
        // Cleared so a late notification-read callback skips the drawer update; the manager
        // listener is removed before super.onDestroy.
        mNavigationDrawerFragment = null;

        mSavedHomesManager.removeListener(this);

        super.onDestroy();
    }

    private void setupEditButton() {
        // Repeats the tablet check that configureBottomBar already makes, so calls from anywhere
        // else stay a no-op on smaller devices.
        if(!UiUtil.isLargeTablet(this)) {
            return;
        }

        mFilterSaveActions.setButton1Text(getString(R.string.zillowmap_custom_button_bar_edit_button));
        mFilterSaveActions.setButton1Visibility(true);
        mFilterSaveActions.setButton1Enabled(false); // Disabled by default
        mFilterSaveActions.setButton1OnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String deletedMessage = SavedHomesMapActivity.this.getResources().getString(R.string.favorite_home_deleted);
                // The action mode gets this activity as its listener, so its end calls
                // onActionModeDestroyed, which reverses the steps below; the manager and the
                // deleted message are passed to it.
                HomesListActionMode homesListActionMode = new HomesListActionMode(SavedHomesMapActivity.this, mListFragment.getListView(), SavedHomesMapActivity.this, mSavedHomesManager, deletedMessage);
                mListFragment.enableMultiSelect(homesListActionMode);

                showBottomBar(false);
                // The drawer stays locked closed while multi-select is active.
                mDrawerManager.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }
        });
    }

    private void setEditButtonEnabled(boolean enabled) {
        // No-op off large tablets, where button 1 is hidden.
        if(!UiUtil.isLargeTablet(this)) {
            return;
        }
        mFilterSaveActions.setButton1Enabled(enabled);
    }

    @Override
    public void onListCommuteTimeClicked() {
    }

    @Override
    protected boolean shouldShowAds(){
        return false;
    }

    @Override
    public void onShowList() {
        super.onShowList();
        // Showing the list can change which panes are visible, so the bar state is recomputed.
        reconfigureViews();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back can close the right pane, so the views are reconfigured after the base handling.
        reconfigureViews();
    }

    @Override
    public void showDetailsFragment(MappableItem mappableItem, MapDisplayOptionsForHomeData mapDisplayOptions) {
        super.showDetailsFragment(mappableItem, mapDisplayOptions);

        // Defer until the details fragment has been shown
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // A zero delay still queues this on the current thread's looper, so it runs only
                // after showDetailsFragment has returned.
                reconfigureViews();
            }
        }, 0);
    }

    private void reconfigureViews() {
        // Right-pane visibility picks between the two bar layouts below.
        boolean isShowingZMain = isRightPaneVisible();

        // Edit is enabled only when the homes list shows and the right pane does not; e.g. list
        // visible with the right pane open gives false.
        setEditButtonEnabled((isHomesListVisible() && !isShowingZMain));

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // With the right pane open, the up arrow replaces the drawer icon and buttons 1 and 3
            // are hidden; otherwise the title and drawer icon return, button 1 shows only on large
            // tablets and button 3 always shows.
            if (isShowingZMain) {
                actionBar.setHomeAsUpIndicator(R.drawable.ic_action_up_blue);
                mFilterSaveActions.setButton1Visibility(false);
                mFilterSaveActions.setButton3Visibility(false);

            } else {
                actionBar.setTitle(R.string.saved_homes_map_activity_label);
                actionBar.setHomeAsUpIndicator(R.drawable.ic_drawer_zlogo);
                mFilterSaveActions.setButton1Visibility(UiUtil.isLargeTablet(this));
                mFilterSaveActions.setButton3Visibility(true);
            }
        }
    }

    private void showBottomBar(boolean shouldShow) {
        if (mFilterSaveActions != null) {
            // GONE rather than INVISIBLE, so the hidden bar also gives up its layout space.
            int flag = shouldShow ? View.VISIBLE : View.GONE;
            mFilterSaveActions.setVisibility(flag);
        }
    }

    @Override
    public HomesListFragment getNewListFragment() {
        return SavedHomesListFragment.createInstance();
    }

    @Override
    public boolean isToolbarAsActionBar() {
        return true;
    }

    /**
     * Start and end of the mark-read request need no handling here; only success updates the
     * drawer.
     */
    public void onMarkNotificationRequestStart(String savedSearchZuid) {
    }

    public void onMarkNotificationRequestEnd(String savedSearchZuid, int notificationCount) {
    }

    public void onMarkNotificationRequestSuccess(String savedSearchZuid) {
        // Refresh notification count now that it's marked as read
        if (mNavigationDrawerFragment != null) {
            // Skipped once onDestroy has cleared the drawer reference.
            mNavigationDrawerFragment.updateFavoritesGleam(0);
        }
    }

    /**
     * Drawn map regions are not used on this screen.
     */
    public void onPicassoDrawn(ZGeoClipRegion geoClipRegion) {
    }
}
