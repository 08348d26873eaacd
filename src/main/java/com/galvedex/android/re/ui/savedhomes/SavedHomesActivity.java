/*
 * Shows the signed-in user's saved homes in a one-page ViewPager under sliding tabs, with a button
 * bar whose first button starts multi-select edit mode and whose second opens the saved homes map.
 * onCreate wires the left drawer, pager, tabs and button bar, then asks the save search manager to
 * mark favorite notifications read; a successful result reaches onMarkNotificationRequestSuccess,
 * which zeroes the drawer's favorites gleam. Edit mode is entered from the button click and left
 * through onActionModeDestroyed, which undoes the hidden bar and disabled tabs. onResume refetches
 * favorites once when the launch intent asked for it, and onResumeFragments prompts a signed-out
 * user to log in again.
 */
package com.galvedex.android.re.ui.savedhomes;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.galvedex.android.ui.base.mappable.DetailsContextLauncherImpl;
import com.galvedex.android.ui.base.mappable.MappableItem;
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface;
import com.galvedex.android.re.ui.NavigationDrawerFragment;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.feature.savehomes.manager.FavoriteHomesManager;
import com.galvedex.android.ui.base.mappable.home.HomeMapItem;
import com.galvedex.android.re.ui.homes.HomesListActionMode;
import com.galvedex.android.re.ui.homes.HomesListFragment;
import com.galvedex.android.ui.base.util.SortOrderUtil;
import com.galvedex.android.re.ui.homesmapscreen.RealEstateMapActivity;
import com.galvedex.android.signin.LoginManager;
import com.galvedex.android.ui.base.util.UiUtil;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.ui.base.managers.savesearch.SaveSearchManagerInterface;
import com.galvedex.android.ui.ZillowDrawerActivity;
import com.galvedex.android.ui.controls.CustomButtonBar;
import com.galvedex.android.ui.controls.SlidingTabLayout;
import com.galvedex.android.util.CrashlyticsManager;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.RegistrationReason;
import com.galvedex.android.webservices.volley.MarkSavedSearchNotificationReadVolleyRequest;

/**
 * Activity showing list of a user's saved homes.  Also allows removing saved homes through multi-select edit mode.
 */
