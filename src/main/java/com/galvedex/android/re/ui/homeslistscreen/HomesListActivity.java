/*
 * Shows the homes for the current search area and keeps that list in step with the shared home
 * update manager and search filter. The static launch methods build the intents. onCreate
 * registers this activity as an update listener, sets up the filter and save-search button bar,
 * and then runs processListIntent. onNewIntent also runs processListIntent, so search queries and
 * refresh requests follow the same path. searchForLocation picks a center point, and the update
 * manager's callbacks drive the progress bar, list refresh and deferred page-view tracking.
 * Sorting, saved-search results and saved-home changes each end in a background update of the
 * shared filter's bounds and zoom level.
 */
package com.galvedex.android.re.ui.homeslistscreen;

import android.Manifest;
import android.app.Activity;
import android.app.SearchManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.galvedex.android.data.HomeSearchFilter;
import com.galvedex.android.data.ILocationLookupResult;
import com.galvedex.android.data.PageParams;
import com.galvedex.android.data.PropertyInfoContainer;
import com.galvedex.android.data.SaleStatus;
import com.galvedex.android.maps.HomesUpdateable;
import com.galvedex.android.re.ui.HomesListArrayActivity;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.re.ui.activitylifecyclehelper.SearchViewActivityLifecycleHelper;
import com.galvedex.android.re.ui.homes.HomeUpdateManager;
import com.galvedex.android.re.ui.homes.HomesListAdapter;
import com.galvedex.android.re.ui.homes.HomesListFragment;
import com.galvedex.android.home.search.filter.manager.SearchFilterManager;
import com.galvedex.android.re.ui.homesfilterscreen.HomesFilterFragment;
import com.galvedex.android.re.ui.savedsearchesscreen.SavedSearchesEditActivity;
import com.galvedex.android.re.ui.util.CustomBottomBarUtil;
import com.galvedex.android.signin.LoginManager;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.ui.base.homes.DisplayHomeListener;
import com.galvedex.android.ui.base.lifecyclehelper.ActivityLifecycleHelper;
import com.galvedex.android.ui.base.managers.location.ZillowLocationManager;
import com.galvedex.android.ui.base.managers.savehome.SaveHomeManagerInterface;
import com.galvedex.android.ui.base.mappable.DetailsContextLauncherImpl;
import com.galvedex.android.ui.base.mappable.MappableItem;
import com.galvedex.android.ui.base.mappable.MappableItemContainer;
import com.galvedex.android.ui.base.mappable.MappableItemID;
import com.galvedex.android.ui.base.util.SortOrderUtil;
import com.galvedex.android.ui.controls.CustomButtonBar;
import com.galvedex.android.ui.controls.DialogUtil;
import com.galvedex.android.util.ZGeoPoint;
import com.galvedex.android.util.ZGeoRect;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.RegistrationReason;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.android.webservices.parser.LocationLookupProtoBufParser;

import java.util.List;

/**
 * The list of homes in the area of the map the user has chosen to see.
 * 
 */
