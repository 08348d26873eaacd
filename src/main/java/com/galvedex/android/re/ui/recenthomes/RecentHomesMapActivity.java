package com.galvedex.android.re.ui.recenthomes;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import androidx.appcompat.app.ActionBar;
import android.view.MenuItem;
import android.view.View;

import com.galvedex.android.data.ServerSortOrder;
import com.galvedex.android.maps.MappableItemOverlayUpdater;
import com.galvedex.android.ui.base.mappable.MappableItem;
import com.galvedex.android.ui.base.mappable.MappableItemContainer;
import com.galvedex.android.ui.base.mappable.MappableItemID;
import com.galvedex.android.re.ui.NavigationDrawerFragment;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.feature.savehomes.manager.FavoriteHomesManager;
import com.galvedex.android.ui.base.mappable.home.HomeMapItem;
import com.galvedex.android.re.ui.homes.HomesListFragment;
import com.galvedex.android.ui.base.managers.savehome.SavedHomesManager;
import com.galvedex.android.re.ui.homesmapscreen.MapDisplayOptionsForHomeData;
import com.galvedex.android.re.ui.homesmapscreen.RealEstateMapActivity;
import com.galvedex.android.ui.base.mappable.MappableItemUtil;
import com.galvedex.android.ui.base.util.UiUtil;
import com.galvedex.android.util.ZGeoClipRegion;
import com.galvedex.android.util.ZLog;

import java.util.List;

/**
 * Map (Fragment) related duties for Recent Homes
 */
public class RecentHomesMapActivity extends RealEstateMapActivity {
   /**
    * Intent extra key, prefixed with the class's canonical name so it cannot collide with extras
    * from other screens.
    */
   public static final String CONFIGURE_DRAWER = RecentHomesMapActivity.class.getCanonicalName() + ".configure.drawer";
   private boolean mConfigureDrawer;
   private RecentHomesManager mRecentHomesManager;
   private boolean mUpdateOnStart = true;
   private boolean mUpdateAfterGettingRecentHomes = true;

   /**
    * Opens the screen with the navigation drawer attached.
    */
   public static void launch(Activity activity) {
      launch(activity, /* configureDrawer = */ true);
   }

