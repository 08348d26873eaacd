/*
 * Shows the homes of one saved search on a map and a list, one page at a time, with results from
 * the property search API rather than from moving the map. `launch` packs the filter, page number
 * and notification count into an intent. `onCreate` reads them back, falling back to a cached
 * saved search looked up by id, and finishes the activity if neither gives a filter. `onMapLoaded`
 * sets the clip region and requests the current page. `onApiCallEnd` stores the returned page
 * number, notification count and items and pushes them to the list and map fragments. `addIntent`
 * hands the latest page number and count back to the caller as the activity result.
 */
package com.galvedex.android.re.ui.savedsearchesscreen;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.ActionBar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.galvedex.android.data.HomeSearchFilter;
import com.galvedex.android.data.PageParams;
import com.galvedex.android.data.ServerSortOrder;
import com.galvedex.android.maps.MappableItemOverlayUpdater;
import com.galvedex.android.ui.base.mappable.MappableItemContainer;
import com.galvedex.android.ui.base.mappable.MappableItemID;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.re.ui.SaveSearchUtil;
import com.galvedex.android.ui.base.managers.savehome.SavedHomesManager;
import com.galvedex.android.home.search.filter.manager.SearchFilterManager;
import com.galvedex.android.ui.base.util.SortOrderUtil;
import com.galvedex.android.re.ui.homesmapscreen.HomeInfoRetriever;
import com.galvedex.android.re.ui.homesmapscreen.MapDisplayOptionsForHomeData;
import com.galvedex.android.re.ui.homesmapscreen.RealEstateMapActivity;
import com.galvedex.android.ui.base.mappable.MappableItemContainerBuilderCompat;
import androidx.core.app.NotificationManagerCompat;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.ui.base.util.UiUtil;
import com.galvedex.android.ui.controls.DialogUtil;
import com.galvedex.android.util.ZGeoClipRegion;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.util.ZillowTelemetryUtil;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.android.webservices.api.ApiResponse;
import com.galvedex.android.webservices.api.getzrect.GetZRectResults2Api;
import com.galvedex.android.ui.base.propertysearch.PropertySearchApiController;
import com.galvedex.android.webservices.parser.PropertySearchProtoBufParser;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Builds on the real-estate map activity but turns off its drawer, ads, saved-homes refresh and
 * several map controls, and takes its homes from the property search callback it implements.
 */