public class HomesListActivity extends HomesListArrayActivity 
	implements HomeUpdateManager.HomeUpdateManagerListener, 
			HomesListFragment.ListFragmentListener, 
			SortOrderUtil.SortOrderListener, 
			HomesFilterFragment.HomesFilterFragmentListener, DisplayHomeListener, HomesUpdateable {


    /**
     * Opens the list; the zpid of the home selected on the map rides along under EXTRA_TEXT.
     */
    public static void launch(Activity activity, int zpid) {
        // A null caller is ignored without logging, unlike the other two overloads, which log an
        // error when getIntentForList returns null.
        if (activity == null) return;

        Intent intent = new Intent(activity, HomesListActivity.class);
        // The id goes in as an int extra under EXTRA_TEXT; processListIntent reads only the
        // action, the query and the RequestHomesUpdate extra, not this value.
        intent.putExtra(Intent.EXTRA_TEXT, zpid);

        activity.startActivity(intent);
    }

    /**
     * Opens the list in place of the calling activity, which is finished.
     */
    public static void launch(Activity activity, boolean requestHomesUpdate, boolean fromDeepLink) {
        // The query is null here, so on arrival processListIntent skips searchForLocation and acts
        // only on requestHomesUpdate.
        Intent intent = getIntentForList(activity, null, requestHomesUpdate, fromDeepLink);
        if (intent != null) {
            activity.startActivity(intent);
            // Finishing the caller replaces it, so back from the list does not return to it.
            activity.finish();
        } else {
            ZLog.error("Invalid intent. Could not start HomesListActivity");
        }
    }

    /**
     * Opens the list searching for the query; the caller stays on the back stack.
     */
    public static void launch(Activity activity, String queryString, boolean fromDeepLink) {
        // requestHomesUpdate is false here, so the only work done on arrival is the location
        // search for queryString.
        Intent intent = getIntentForList(activity, queryString, false, fromDeepLink);
        if (intent != null) {
            activity.startActivity(intent);
        } else {
            ZLog.error("Invalid intent. Could not start HomesListActivity");
        }
    }

    /**
     * The search intent processListIntent reads; null only when activity is null.
     */
    private static Intent getIntentForList(Activity activity, String queryString, boolean requestHomesUpdate, boolean fromDeepLink) {
        if (activity == null)
            return null;

        Intent intent = new Intent(activity, HomesListActivity.class);
        // ACTION_SEARCH plus the QUERY extra is what processListIntent checks before calling
        // searchForLocation; a null query is stored but then skipped there.
        intent.setAction(Intent.ACTION_SEARCH);
        intent.putExtra(SearchManager.QUERY, queryString);
        // This key must match the literal read back in processListIntent; a mismatch makes
        // getBooleanExtra fall back to false, and no update is requested.
        intent.putExtra("com.galvedex.android.zillowmap.RequestHomesUpdate", requestHomesUpdate);
        // processListIntent does not read FromDeepLink; within this class it only decides the task
        // flags set below.
        intent.putExtra("com.galvedex.android.zillowmap.FromDeepLink", fromDeepLink);
        if (fromDeepLink) {
            // A deep link makes the list the root of a new task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        return intent;
    }
	
    /**
     * Called when the activity is first created.
     * @param savedInstanceState data to recreate the activity from
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ZLog.verbose("onCreate()");
        super.onCreate(savedInstanceState);

        // The filter fragment is built from getFilterDeepCopy(), not from the filter object that
        // the update calls in this class read through getFilter().
        mHomesFilterFragment = HomesFilterFragment.createInstance(SearchFilterManager.getInstance().getFilterDeepCopy());
        
        // With this key mode, typed keys that no view handles start the activity's local search.
        setDefaultKeyMode(DEFAULT_KEYS_SEARCH_LOCAL);

        // add self as listener
        HomeUpdateManager.getInstance().addHomeUpdateListener(this);

        // Set empty list properties
        int zoomLevel = HomeUpdateManager.getInstance().getZoomLevel();
        // The empty-list text depends on zoom: level 6 or more picks the no-match text, and
        // anything lower picks the zoomed-out text, so zoom 5 shows the zoomed-out message.
        final boolean zoomedIn = (zoomLevel >= 6);
        // mListFrag is set by the base class and may be null here, so the empty-list setup is
        // skipped in that case.
        if(mListFrag != null){
        	String emptyTitle = getString(R.string.homes_list_nodata_title);
        	String emptyMessage = zoomedIn ? getString(R.string.homes_list_nodata_no_match_text) : getString(R.string.homes_list_nodata_zoomed_out_text);
        	mListFrag.setEmptyListProperties(emptyTitle, emptyMessage);
        	// The list is filled once here with false; onHomesUpdateEnd calls updateHomes(true)
        	// after each update completes.
        	mListFrag.updateHomes(false);
        }
        
        // The base class's layout must contain homeslist_button_bar; button 1 opens the filter and
        // button 2 saves the search.
        mFilterSaveActions = (CustomButtonBar) findViewById(R.id.homeslist_button_bar);
        mFilterSaveActions.setVisibility(View.VISIBLE);
        mFilterSaveActions.setButton1Text(getString(R.string.zillowmap_custom_button_bar_filter_button));
        mFilterSaveActions.setButton1TextGravity(CustomButtonBar.ButtonTextGravity.LEFT);
        mFilterSaveActions.setButton1OnClickListener(new CustomBottomBarUtil.HomesFilterClickLister(this));
        mFilterSaveActions.setButton2Text(getString(R.string.zillowmap_custom_button_bar_save_search_button));
        mFilterSaveActions.setButton2OnClickListener(new CustomBottomBarUtil.SaveSearchClickListener(this));
        
        // This runs last, so the fragments, the button bar and the listener registration are in
        // place before a search or update started by the intent calls back.
        processListIntent(getIntent()); // if activity was just created, there may have been an intent
    }
    
    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        ZLog.verbose("onPostCreate()");
        super.onPostCreate(savedInstanceState);

    }

    @Override
    protected void onStart() {
        ZLog.verbose("onStart()");
        super.onStart();

        // Ad visibility follows orientation; it is applied again in onConfigurationChanged and
        // after each update in onHomesUpdateEnd.
        setNativeAdVisibility(getResources().getConfiguration());
    }

    @Override
    protected void onResume() {
        ZLog.verbose("onResume()");
        super.onResume();

        // The sort listener is registered only while resumed and removed in onPause, so sort
        // changes reach this activity only while it is in the foreground.
        SortOrderUtil.addSortOrderListener(this);
        
        if(mListFrag != null){
        	HomesListAdapter homesAdaptor = (HomesListAdapter)mListFrag.getListAdapter();
        	// A page view is logged here only when the adapter exists, has items and no tracking
        	// is pending; if the flag is pending, onHomesUpdateEnd logs it instead, and an empty
        	// or missing adapter with no flag logs nothing.
        	if(homesAdaptor == null || homesAdaptor.getCount() == 0 || mListFrag.isTrackPageViewAfterUpdate()){
        		if(mListFrag.isTrackPageViewAfterUpdate()){
        			// a pageView will be logged when update/homesDataUpdated is completed
        		}
        	}else{
        		mListFrag.trackPageView();
        	}
        }
    }

    @Override
    protected void onPause() {
        ZLog.verbose("onPause()");
        super.onPause();

        SortOrderUtil.removeSortOrderListener(this);
    }

    @Override
    protected void onStop() {
        ZLog.verbose("onStop()");
        super.onStop();
    }

    @Override
    public void onDestroy() {
        ZLog.verbose("onDestroy( )");

        // The update manager is a shared instance, so the listener added in onCreate is removed
        // here.
        HomeUpdateManager.getInstance().removeHomeUpdateListener(this);
        
        if (mListFrag != null) {
        	mListFrag = null;
        }
        if(null != mHomesFilterFragment){
        	mHomesFilterFragment = null;
        }
        if(null != mFilterSaveActions) {
        	// All three button listeners are cleared, so the button bar keeps no click handlers
        	// that point back at this activity.
        	mFilterSaveActions.setButton1OnClickListener(null);
           	mFilterSaveActions.setButton2OnClickListener(null);
           	mFilterSaveActions.setButton3OnClickListener(null);
           }
           mFilterSaveActions = null;
           if(null != mSearchViewActivityHelper) {
           	// The search helper's click listener is detached before the helper reference is
           	// dropped.
           	mSearchViewActivityHelper.setOnSearchClickListener(null);
           }
           mSearchViewActivityHelper = null;
           mOnClickListener = null;
           mSortMenuItem = null;
           
           super.onDestroy();
    	}
    
    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);

        // The portrait-only ad setting is applied again when the orientation changes without the
        // activity being recreated.
        setNativeAdVisibility(newConfig);
    }

    private void setNativeAdVisibility(Configuration newConfig) {
        // Native ads are only shown when an ad manager is available
        if (ZillowBaseApplication.getInstance().adsManager() != null && mListFrag != null) {
            // Native ads are turned on in portrait and off in any other orientation; nothing
            // happens when there is no ads manager or no list fragment.
            mListFrag.setShowNativeAdsOnList(newConfig.orientation == Configuration.ORIENTATION_PORTRAIT, 2);
        }
    }

    /**
     * Override the corresponding method of the base class to recognize the search intent and process our homes list intent.
     * @see android.app.Activity#onNewIntent(android.content.Intent)
     */
    @Override
    public void onNewIntent(Intent intent) {
        // A fresh launch (through onCreate) and an intent delivered to a running instance both go
        // through processListIntent.
        super.onNewIntent(intent);
        processListIntent(intent);
    }

    /**
     * Process intent sent to the ListActivity.
     * @param intent the intent we process
     */
    private void processListIntent(Intent intent) {
        ZLog.info("Intent action=" + intent.getAction() + ", uri=" + intent.getData());

        // The query and the update request are checked independently, so one intent can both start
        // a search and request a homes update.
        if (Intent.ACTION_SEARCH.equals(intent.getAction())) {
            String location = intent.getStringExtra(SearchManager.QUERY);
            // A search intent without a query, such as the one built by the requestHomesUpdate
            // launch, does nothing in this branch.
            if (location != null) {
                searchForLocation(location);
            }
        }

        if (intent.getBooleanExtra("com.galvedex.android.zillowmap.RequestHomesUpdate", false) == true) {
            final HomeSearchFilter filter = SearchFilterManager.getInstance().getFilter();
            // Without bounds on the shared filter there is no area to load, so the refresh request
            // is dropped.
            if (filter != null && filter.getBounds() != null) {
                HomeUpdateManager.getInstance().updateHomesInBackground(filter.getBounds(), filter.getZoomLevel(), false, true, true);
            }
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        ZLog.verbose("onCreateOptionsMenu()");
        super.onCreateOptionsMenu(menu);
        // mSearchViewActivityHelper is assigned only in getActivityLifecycleHelpers, so this check
        // guards against a call before that.
        if (mSearchViewActivityHelper!= null) {
        	mSearchViewActivityHelper.setOnSearchClickListener(mOnClickListener);
        }
        return true;
    }
    
    @Override
    public boolean onPrepareOptionsMenu(Menu menu){
    	if(menu == null){
    		return false;
    	}
    	
    	// Hide filter menu item for list view
        MenuItem filterMenu = menu.findItem(R.id.menu_filter);
        // The base menu's filter item is hidden on this screen; filtering is reached through the
        // first button of the bottom bar instead.
        if (filterMenu != null) {
        	filterMenu.setVisible(false);
        }
        
    	// The sort item is cached so that setSortItemVisibility can hide it while the search view
    	// is open and show it again on back.
    	mSortMenuItem = menu.findItem(R.id.menu_sort);
            
        if(mSearchViewActivityHelper != null){
        		mSearchViewActivityHelper.showMenuItem(true);
                if(mSortMenuItem != null) {
                	mSortMenuItem.setVisible(true);
                }
        }
       
    	return super.onPrepareOptionsMenu(menu);
            
    }

    /**
     * Perform action for the Menu item selected by the user.
     * @param item the menu item
     * @return true if handled; false otherwise
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = false;
        if (item.getItemId() == R.id.menu_sort) {
            SortOrderUtil.showServerSortDialog(getSupportFragmentManager(), this);
        } else if (item.getItemId() == R.id.menu_search) {
        	// Opening search hides the sort item; onBackPressed shows it again while the search
        	// action view is expanded.
        	setSortItemVisibility(false);
        } else {
            // Items that neither this class nor its base handles are logged and reported as
            // unhandled; every other branch returns true.
            handled = super.onOptionsItemSelected(item);
            if (!handled) {
                ZLog.warn("Unrecognized menu item! id=" + item.getItemId());
                return false;
            }
        }
        return true;
    }
    
    @Override
    public void onBackPressed() {

        // While the search action view is expanded, back only restores the sort item and does not
        // leave the activity.
        if(mSearchViewActivityHelper.isActionViewExpanded()){
                setSortItemVisibility(true);
        }else{
        	super.onBackPressed();
        }
        
        
    }
    
    private void setSortItemVisibility(boolean visible){
    	if(mSearchViewActivityHelper != null){
            if(mSortMenuItem != null) {
          	  mSortMenuItem.setVisible(visible);
            }
         }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        ZLog.info("onActivityResult - requestCode=" + requestCode + ", resultCode=" + resultCode + ", data=" + data);
        super.onActivityResult(requestCode, resultCode, data);

        // Only results from the saved-searches edit screen are handled, and only on RESULT_OK with
        // data; the returned filter must have limits before it is used.
        if(requestCode == SavedSearchesEditActivity.REQUEST_CODE_SAVED_SEARCHES_EDIT_SCREEN){
        	if(resultCode == RESULT_OK && data != null){
        		
        		HomeSearchFilter filter = (HomeSearchFilter)data.getSerializableExtra("SAVED_SEARCHES_EDIT_RETURN_FILTER");
        		if(filter != null && filter.hasLimits()){
        	         // The returned filter is set on the update manager, and then its bounds and
        	         // zoom level drive the background reload.
        	         HomeUpdateManager.getInstance().setHomeSearchFilter(filter);
        	         HomeUpdateManager.getInstance().updateHomesInBackground(filter.getBounds(), filter.getZoomLevel(), false, true, true);
        		}
        		
        	}
        }
    	
    }

    /** 
     * Prepare to search back end with specified location string.
     * @param location the location search string
     */
    protected void searchForLocation(final String location) {
        // The next update is marked for page-view tracking, which onHomesUpdateEnd performs once
        // it finishes.
        trackPageViewAfterUpdate();
        HomeUpdateManager who = HomeUpdateManager.getInstance();
        HomeSearchFilter filter = SearchFilterManager.getInstance().getFilter();
        if (filter != null) {
            // Any clip region on the shared filter is dropped before the new search center is
            // chosen.
            filter.setClipRegion(null);
        }

        // The center is chosen in this order: text containing the suggested-search suffix uses the
        // device location; otherwise the center of the loaded items' boundary, then the center of
        // the filter's bounds, and finally the last known location if permission is already
        // granted.
        if (location.contains(getResources().getString(R.string.suggested_search_location_suffix))) {
            // 224 is the request code that onRequestPermissionsResult matches in order to run the
            // search again with mLastSearch.
            ZillowLocationManager.getInstance().getLastLocationOrRequestNeededPermission(this, 224, true, new ZillowLocationManager.LastLocationListener() {
				@Override
				public void onGetLastLocationSuccess(ZGeoPoint myPoint) {
					if (myPoint != null) {
						ZLog.debug("Moving search area to new location: " + myPoint);
						HomeUpdateManager who = HomeUpdateManager.getInstance();
			            HomeSearchFilter filter = SearchFilterManager.getInstance().getFilter();
			            ZGeoRect bounds = filter.getBounds();
			            // With no current bounds, a 100000 by 100000 rect is centred on the
			            // device; otherwise the current width and height are kept, so the area
			            // only moves to the new center.
			            if (bounds == null) {
			            	bounds = new ZGeoRect(myPoint, 100000, 100000);
			            }
			            else {
			            	bounds = new ZGeoRect(myPoint, bounds.getWidth(), bounds.getHeight());
			            }
			            filter.setBounds(bounds);
			            filter.setZoomLevel(999);

			            // Only an exact match with one of the suggested-search strings applies a
			            // preset: for sale, open houses, or recently sold; any other suggested
			            // text just moves the area and keeps the current filter settings.
			            if (location.equals(getResources().getString(R.string.suggested_search_for_sale))) {
			                filter.resetShowOnlyFilters();
			                filter.getSaleStatusFilter().setSaleStatus(SaleStatus.FOR_SALE);
			            }
			            else if (location.equals(getResources().getString(R.string.suggested_search_open_houses))) {
			            	filter.getSaleStatusFilter().setSaleStatus(SaleStatus.FOR_SALE);
			                filter.resetShowOnlyFilters();
			                // The open-house flag is set after resetShowOnlyFilters, so the reset
			                // does not clear it.
			                filter.setShowOnlyOpenHouse(true);
			            }
			            else if (location.equals(getResources().getString(R.string.suggested_search_recently_sold))) {
			                filter.resetShowOnlyFilters();
			                filter.getSaleStatusFilter().setSaleStatus(SaleStatus.RECENTLY_SOLD);
			            }
			            // The update uses the bounds and zoom just written to the shared filter.
			            who.updateHomesInBackground(filter.getBounds(), filter.getZoomLevel(), false, true, true);
					} else {
						// With no point there is no center to move to, so the text is kept for
						// onRequestPermissionsResult to retry the search.
						mLastSearch = location;
					}
				}
            });
        }
        else if ((who.getMappableItems() != null) && (who.getMappableItems().getBoundary() != null)) {
            // The search text is resolved around the center of the already loaded items' boundary.
            who.searchForLocationInBackground(location, this, who.getMappableItems().getBoundary().getCenter(), false, true);
        }
        else if ((filter != null) && (filter.getBounds() != null)) {
            who.searchForLocationInBackground(location, this, filter.getBounds().getCenter(), false, true);
        }
        else {
            ZillowLocationManager.getInstance().getLastLocationIfPermissionGranted(new ZillowLocationManager.LastLocationListener() {
				@Override
				public void onGetLastLocationSuccess(ZGeoPoint myPoint) {
		            // When this activity is embedded in a parent activity, the parent is passed as
		            // the listener; otherwise this activity is.
		            HomeUpdateManager.getInstance().searchForLocationInBackground(location, getParent() != null ? HomesListActivity.this.getParent() : HomesListActivity.this, myPoint, false, true);
				}
            });
        }
    }

    /**
     * @see com.galvedex.android.re.ui.homes.HomeUpdateManager.HomeUpdateManagerListener#onHomesLocationSearchStart(java.lang.String)
     */
    @Override
    public void onHomesLocationSearchStart() {
        // The update manager holds the text the user entered, and it labels the search button; the
        // progress bar stays until onHomesUpdateEnd hides it.
        String location = HomeUpdateManager.getInstance().getUserEnteredText();
        if(mListFrag != null){
        	mListFrag.showProgressBar(true);
        }
        if (location != null) {
            mSearchViewActivityHelper.updateSearchButton(location);
        }
        if(mListFrag != null){
        	// Page-view tracking is deferred to onHomesUpdateEnd, so the page view is logged for
        	// the new results.
        	mListFrag.setTrackPageViewAfterUpdate(true);
        }
    }

    @Override
    public void onHomesLocationSearchSuccess(ILocationLookupResult locationLookupResult, PropertyInfoContainer pInfoContainer) {
        // The region id and type from the lookup are stored on mHomesFilterFragment's filter, not
        // on the shared filter that updates read.
        mHomesFilterFragment.getFilter().setRegion(locationLookupResult.getRegionId(), locationLookupResult.getRegionType());
    }

    /**
     * @see com.galvedex.android.re.ui.homes.HomeUpdateManager.HomeUpdateManagerListener#onHomesUpdateClear()
     */
    @Override
    public void onHomesUpdateClear() {
    }

    @Override
    public void updateBounds(String attendanceZoneArea) {
    }

    /**
     * @see com.galvedex.android.re.ui.homes.HomeUpdateManager.HomeUpdateManagerListener#onHomesUpdateStart()
     */
    @Override
    public void onHomesUpdateStart() {
        if(mListFrag != null){
        	mListFrag.showProgressBar(true);
        }
    }

    /**
     * @see com.galvedex.android.re.ui.homes.HomeUpdateManager.HomeUpdateManagerListener#onHomesUpdateEnd(int, boolean)
     */
    @Override
    public void onHomesUpdateEnd(int updateStatus, boolean zoomChanged, boolean isFromHomeLookup) {
        if(null != mListFrag){
        	mListFrag.showProgressBar(false);
        }
        	// Invalidating the menu makes onPrepareOptionsMenu run again with the current state.
        	invalidateOptionsMenu();
        // Only status 1 together with a zoom change shows the location-not-found alert; status 1
        // without a zoom change, or any other status, shows nothing.
        if (updateStatus == 1) {
            if (zoomChanged) {
                DialogUtil.displayAlertDialog(this, R.string.location_not_found_error_title, R.string.location_not_found_error_message);
            }
        }
        if(null != mListFrag){
        	// The list is refreshed, and a pending page view set by onResume, searchForLocation or
        	// a location search start is logged once and then cleared.
        	mListFrag.updateHomes(true);
        	if(mListFrag.isTrackPageViewAfterUpdate()){
        		mListFrag.trackPageView();
        		mListFrag.setTrackPageViewAfterUpdate(false);
        	}
        }
        
        setNativeAdVisibility(getResources().getConfiguration());
    }

    @Override
    public void onListItemClicked(final MappableItem home) {
        if (home == null) {
            ZLog.error("onListItemClicked shouldn't be called with null home!");
            return;
        }
        // Homes without a registration wall open their detail screen directly; the others open it
        // only when the login flow runs the Runnable.
        if (!home.hasRegWall()) {
            ZLog.info("Launching HomeDetailsActivity to display home details for id=" + home.getId());
            home.launchDetailActivity(this, new DetailsContextLauncherImpl(this));
        }
        else {
            // registration is required before the details of this home may be shown
            LoginManager.getInstance().launchLoginForAction(this, -1, RegistrationReason.CAMO_MAP_LIST, -1, R.string.login_show_preforeclosure_home_description, new Runnable() {
				@Override
				public void run() {
					home.launchDetailActivity(HomesListActivity.this, new DetailsContextLauncherImpl(HomesListActivity.this));
				}
            });
        }
    }


    /**
     * @see com.galvedex.android.re.ui.homesfilterscreen.HomesFilterFragment.HomesFilterFragmentListener#onFilterUpdated(com.galvedex.android.data.HomeSearchFilter)
     */
    @Override
    public void onFilterUpdated(HomeSearchFilter mUpdatedFilter) {
        
    }

    /**
     * @see com.galvedex.android.ui.base.util.SortOrderUtil.SortOrderListener#onServerSortOrderChanged()
     */
    @Override
    public void onServerSortOrderChanged() {
        // local sort is on list fragment, server sort is on home update manager
        HomeSearchFilter filter = SearchFilterManager.getInstance().getFilter();

        // A server sort change reloads the shared filter's area; without bounds nothing is
        // reloaded.
        if (filter != null && filter.getBounds() != null) {
            HomeUpdateManager.getInstance().updateHomesInBackground(filter.getBounds(), filter.getZoomLevel(), false, true, true);
        }
    }

    @Override
    public List<ActivityLifecycleHelper> getActivityLifecycleHelpers() {
        List<ActivityLifecycleHelper> helpers = super.getActivityLifecycleHelpers();

        // This is the only place the helper is assigned; each call creates a new helper and
        // appends it to the list from super.
        mSearchViewActivityHelper = new SearchViewActivityLifecycleHelper(this);
        helpers.add(mSearchViewActivityHelper);

        return helpers;
    }

    @Override
    public void onSaleStatusFilterChanged() {
       
    }

    public void trackPageViewAfterUpdate(){
        // This sets the pending flag that onResume and onHomesUpdateEnd read.
        mListFrag.setTrackPageViewAfterUpdate(true);
    }
    
    
    @Override
    public void onSavedHomesAdded(List<? extends MappableItemID> item,
    		SaveHomeManagerInterface.SavedHomesType type,
    		SaveHomeManagerInterface.SavedHomeAction action) 
    {
        // Saving a home refreshes the list from the items the update manager already holds; when
        // none are loaded, nothing changes.
        MappableItemContainer mapData = HomeUpdateManager.getInstance().getMappableItems();
        if (mapData == null)
        {
            return;
        }

        if (null != mListFrag)
        {
            PageParams pageParams = HomeUpdateManager.getInstance().getPageParams();
            // The shared page params have their page size reset to the client default before they
            // are passed to the list.
            pageParams.setPageSize(ZillowWebServiceClient.getInstance().getDefaultPageSize());
	        mListFrag.updateHomes(mapData, pageParams, true, null);
        }
    }

	@Override
	public void onSavedHomesRemoved(List<? extends MappableItemID> item, SaveHomeManagerInterface.SavedHomesType type,
        SaveHomeManagerInterface.SavedHomeAction action)
	{
		// Removing a home takes another path: updateHomes(null) keeps the current page params and
		// reloads the filter's area in the background.
		updateHomes(null);
	}
    
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    	super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    	// 224 matches the request code passed in searchForLocation; a grant of either of the first
    	// two requested permissions is enough to run the search again.
    	if (requestCode == 224) {
            if ((grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) ||
                    (grantResults.length > 1 && grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
            	// The saved text is searched again; with no saved text, an empty string is passed.
            	searchForLocation( mLastSearch == null ? "" : mLastSearch);
            }
            else if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            	Toast.makeText(this, R.string.location_permission_update_settings, Toast.LENGTH_LONG).show();
            }	
        }
    }

    @Override
    public void displayHome(MappableItem home) {
        if(home!= null){
            home.launchDetailActivity(this, new DetailsContextLauncherImpl(this));
        }
    }

    @Override
    public void updateHomes(PageParams pageParams) {
        if(null != pageParams){
            // A non-null pageParams means the user paged the list: the click is tracked and the
            // params are stored on the update manager before the reload.
            REUILibraryApplication.getInstance().getREUIAnalytics().trackUserClickingOnPaginationInList(pageParams.getPageNum(), pageParams.getMaxPage());
            HomeUpdateManager.getInstance().setPageParams(pageParams);
        }
        
        HomeSearchFilter filter = SearchFilterManager.getInstance().getFilter();

        if (filter != null && filter.getBounds() != null) {
            // Without filter bounds nothing reloads, even though the page params above were
            // already stored.
            HomeUpdateManager.getInstance().updateHomesInBackground(filter.getBounds(), filter.getZoomLevel(), true);
        }
    
    }
    
    /** homes filter UI fragment */
    private HomesFilterFragment mHomesFilterFragment;
    /** save homes filter search UI */
    protected CustomButtonBar mFilterSaveActions;
    /** helper for activity lifecycle that is related to the search bar view */
    private SearchViewActivityLifecycleHelper mSearchViewActivityHelper;
    /**
     * This listener is handed to the search helper in onCreateOptionsMenu and cleared in
     * onDestroy.
     */
    private View.OnClickListener mOnClickListener;
    /**
     * This holds the search text kept when no device location was available;
     * onRequestPermissionsResult searches it again.
     */
    private String mLastSearch;
    /**
     * The sort item is captured in onPrepareOptionsMenu and shown or hidden as the search view
     * opens and closes.
     */
    private MenuItem mSortMenuItem;
    
}