   /**
    * Does nothing on a null activity. When configureDrawer is false the screen shows an up arrow
    * instead of the drawer, and Home finishes it.
    */
   public static void launch(Activity activity, boolean configureDrawer) {
      if (activity == null) {
         return;
      }

      Intent intent = new Intent(activity, RecentHomesMapActivity.class);
      intent.putExtra(CONFIGURE_DRAWER, configureDrawer);
      activity.startActivity(intent);
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      ZLog.logMethodName();
      super.onCreate(savedInstanceState);

      Intent intent = getIntent();
      if (intent != null) {
         // A missing extra reads as true, so the drawer is attached unless a caller explicitly
         // passes false.
         mConfigureDrawer = intent.getBooleanExtra(RecentHomesMapActivity.CONFIGURE_DRAWER, true);
      }

      // Must be set here: onStart reads its sort order and onResume requests its data.
      mRecentHomesManager = RecentHomesManager.getManager();

      // don't need to show this in the Recently Viewed page
      mMapFragment.setFilterSummaryUpdateEnabled(false);

      // Disable update of home data when map moves
      mMapFragment.setHomeUpdateOnMapMove(false);

      // We need to remove buttons 1 and 2 (Clear and Save Search) from the action bar for this screen.
      // On large tablets, button 3 becomes the Sort, but on phones it becomes Done and we need to finish out of this
      // page when we click on it.
      if (mFilterSaveActions != null) {
         mFilterSaveActions.setButton1Visibility(false /* visible */);
         mFilterSaveActions.setButton2Visibility(false /* visible */);
         // On phones button 3 acts as Done and closes the screen. On large tablets it is wired to
         // the sort dialog below.
         if (!UiUtil.isLargeTablet(this)) {
            mFilterSaveActions.setButton3OnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                  finish();
               }
            });
         }
      }

      // Register for recent homes notifications from the Recent Homes manager
      mRecentHomesManager.addListener(this);

      // Set up the Sort button for the Filters & Save Actions (Button 3)
      if (UiUtil.isLargeTablet(this)) {
         mFilterSaveActions.setButton3OnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               RecentHomesManager recentHomesManager = RecentHomesManager.getManager();
               // The sort dialog is offered the Recently Viewed order and is given the current
               // list fragment.
               recentHomesManager.showSortDialogWithRecentlyViewedOption(RecentHomesMapActivity.this, mListFragment);
            }
         });
      }
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      ZLog.verbose("onOptionsItemSelected()");

      // Handle icon (home) being tapped
      if (item.getItemId() == android.R.id.home) {
         // Home only finishes the screen when the drawer was not attached. Otherwise, or with no
         // drawer manager, the superclass handles it.
         if (mDrawerManager != null && !mConfigureDrawer) {
            // We've disabled the drawer for this activity and switched over to an UP carrot.
            finish();
            return true;
         }
      }
      return super.onOptionsItemSelected(item);
   }

   @Override
   protected void setupDrawers() {
      // The fragment is always created, but it is attached as the left drawer only when
      // mConfigureDrawer is set.
      mNavigationDrawerFragment =
         NavigationDrawerFragment.createInstance(NavigationDrawerFragment.DrawerMenuResourceId.RECENT_HOMES);
      if (mConfigureDrawer) {
         mDrawerManager.setLeftDrawerFragment(mNavigationDrawerFragment, this /* listener */);
      }
   }

   @Override
   protected void addSavedHomesListener() {
      // Listens to the favorites manager. The recent homes manager listener is added in onCreate
      // and removed in onDestroy.
      FavoriteHomesManager.getManager().addListener(this);
   }

   @Override
   protected void removeSavedHomesListener() {
      FavoriteHomesManager.getManager().removeListener(this);
   }

   @Override
   protected void onStart() {
      super.onStart();

      if (mListFragment != null) {
         // An empty list shows recent-homes instructions, and the sort order comes from the recent
         // homes manager on every start.
         mListFragment.setEmptyListProperties(getString(R.string.recent_homes_instructions_title), getString(R.string.recent_homes_instructions_text));
         mListFragment.setSortOrder(mRecentHomesManager.getRecentHomesSortOrder());
      }

      setupActionBarWithDrawer(true /* showTitle */);

      // Track that user has launched this Activity
      REUILibraryApplication.getInstance().getREUIAnalytics().trackRecentlyViewedHomesMapPageView();
   }

   @Override
   protected void setupActionBarWithDrawer(boolean showTitle) {
      if (mConfigureDrawer) {
         super.setupActionBarWithDrawer(showTitle);
      } else {
         // Without a drawer, show the title with an up arrow. onOptionsItemSelected finishes on
         // that Home tap.
         ActionBar actionBar = getSupportActionBar();
         if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(showTitle);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_action_up_blue);
         }
      }
   }

   /**
    * Configure the map (fragment) once it has loaded.
    */
   @Override
   public void onMapLoaded() {
      // Hide the homes map toolbar and disable current location.
      mMapFragment.showHomesMapToolbar(false);
      mMapFragment.setMyLocation(false);

      // Disable view status text
      mMapFragment.setShowViewedState(false);

      mMapFragment.showMapViewLayersButton(false);
      mMapFragment.showMapViewDrawButton(false);

      // Cleared before super.onMapLoaded, so any results delivered from there on see it as false.
      mUpdateOnStart = false;
      super.onMapLoaded();
   }

   public void updateRecentHomes() {
      // Results arrive asynchronously through onSavedHomesReady.
      mRecentHomesManager.requestSavedHomesData();
   }

   @Override
   public void onConfigurationChanged(Configuration newConfig) {
      super.onConfigurationChanged(newConfig);
      reconfigureViews();
   }

   @Override
   public void onShowList() {
      super.onShowList();
      // Showing the list refreshes recent homes and resets the up/drawer indicator.
      updateRecentHomes();
      reconfigureViews();
   }

   @Override
   protected void showMappableItemDetails(final MappableItem item, final MapDisplayOptionsForHomeData displayOptions) {
      super.showMappableItemDetails(item, displayOptions);

      // Track the analytics page name of the selected home
      if (item instanceof HomeMapItem) {
         REUILibraryApplication.getInstance().getREUIAnalytics().trackRecentlyViewedHomesHDPClick(MappableItemUtil.getAnalyticsPageName(item));
      }
   }

   @Override
   public void showDetailsFragment(final MappableItem item, MapDisplayOptionsForHomeData displayOptions) {
      super.showDetailsFragment(item, displayOptions);

      // Refresh recent homes and reconfigure views shortly after the details are shown
      Handler handler = new Handler();
      // Runs 400 ms later on this thread's looper rather than inline, so the pane state is checked
      // after this call returns.
      handler.postDelayed(new Runnable() {
         public void run() {
            updateRecentHomes();
            reconfigureViews();
         }
      }, 400);
   }

   /**
    * Show the up indicator while details are showing, otherwise reset the title bar to its drawer state.
    */
   private void reconfigureViews() {
      ActionBar actionBar = getSupportActionBar();
      if (actionBar != null) {
         // isHdpFragmentShowing ensures we revert back to showing Drawer when user clicks physical back button
         if (isRightPaneVisible() || isHdpFragmentShowing()) {
            actionBar.setHomeAsUpIndicator(R.drawable.ic_action_up_blue);
         } else {
            resetTitleBar();
         }
      }
   }

   private void resetTitleBar() {
      ActionBar actionBar = getSupportActionBar();
      // Restores the screen title, and the drawer logo in place of the up arrow when the drawer is attached.
      actionBar.setTitle(R.string.recent_homes_activity_label);
      actionBar.setHomeAsUpIndicator(mConfigureDrawer ? R.drawable.ic_drawer_zlogo : R.drawable.ic_action_up_blue);
   }

   @Override
   protected void onResume() {
      super.onResume();

      // Relevance sort is not selectable while this screen is showing.
      ServerSortOrder.RELEVANCE.setIsSelectable(false);

      // Recent homes are re-requested on every resume.
      updateRecentHomes();
   }

   @Override
   protected void onPause() {
      super.onPause();
      // Undoes the onResume change so other screens can select relevance again. This is shared
      // enum state, so the two calls must stay paired.
      ServerSortOrder.RELEVANCE.setIsSelectable(true);
   }

   @Override
   public void onBackPressed() {
      // On large tablets, backing out of home details restores the title bar before the superclass
      // handles back.
      if (UiUtil.isLargeTablet(this)) {
         if (isHdpFragmentShowing()) {
            resetTitleBar();
         }
      }

      super.onBackPressed();
   }

   @Override
   public void onSavedHomesAdded(final List<? extends MappableItemID> mappableItemIDList, final SavedHomesManager.SavedHomesType type, SavedHomesManager.SavedHomeAction action) {
      // If type is the favorite manager's type, just call RealEstateMapActivity's implementation because it needs
      // to handle it
      if (type.equals(FavoriteHomesManager.getManager().getSavedHomesType())) {
         super.onSavedHomesAdded(mappableItemIDList, type, action);
      } else {
         // Refresh recent homes
         updateRecentHomes();
      }
   }

   @Override
   public void onSavedHomesRemoved(final List<? extends MappableItemID> mappableItemIDList, final SavedHomesManager.SavedHomesType type, SavedHomesManager.SavedHomeAction action) {
      // If type is the favorite type, update items.  Else just update recents.
      if (SavedHomesManager.SavedHomesType.FAVORITE.equals(type)) {
         for (MappableItemID mappableItemID : mappableItemIDList) {
            // For favorites only the marker icons are refreshed. The recent homes list is not
            // re-requested.
            updateMappableItemIcon(mappableItemID);
         }
      } else {
         updateRecentHomes();
      }
   }

   @Override
   public void onDestroy() {
      ZLog.logMethodName();
      super.onDestroy();
      // Pairs with addListener in onCreate.
      mRecentHomesManager.removeListener(this);
   }

   @Override
   public void onServerSortOrderChanged() {
      // Track when the user has sorted results on this Recently Viewed screen
      REUILibraryApplication.getInstance().getREUIAnalytics().trackRecentlyViewedHomesSort();
   }

   @Override
   public void onSavedHomesReady(MappableItemContainer mappableItemContainer, SavedHomesManager.SavedHomesType type) {
      // Only handle results for the recent homes type.
      if (RecentHomesManager.getManager().getSavedHomesType().equals(type)) {
         if (mListFragment != null) {
            mListFragment.updateHomes(mappableItemContainer);
         }
         if (mMapFragment != null && mMapFragment.isAdded()) {
            if (mappableItemContainer == null) {
               // A null result is replaced by an empty container so the overlay update always
               // receives a container.
               mappableItemContainer = new MappableItemContainer();
            }
            // Update map to show markers for Recent Home items on the next marker rendering pass.
            mMapFragment.updateMappableItemsOverlay(new MappableItemOverlayUpdater.Builder(mappableItemContainer, mMapFragment.getMappableItems(), mUpdateAfterGettingRecentHomes || mUpdateOnStart).suppressCurrentMarker(true).build());
         }

         // Only the first recent-homes result after creation forces the update flag. Later results
         // depend on mUpdateOnStart, which becomes false once the map has loaded.
         mUpdateAfterGettingRecentHomes = false;
      }
   }

   @Override
   public void onSavedHomesServerRequestStart(final SavedHomesManager.SavedHomesType type) {
      // Ignore in this subclass
   }

   @Override
   public void onHomesUpdateEnd(int numResults, boolean success, boolean isFromHomeLookup) {
      // Ignore in this subclass
   }

   @Override
   public HomesListFragment getNewListFragment() {
      // Supplies the recent-homes list fragment in place of the default list.
      return new RecentHomesListFragment();
   }

   @Override
   public boolean isToolbarAsActionBar() {
      return true;
   }

   @Override
   public String getAnalyticsLabel() {
      // Label reported to analytics for this screen.
      return "RecentlyViewed";
   }

   @Override
   public void onPicassoDrawn(ZGeoClipRegion geoClipRegion) {
      // Inherit to ignore
   }

   @Override
   public void setupCollections() {
      // Do Nothing
   }

   @Override
   public void onListCommuteTimeClicked() {
      // Do nothing
   }

}