public class SavedHomesActivity extends ZillowDrawerActivity
   implements HomesListActionMode.HomesListActionModeListener, HomesListFragment.ListFragmentListener, MarkSavedSearchNotificationReadVolleyRequest.MarkSavedSearchNotificationRequestListener {
   /**
    * Boolean extra read in onCreate; when absent the activity does not force a favorites refresh.
    */
   public static final String INTENT_EXTRA_REFRESH_HOMES = SavedHomesActivity.class.getCanonicalName() + ".refresh.homes";

   private ViewPager mViewPager;
   private NavigationDrawerFragment mNavigationDrawerFragment;
   private CustomButtonBar mCustomButtonBar;
   private SlidingTabLayout mSlidingTabLayout;
   private SavedHomesPagerAdapter mFragmentStatePagerAdapter;

   /**
    * Copied from the launch intent in onCreate and cleared in onResume after the first refresh, so
    * later resumes of the same instance (for example returning from the map screen) do not
    * refetch.
    */
   private boolean mRefreshSavedHomes = false;

   /**
    * A null activity makes this a no-op. This launcher never sets INTENT_EXTRA_REFRESH_HOMES, so
    * screens opened through it start with mRefreshSavedHomes false.
    */
   public static void launch(Activity activity) {
      if (activity == null) {
         return;
      }

      Intent intent = new Intent(activity, SavedHomesActivity.class);
      activity.startActivity(intent);
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      ZLog.verbose("onCreate()");
      super.onCreate(savedInstanceState);
      setContentView(R.layout.savedhomes);
      mNavigationDrawerFragment =
         NavigationDrawerFragment.createInstance(NavigationDrawerFragment.DrawerMenuResourceId.SAVED_HOMES);
      mDrawerManager.setLeftDrawerFragment(mNavigationDrawerFragment, this /* listener */);

      Intent intent = getIntent();
      mRefreshSavedHomes = intent.getBooleanExtra(INTENT_EXTRA_REFRESH_HOMES, false);

      mViewPager = (ViewPager) findViewById(R.id.savedhomes_layout);

      // Set up FragmentStatePagerAdapter for swiping between fragment tabs
      mFragmentStatePagerAdapter = new SavedHomesPagerAdapter(getSupportFragmentManager());
      mViewPager.setAdapter(mFragmentStatePagerAdapter);

      // Only page selection does anything, recording another favorites page view; the scroll
      // callbacks are left empty.
      final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
         @Override
         public void onPageScrollStateChanged(int state) {
         }

         @Override
         public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
         }

         @Override
         public void onPageSelected(int position) {
            REUILibraryApplication.getInstance().getREUIAnalytics().trackFavoriteHomesPageView();
         }
      };

      // Sliding tabs for the pager
      mSlidingTabLayout = (SlidingTabLayout) findViewById(R.id.sliding_tabs);
      // The tab layout takes the pager here, so the adapter must already be set on mViewPager
      // above.
      mSlidingTabLayout.setViewPager(mViewPager);
      mSlidingTabLayout.setOnPageChangeListener(pageChangeListener);

      // Set up button bar with a custom "edit" button for multi-select edit mode
      configureButtonBar();

      // The action bar loses its shadow and the tab strip gets the button bar elevation, so the
      // shadow appears under the tabs rather than between the bar and the tabs.
      getSupportActionBar().setElevation(0);
      ViewCompat.setElevation(mSlidingTabLayout, getResources().getDimension(R.dimen.button_bar_elevation));

      // Mark favorite notifications as read on server
      ZillowBaseApplication.getInstance().getSaveSearchManager().markFavoriteNotificationsRead((searchId, success) -> { if (success) onMarkNotificationRequestSuccess(searchId); });
   }

   /**
    * Button 1 enters multi-select edit mode on the visible list and button 2 launches
    * SavedHomesMapActivity; both listeners are removed again in onDestroy.
    */
   private void configureButtonBar() {
      mCustomButtonBar = (CustomButtonBar)findViewById(R.id.button_bar);
      // Set up the first button to enter multi-select edit mode
      mCustomButtonBar.setButton1TextGravity(CustomButtonBar.ButtonTextGravity.LEFT);
      mCustomButtonBar.setButton1OnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {

            FavoriteHomeManagerInterface savedHomesManager = FavoriteHomesManager.getManager();
            String homeDeletedText = getString(R.string.favorite_home_deleted);

            // Resolved through the adapter each click rather than cached, so it follows whatever
            // page the pager currently shows.
            HomesListFragment currentFragment = getCurrentFragment();
            // If the fragment cannot enter multi-select, the exception is logged and the click
            // returns before hiding the bar, leaving the screen in its normal, non-edit state.
            try {
               currentFragment.enableMultiSelect(new HomesListActionMode(SavedHomesActivity.this,
                  currentFragment.getListView(), SavedHomesActivity.this, savedHomesManager, homeDeletedText));
            } catch (IllegalStateException e) {
               CrashlyticsManager.getInstance().logException(e);
               return;
            }

            // While editing, the bar is hidden and tab switching is disabled;
            // onActionModeDestroyed restores both.
            mCustomButtonBar.setVisibility(View.GONE);
            mSlidingTabLayout.setEnabled(false);
         }
      });

      // Set up the second button to open the saved homes map
      mCustomButtonBar.setButton2TextGravity(CustomButtonBar.ButtonTextGravity.RIGHT);
      mCustomButtonBar.setButton2OnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            ZLog.debug("launching Savehomesmap activity");
            SavedHomesMapActivity.launch(SavedHomesActivity.this);
         }
      });

   }

   @Override
   protected void onResume() {
      ZLog.verbose("onResume()");
      super.onResume();

      int current = mViewPager.getCurrentItem();

      // Track that user has launched this Activity
      REUILibraryApplication.getInstance().getREUIAnalytics().trackFavoriteHomesPageView();

      // Refresh our list of saved homes
      if (mRefreshSavedHomes) {
         // Cleared right after the request so the refresh runs only on the first resume after
         // onCreate.
         FavoriteHomesManager.getManager().updateFavoriteHomes(null);
         mRefreshSavedHomes = false;
      }
   }

   @Override
   protected void onResumeFragments() {
      super.onResumeFragments();

      LoginManager loginManager = LoginManager.getInstance();
      // Checked on every fragment resume, so a user who signs out elsewhere and comes back is sent
      // to log in with the SAVE_HOME reason.
      if (!loginManager.isUserLoggedIn()) {
         loginManager.reLogin(this, RegistrationReason.SAVE_HOME);
      }
   }

   @Override
   protected void onStart() {
      ZLog.verbose("onStart()");
      super.onStart();

      // Extra analytics only when the screen was opened from outside the app, counted as a launch
      // from the favorites geofence notification.
      if (REUILibraryApplication.isExternalAppLaunch(getIntent())) {
         REUILibraryApplication.getInstance().getREUIAnalytics().trackFavoriteHomesActivityLaunchFromFavoritesGeofenceNotification();
      }

      // Setup standard action bar
      setupActionBarWithDrawer(true /* showTitle */);
   }

   @Override
   protected void onStop() {
      // Cookies are persisted before the activity stops.
      ZillowBaseApplication.getInstance().saveCookies();
      ZLog.debug("onStop()");
      super.onStop();
   }

   @Override
   public boolean onCreateOptionsMenu(Menu menu) {
      ZLog.verbose("onCreateOptionsMenu()");
      getMenuInflater().inflate(R.menu.saved_homes_list_options_menu, menu);
      return true;
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      // Only the sort item is handled here; every other item, including the drawer toggle, falls
      // through to the superclass.
      boolean handled = false;

      if (item.getItemId() == R.id.menu_sort) {
         SortOrderUtil.showServerSortDialog(getSupportFragmentManager(), this);
         handled = true;
      }

      return handled || super.onOptionsItemSelected(item);
   }

   @Override
   public void onConfigurationChanged(Configuration newConfig) {
      super.onConfigurationChanged(newConfig);
      ZLog.info("SavedHomesActivity onConfigurationChanged() newConfig = " + newConfig);
   }

   @Override
   public void onDestroy() {
      // Fields are nulled and click listeners detached before super.onDestroy; callbacks that can
      // still arrive later, such as onActionModeDestroyed or the notification-read success, check
      // for null before touching these views.
      mViewPager = null;
      mFragmentStatePagerAdapter = null;
      mNavigationDrawerFragment = null;
      if (mCustomButtonBar != null) {
         mCustomButtonBar.setButton1OnClickListener(null);
         mCustomButtonBar.setButton2OnClickListener(null);
         mCustomButtonBar.setButton3OnClickListener(null);
      }
      mCustomButtonBar = null;
      mSlidingTabLayout = null;
      ZLog.verbose("onDestroy()");
      super.onDestroy();
   }

   /* We were in list view with multi-select edit mode, so we need to cancel out of edit mode and restore the
    * button bar and tabs.
    */
   @Override
   public void onActionModeDestroyed() {
      // Multi-select is cancelled on every page first, then the bar and tabs come back; each view
      // is null-checked because this can run after onDestroy has cleared them.
      disableMultiSelect();
      if (mCustomButtonBar != null) {
         mCustomButtonBar.setVisibility(View.VISIBLE);
      }
      if (mSlidingTabLayout != null) {
         mSlidingTabLayout.setEnabled(true);
      }
   }

   /**
    * Cancel multiselect mode for all list fragments.
    */
   private void disableMultiSelect() {
      // instantiateItem hands back the page's existing fragment if the pager already holds one and
      // otherwise builds it through getItem; with getCount returning 1 the loop touches only page
      // 0.
      if (mFragmentStatePagerAdapter != null) {
         for (int i = 0; i < mFragmentStatePagerAdapter.getCount(); i++) {
            HomesListFragment listFragment = (HomesListFragment)mFragmentStatePagerAdapter
                  .instantiateItem(mViewPager, i);
            listFragment.disableMultiSelect();
         }
      }
   }

   private HomesListFragment getCurrentFragment() {
      // Assumes both the pager and adapter are still set, which holds for its only caller, the
      // button 1 click, since that listener is removed in onDestroy.
      return (HomesListFragment)mFragmentStatePagerAdapter.instantiateItem(mViewPager, mViewPager.getCurrentItem());
   }

   @Override
   public void onDrawerOpen(boolean mainContentFragmentFocused, boolean drawerListFragmentFocused) {
      super.onDrawerOpen(mainContentFragmentFocused, drawerListFragmentFocused);
      // Drawer badges are refreshed only when the drawer opens over the main content, using the
      // cached saved search list rather than a new request.
      if (mainContentFragmentFocused && mNavigationDrawerFragment != null) {
         final SaveSearchManagerInterface savedSearchManager = ZillowBaseApplication.getInstance().getSaveSearchManager();
         mNavigationDrawerFragment.updateSavedSearchNotificationGleam(savedSearchManager.getCachedSavedSearchList());
         mNavigationDrawerFragment.updateYourHomeNavItemDisplay();
      }
   }

   @Override
   public void onListItemClicked(MappableItem item) {
      // A null item is ignored.
      if (item == null) {
         return;
      }

      // On tablets, show the home details in the RealEstateMapActivity.
      if (UiUtil.isLargeTablet(this)) {
         // homes
         if (item instanceof HomeMapItem) {
            // On large tablets only HomeMapItem entries react; the map activity is launched with
            // the home's zpid so it can show details beside the map, and other item types do
            // nothing.
            HomeMapItem hItem = (HomeMapItem) item;
            ZLog.info("Launching RealEstateMapActivity to display home details for zpid=" + hItem.getHome().getZpid());
            RealEstateMapActivity.launch(this, hItem.getHome().getZpid());
         }
      } else {
         // On phones the item opens its own detail screen, given a launcher built from this
         // activity.
         ZLog.info("Launching HomeDetailsActivity to display home details for id=" + item.getId());
         item.launchDetailActivity(this, new DetailsContextLauncherImpl(this));
      }
   }

   @Override
   public void onListCommuteTimeClicked() {
      // Do Nothing
   }

   @Override
   public void onMarkNotificationRequestStart(String notificationId) {
      // Do nothing;
   }

   @Override
   public void onMarkNotificationRequestEnd(String notificationId, int error) {
      // Do nothing;
   }

   @Override
   public void onMarkNotificationRequestSuccess(String notificationId) {
      if (mNavigationDrawerFragment != null) {
         // A successful mark-read means no unread favorite notifications remain, so the gleam
         // count drops to 0.
         mNavigationDrawerFragment.updateFavoritesGleam(0);
      }
   }

   /**
    * Adapter for pager view item.
    */
   private class SavedHomesPagerAdapter extends FragmentStatePagerAdapter {

      public SavedHomesPagerAdapter(FragmentManager fm) {
         super(fm);
      }

      @Override
      public Fragment getItem(int position) {
         // Each position gets a fresh SavedHomesListFragment; with a count of 1 only position 0 is
         // ever requested.
         return SavedHomesListFragment.createInstance();
      }

      @Override
      public int getCount() {
         // A single page, the saved homes list.
         return 1;
      }

      @Override
      public CharSequence getPageTitle(int position) {
         getString(R.string.hidden_homes_tab_label);
         // Every position is titled with the saved homes label.
         return getString(R.string.saved_homes_tab_label);
      }
   }
}