public class SavedSearchMapActivity
        extends RealEstateMapActivity
        implements GetZRectResults2Api.PropertySearchApiCallback {

    /**
     * Keys are the canonical class name plus a suffix, so they cannot clash with extras keyed by
     * other classes.
     */
    public static final String INTENT_EXTRA_PAGE_NUMBER = SavedSearchMapActivity.class.getCanonicalName() + ".page.number";
    public static final String INTENT_EXTRA_SAVED_SEARCH_NOTIFICATION_COUNT = SavedSearchMapActivity.class.getCanonicalName() + ".notification.count";
    /**
     * The caller reads these result keys after `addIntent` has set the result.
     */
    public static final String ACTIVITY_RESULT_SAVED_SEARCH_NOTIFICATION_PAGE_NUMBER = SavedSearchMapActivity.class.getCanonicalName() + ".result.page.number";
    public static final String ACTIVITY_RESULT_SAVED_SEARCH_NOTIFICATION_COUNT = SavedSearchMapActivity.class.getCanonicalName() + ".result.notification.count";

    /**
     * Page numbers start at 1. This field is overwritten with the page number from each successful
     * search response.
     */
    public int mCurrentPageNumber = 1;
    /**
     * -1 means no count was given. The value is sent with each search request and replaced by the
     * count in each successful response.
     */
    public int mNotificationCount = -1;
    /**
     * -1 means no home to open. Any other value makes `onMapLoaded` fetch that home's details.
     */
    public int mHomeToLaunchZpid = -1;
    public boolean mShowBal = false;
    /**
     * Stays null until the first successful response and is reset to null when the sort order
     * changes. `onSavedHomesAdded` does nothing while it is null.
     */
    public MappableItemContainer mCurrentItems;
    public HomeSearchFilter mSearchFilter;
    /**
     * Only the sort dialog shown on large tablets changes this value.
     */
    private ServerSortOrder mSortOrder = ServerSortOrder.RECENTLY_CHANGED;

    @SuppressWarnings("UnusedDeclaration")
    public static void launch(Activity activity, HomeSearchFilter searchFilter) {
        // Opens page 1 with -1, the "no notification count" value.
        launch(activity, searchFilter, 1, -1);
    }

    public static void launch(Activity activity, HomeSearchFilter searchFilter, int pageNumber, int notificationCount) {
        // If the activity or the filter is null, the method only logs an error and starts nothing.
        if (activity != null && searchFilter != null) {
            Intent intent = new Intent(activity, SavedSearchMapActivity.class);
            intent.putExtra("com.galvedex.android.re.ui.savedsearchesscreen.SavedSearchFilter", searchFilter);
            intent.putExtra(INTENT_EXTRA_PAGE_NUMBER, pageNumber);
            intent.putExtra(INTENT_EXTRA_SAVED_SEARCH_NOTIFICATION_COUNT, notificationCount);
            // Uses request code 3999. The page number and count come back through `addIntent`.
            activity.startActivityForResult(intent, 3999);
        } else {
            ZLog.error("You cannot start a SavedSearchMapActivity without a valid activity and filter.");
        }
    }

    @Override
    public boolean isToolbarAsActionBar() {
        return true;
    }

    @Override
    protected void setupDrawers() {
        // Disable drawer
        mDrawerManager.setDrawerIndicatorEnabled(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ZLog.verbose("onCreate()");
        super.onCreate(savedInstanceState);

        // With map-move updates off, homes load only through `requestHomes`.
        mMapFragment.setFilterSummaryUpdateEnabled(false);
        mMapFragment.setHomeUpdateOnMapMove(false);

        String savedSearchId = null;
        // Unmarshal the input parameters
        mSearchFilter = (HomeSearchFilter) getIntent().getSerializableExtra("com.galvedex.android.re.ui.savedsearchesscreen.SavedSearchFilter");
        if (mSearchFilter == null) {
            savedSearchId = getIntent().getStringExtra("com.galvedex.android.re.ui.savedsearchesscreen.SavedSeachId");
            mSearchFilter = ZillowBaseApplication.getInstance().getSaveSearchManager().getSavedSearchFromCache(savedSearchId);
        }
        mHomeToLaunchZpid = getIntent().getIntExtra("com.galvedex.android.re.ui.savedsearchesscreen.Zpid", -1);
        mShowBal = getIntent().getBooleanExtra("com.galvedex.android.re.ui.savedsearchesscreen.ShowBal", false);
        mCurrentPageNumber = getIntent().getIntExtra(INTENT_EXTRA_PAGE_NUMBER, 1);
        mNotificationCount = getIntent().getIntExtra(INTENT_EXTRA_SAVED_SEARCH_NOTIFICATION_COUNT, -1);
        // -1 means no notification to cancel. Otherwise the notification with that id is dismissed
        // from the status bar.
        int nId = getIntent().getIntExtra("com.galvedex.android.re.ui.savedsearchesscreen.NotificationId", -1);
        if (nId != -1) {
            NotificationManagerCompat.from(this).cancel(nId);
        }
        mAnalytics.sendGAEventFromIntent(getIntent());

        // With no filter from either source, this logs telemetry, including whether the manager's
        // cached list is null or empty, then finishes and returns. The code after this point can
        // therefore assume `mSearchFilter` is non-null.
        if (mSearchFilter == null) {
            HashMap<String, Object> params = new HashMap<String, Object>();
            params.put("savedSearchId", savedSearchId);
            params.put("isSavedSearchManagerEmpty", ZillowBaseApplication.getInstance().getSaveSearchManager() == null || ZillowBaseApplication.getInstance().getSaveSearchManager().getCachedSavedSearchList() == null || ZillowBaseApplication.getInstance().getSaveSearchManager().getCachedSavedSearchList().getSearchCount() == 0);
            ZillowTelemetryUtil.logEvent("SavedSearchNotificationLaunchFailed", params);
            finish();
            return;
        }

        // A region-based filter gets its boundary from the region id instead, in
        // `drawNeighborhoodBoundary` and `onApiCallEnd`.
        if (mSearchFilter.getRegionId() != -1) {
            mSearchFilter.setClipRegion(null); // Clear the clip region when the filter has a region id
        }

        if (mListFragment != null) {
            configureEmptyListMessage();
        }

        // Hide the save buttons in the filter save actions
        if (mFilterSaveActions != null) {
            mFilterSaveActions.setButton1Visibility(false);
            mFilterSaveActions.setButton2Visibility(false);
            // Off large tablets, button 3 sets the result and closes the screen. On large tablets,
            // it opens a sort picker instead.
            if (!UiUtil.isLargeTablet(this)) {
                mFilterSaveActions.setButton3OnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        addIntent();
                        finish();
                    }
                });
            } else {
                mFilterSaveActions.setButton3OnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Show the sort dialog
                        DialogUtil.SingleSelectDialogListener onClickListener =
                                new DialogUtil.SingleSelectDialogListener() {
                                    @Override
                                    public void onSingleSelectUpdate(int which) {
                                        final ServerSortOrder sortOrder = ServerSortOrder
                                                .getSelectableSortOrderByIndex(which);
                                        // Sort orders are compared by selectable index, so
                                        // choosing the current sort does nothing. A new sort
                                        // reloads from page 1 and clears the current items.
                                        if (sortOrder.getSelectableArrayIndex() != mSortOrder
                                                .getSelectableArrayIndex()) {
                                            mSortOrder = sortOrder;
                                            requestHomes(1);
                                            mCurrentItems = null;
                                        }
                                    }
                                };

                        String[] sortNameList = SortOrderUtil.getAllLabels(SavedSearchMapActivity.this, false);
                        SortOrderUtil.showCustomSortDialog(getSupportFragmentManager(), sortNameList,
                                mSortOrder.getSelectableArrayIndex(), onClickListener);
                    }
                });
            }
        }

        // Apply the current commute destination to a copy of the filter
        if (SearchFilterManager.getInstance().hasValidCommuteDestination()) {
            // The drive destination comes from the global search filter manager's filter and is
            // set on the object returned by `copy()`.
            mSearchFilter = mSearchFilter.copy();
            mSearchFilter.setDriveDestination(SearchFilterManager.getInstance().getFilter().getDriveDestination());
        }
    }

    private void configureEmptyListMessage() {
        if (mListFragment != null) {
            mListFragment.setCustomEmptyListProperties(getString(R.string.savedsearches_list_instructions_title), getString(R.string.savedsearches_list_instructions_text));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        ZLog.verbose("onOptionsItemSelected");

        // The result is set before going back, so the caller gets the current page number and
        // count.
        if (item.getItemId() == android.R.id.home) {
            addIntent();
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu (Menu menu) {
        ZLog.verbose("onCreateOptionsMenu()");
        // Returns true without calling super or inflating anything, so this screen adds no menu
        // items of its own.
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mMapFragment != null) {
            // The homes map toolbar is hidden again on every resume, as well as in `onMapLoaded`.
            mMapFragment.showHomesMapToolbar(false);
        }
    }

    @Override
    protected boolean shouldShowAds() {
        return false;
    }

    @Override
    protected boolean shouldRefreshSavedHomes() {
        return false;
    }

    /**
     * Returns `RESULT_OK` with the page number and notification count from the latest successful
     * response, or the launch values if there has been none.
     */
    private void addIntent() {
        Intent intent = new Intent();
        intent.putExtra(ACTIVITY_RESULT_SAVED_SEARCH_NOTIFICATION_PAGE_NUMBER, mCurrentPageNumber);
        intent.putExtra(ACTIVITY_RESULT_SAVED_SEARCH_NOTIFICATION_COUNT, mNotificationCount);
        setResult(RESULT_OK, intent);
    }

    @Override
    protected void onStart() {
        super.onStart();
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(true);
        // Depends on `onCreate` having finished the activity whenever no filter was found.
        actionBar.setTitle(mSearchFilter.getDescription());
        // The for-sale label takes precedence over the for-rent label. If neither flag is set,
        // null is passed.
        REUILibraryApplication.getInstance().getREUIAnalytics().trackSavedSearchNotificationsMapEvent(
                mSearchFilter.isIncludeForSale() ? "Saved Search | ForSale" : mSearchFilter.isIncludeRentals() ? "Saved Search | ForRent" : null);
    }

    private void requestHomes(int pageNumber) {
        // Page size is the web service client's default. The page number is used as given and is
        // 1-based.
        PageParams pageParams = new PageParams(ZillowWebServiceClient.getInstance().getDefaultPageSize(), pageNumber);

        if (mListFragment != null) {
            mListFragment.setSortOrder(mSortOrder);
        }

        // The request sends the filter, sort order, page params and notification count, with the
        // other inputs null or false. Progress and results arrive in `onApiCallStart` and
        // `onApiCallEnd` on this activity.
        GetZRectResults2Api.PropertySearchApiInput oInput = new GetZRectResults2Api.PropertySearchApiInput(
                mSearchFilter, mSortOrder, null, null, pageParams, mNotificationCount, null, null, false);
        PropertySearchApiController.INSTANCE.requestProperty(oInput, this);
    }

    @Override
    public void onMapLoaded() {
        if (mMapFragment == null) {
            ZLog.error("Map loaded when the fragment has not been loaded.");
            return;
        }
        mMapFragment.showHomesMapToolbar(false);
        mMapFragment.setMyLocation(false);
        mMapFragment.showMapViewLayersButton(false);
        mMapFragment.showMapViewDrawButton(false);
        super.onMapLoaded();

        // Set picasso clip region
        ZGeoClipRegion clipRegion = mSearchFilter.getClipRegion();
        if (mSearchFilter.getClipRegion() != null && mSearchFilter.getClipRegion().getBoundingRect() == null) {
            clipRegion = SaveSearchUtil.getInstance().createClipRegion(mSearchFilter.getBounds());
        }
        mBaseMapFragment.setClipRegion(clipRegion, false);

        // Get homes based on the search filter for the given page #
        requestHomes(mCurrentPageNumber);
        // In a multi-pane layout, the homes list is opened by simulating a click on its toggle.
        if (isMultiPaneLayout() && !isHomesListVisible()) {
            mHomesListClickListener.simulateClick();
        }

        // A zpid extra other than -1 opens that home's details, marked as coming from a deep link
        // and carrying the show-bal flag.
        if (mHomeToLaunchZpid != -1) {
            // we came in via DeepLink, launch details
            MapDisplayOptionsForHomeData displayOptions = new MapDisplayOptionsForHomeData(SavedSearchMapActivity.this)
                    .setFromDeepLink(true)
                    .setShowBal(mShowBal);

            HomeInfoRetriever.getInstance().getHomeData(mHomeToLaunchZpid,
                    displayOptions, SavedSearchMapActivity.this);
        }
    }

    @Override
    protected void drawNeighborhoodBoundary() {
        // A boundary is drawn only for a region-based filter, and only when the map fragment
        // exists.
        if (mSearchFilter.getRegionId() != -1 && mMapFragment != null) {
            mMapFragment.setupNeighborhoodBoundaries(Collections.singletonList(mSearchFilter.getRegionId()));
        }
    }

    /**
     * This and the following empty overrides turn off the base activity's reactions to sort
     * changes, picasso drawing, collections and commute taps.
     */
    @Override
    public void onServerSortOrderChanged() {
    }

    @Override
    protected void resetInconsistentPicasso() {
    }

    @Override
    public void setupCollections() {
    }

    @Override
    public void onPicassoDrawn(ZGeoClipRegion picassoCR) {
    }

    @Override
    public void onListCommuteTimeClicked() {
    }

    @Override
    public void updateHomes(PageParams pageParams) {
        // Null params reload the current page. Otherwise the requested page is loaded and the
        // pagination click is tracked together with the max page.
        int pageNumber = mCurrentPageNumber;
        if (pageParams != null) {
            pageNumber = pageParams.getPageNum();
            REUILibraryApplication.getInstance().getREUIAnalytics().trackUserClickingOnPaginationInSaveSearch(
                    pageParams.getPageNum(), pageParams.getMaxPage());
        }
        requestHomes(pageNumber);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The references are dropped after the base teardown has run.
        mSearchFilter = null;
        mCurrentItems = null;
    }

    @Override
    public void onSavedHomesAdded(List<? extends MappableItemID> added, SavedHomesManager.SavedHomesType savedHomesType, SavedHomesManager.SavedHomeAction action) {
        // Make sure mCurrentItems is populated
        if (mCurrentItems == null) {
            return;
        }

        // Base handling runs only once items exist. The list and the markers are then redrawn from
        // the same `mCurrentItems`, so saved-state icons match the loaded page.
        super.onSavedHomesAdded(added, savedHomesType, action);

        if (mListFragment != null) {
            mListFragment.updateHomes(mCurrentItems);
        }

        // Now update existing markers
        final MappableItemOverlayUpdater mappableItemOverlayUpdater = new MappableItemOverlayUpdater.Builder(
                mCurrentItems, null, false)
                .suppressCurrentMarker(false)
                .build();

        // Existing markers are kept here, since `suppressCurrentMarker` is false. Fresh search
        // results in `onApiCallEnd` suppress it instead.
        mMapFragment.updateMappableItemsOverlay(mappableItemOverlayUpdater);
    }

    @Override
    public void onSavedHomesRemoved(List<? extends MappableItemID> removed,
                                    SavedHomesManager.SavedHomesType savedHomesType, SavedHomesManager.SavedHomeAction action) {
        // Favorite and claimed removals both refresh each removed item's icon. Claimed removals
        // also invalidate the map cards for each item. Other types are ignored, and so is every
        // item while the map fragment is null.
        if (SavedHomesManager.SavedHomesType.FAVORITE.equals(savedHomesType)) {
            // Update the marker icon for the remove item
            for (MappableItemID mappableItemID : removed) {
                if (mMapFragment != null) {
                    updateMappableItemIcon(mappableItemID);
                }
            }
        } else if (SavedHomesManager.SavedHomesType.CLAIMED.equals(savedHomesType)) {
            for (MappableItemID mappableItemID : removed) {
                if (mMapFragment != null) {
                    updateMappableItemIcon(mappableItemID);
                    invalidateMapCards();
                }
            }
        }
    }

    // MARK: GetZRectResults2ApiCallback

    @Override
    public void onApiCallStart(GetZRectResults2Api.PropertySearchApiInput input) {
        // The failure branch of `onApiCallEnd` hides this progress bar explicitly.
        if (mListFragment != null) {
            mListFragment.showProgressBar(true);
        }
    }

    @Override
    public void onApiCallEnd(GetZRectResults2Api.PropertySearchApiInput input, ApiResponse<PropertySearchProtoBufParser.PropertySearchResult, GetZRectResults2Api.GetZRectResults2ApiError> oApiResponse) {
        PropertySearchProtoBufParser.PropertySearchResult result = null;
        if (oApiResponse != null) {
            result = oApiResponse.getResponse();
        }

        // Success needs both a non-null response and error code 0. A null response object goes to
        // the failure branch.
        if (result != null && result.getErrorCode() == 0) {
            mCurrentPageNumber = result.getPageNumber();
            mNotificationCount = result.getNotificationCount();

            int totalNotificationCount = result.getNonZestimateHomesAvailableOnServerCount();
            // Rounds up: 45 homes with a page size of 20 gives 45 / 20 = 2.25, so 3 pages. Zero
            // homes gives 0 pages.
            int maxPageNumber = (int) Math.ceil((1.0 * totalNotificationCount) / ZillowWebServiceClient.getInstance().getDefaultPageSize());
            mCurrentItems = new MappableItemContainerBuilderCompat().setProperties(result.getPropertyContainer()).build();

            // On large tablets, mark the saved search notification
            if (UiUtil.isLargeTablet(this) && result.getNotificationCount() > 0 && mSearchFilter != null) {
                ZillowBaseApplication.getInstance().getSaveSearchManager().markSavedSearchNotification(
                        mSearchFilter.getSubscriptionId(),
                        (int) result.getOrdinal(),
                        null);
            }

            // The school count falls back to 0 when the result has no school container.
            PageParams pageParams = new PageParams(ZillowWebServiceClient.getInstance().getDefaultPageSize(), mCurrentPageNumber, maxPageNumber, totalNotificationCount, result.getSchoolContainer() != null ? result.getSchoolContainer().getSchoolCount() : 0);
            if (mListFragment != null) {
                mListFragment.updateHomes(mCurrentItems, pageParams, true, result.getAllSearchAttributions());
            }
            if (mMapFragment != null) {
                if (mSearchFilter != null && mSearchFilter.getRegionId() != -1) {
                    mMapFragment.setupNeighborhoodBoundaries(Collections.singletonList(mSearchFilter.getRegionId()));
                }
                mMapFragment.enablePagination(pageParams);
            }

            // Update the map markers
            final MappableItemOverlayUpdater mappableItemOverlayUpdater = new MappableItemOverlayUpdater.Builder(
                    mCurrentItems, null, true)
                    .suppressCurrentMarker(true)
                    .build();

            // On fresh results the current marker is suppressed, unlike the saved-home redraw.
            mMapFragment.updateMappableItemsOverlay(mappableItemOverlayUpdater);
        } else { // Handle failure
            // On failure the list is emptied and shows an error message. `mCurrentItems` and the
            // page number keep their previous values.
            if (mListFragment != null) {
                mListFragment.showProgressBar(false);
                mListFragment.updateHomes(null);
                mListFragment.setEmptyListProperties(getString(R.string.saved_search_notifications_error_title),
                        getString(R.string.saved_search_notifications_error_text));
            }
            ZLog.error("Notifications update homes failed error = " + (result != null ? result.getErrorText() : "null results"));
        }
    }

    @Override
    public void onHomesUpdateEnd(int itemCount, boolean success, boolean isFromHomeLookup) {
    }
}
