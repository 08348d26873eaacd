package com.galvedex.android.re.ui.yourhomes;

import android.os.Bundle;
import androidx.appcompat.widget.SearchView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.galvedex.android.ui.base.managers.location.ZillowLocationManager;
import com.galvedex.android.ui.base.mappable.MappableItem;
import com.galvedex.android.ui.base.mappable.MappableItemContainer;
import com.galvedex.android.ui.base.mappable.MappableItemID;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.feature.claimhome.ClaimedHomesManager;
import com.galvedex.android.re.ui.homes.HomesListFragment;
import com.galvedex.android.ui.base.managers.savehome.SavedHomesManager;
import com.galvedex.android.ui.base.util.SortOrderUtil;
import com.galvedex.android.ui.base.util.UiUtil;
import com.galvedex.android.ui.controls.CustomButtonBar;
import com.galvedex.android.util.ZGeoPoint;
import com.galvedex.android.util.ZLog;

import java.util.Iterator;
import java.util.List;

/**
 * HomesListFragment to display the user's claimed homes, or homes the user can search for
 * (by address or by location) in order to claim them.
 */
public class YourHomesListFragment extends HomesListFragment
    implements ClaimedHomesManager.HomeToClaimByQueryDownloadListener,
        ClaimedHomesManager.HomesToClaimByLocationDownloadListener,
        SavedHomesManager.SavedHomesListener {

    // Different display modes of the YourHomesList
    public enum YourHomesListDisplayMode {
        CLAIMED_HOMES, ADDRESS_SEARCH, LOCATION_SEARCH
    }

    private MappableItemContainer mNearbyHomeSearchResults;
    private boolean mShowNearbyHomeSearchFlow = false; // Flag used to display nearby homes

    private boolean mShowAddressSearchFlow = false; // Flag used to display address search view

    private static final String ARG_SHOW_ADDRESS_SEARCH = "YourHomesListFragment.showAddressSearch";
    private static final String ARG_SHOW_NEARBY_SEARCH = "YourHomesListFragment.showNearbySearch";

    private ClaimedHomesManager mClaimedHomesManager;
    private ZGeoPoint mCurrentLocation;

    protected CustomButtonBar mCustomButtonBar;

    // Menu item for show searchview, used only for phone-sized devices
    private MenuItem mSearchItem;

    // SearchView for address search, used only for tablet-sized devices
    private SearchView mSearchView;

    // List which shows suggested search results and layout used to show suggested search results
    private ListView mSuggestedSearchesList;
    private FrameLayout mSuggestedSearchesLayout;

    /**
     * Create an instance of YourHomesListFragment with proper flag to show desired mode of
     * operation
     */
    public static YourHomesListFragment createInstance(YourHomesListDisplayMode mode) {
        // The mode is set here before the fragment is attached and kept in its arguments. CLAIMED_HOMES
        // leaves both flags false, and at most one flag is ever set, so the two search flows never
        // run together.
        final YourHomesListFragment yourHomesListFragment = new YourHomesListFragment();
        switch (mode) {
            case CLAIMED_HOMES:
                // Nothing
                break;
            case ADDRESS_SEARCH:
                yourHomesListFragment.setDisplayAddressSearch(true);
                break;
            case LOCATION_SEARCH:
                yourHomesListFragment.setDisplayNearbySuggestedHomes(true);
                break;
        }
        Bundle args = new Bundle();
        // -1 keeps native ads off this list, as they are when HomesListFragment gets no arguments.
        args.putInt(HomesListFragment.NATIVE_ADS_ON_LIST_INDEX, -1);
        args.putBoolean(ARG_SHOW_ADDRESS_SEARCH, yourHomesListFragment.mShowAddressSearchFlow);
        args.putBoolean(ARG_SHOW_NEARBY_SEARCH, yourHomesListFragment.mShowNearbyHomeSearchFlow);
        yourHomesListFragment.setArguments(args);
        return yourHomesListFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            mShowAddressSearchFlow = args.getBoolean(ARG_SHOW_ADDRESS_SEARCH, false);
            mShowNearbyHomeSearchFlow = args.getBoolean(ARG_SHOW_NEARBY_SEARCH, false);
        }
        // Taken once per fragment instance and used by the lifecycle and listener methods below.
        mClaimedHomesManager = ClaimedHomesManager.getManager();
    }

    @Override
    public int getLayoutId() {
        return R.layout.your_homeslist_fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This fragment can be displayed in three distinct modes
        // 1) Shows user their claimed homes
        // 2) Shows user address search results for their address
        // 3) Shows user nearby results for their location (not location, but home near their position)
        ZLog.verbose("onCreateView");
        View view = super.onCreateView(inflater, container, savedInstanceState);
        mSearchView = (SearchView) view.findViewById(R.id.search_expanded_searchview);
        mSuggestedSearchesList = (ListView) view.findViewById(R.id.search_suggestions_list);
        mSuggestedSearchesLayout = (FrameLayout) view.findViewById(R.id.suggested_searches);
        mCustomButtonBar = (CustomButtonBar) view.findViewById(R.id.homelist_fragment_button_bar);

        // The inline SearchView is only for large tablets in address search. Every other case
        // hides both the SearchView and the suggestions.
        if (mShowAddressSearchFlow && UiUtil.isLargeTablet(getContext())) {
            // Show searchview for large tablets
            mSearchView.setVisibility(View.VISIBLE);
        } else {
            // Don't show searchview or search results for other modes of YourHomesList
            if (mSuggestedSearchesLayout != null) {
                mSuggestedSearchesLayout.setVisibility(View.GONE);
            }
            if (mSearchView != null) {
                mSearchView.setVisibility(View.GONE);
            }
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The sort order label isn't shown in this list
        mListAdapter.showSortOrderLabel(false);

        if (mShowNearbyHomeSearchFlow) {
            // Show nearby home search flow
            setNoHomesMessaging();

            // Look up homes to claim near the user's location
            ZillowLocationManager.getInstance().getLastLocationOrRequestNeededPermission(
                    getActivity(),
                    15,
                    true,
                    new ZillowLocationManager.LastLocationListener() {
                @Override
                public void onGetLastLocationSuccess(ZGeoPoint newLocation) {
                    mCurrentLocation = newLocation;
                    ClaimedHomesManager.getManager().
                            retrieveSuggestedHomesToClaimByLocation(mCurrentLocation, YourHomesListFragment.this);
                }
            });
            // Triggers onPrepareOptionsMenu again, which hides the search and add items in nearby
            // mode.
            getActivity().invalidateOptionsMenu();
        } else if (mShowAddressSearchFlow) {
            // Show address search flow
            setNoHomesMessaging();

            // "Search again" button brings back the address search
            mCustomButtonBar.setButton1OnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    REUILibraryApplication.getInstance().getREUIAnalytics()
                            .trackYourHomeSearchAgainButtonClickEvent();

                    // Tries the most specific search UI first: the helper's expanded view, then
                    // the phone menu item, then the tablet SearchView.
                    if (mSearchViewActivityHelper.isActionViewExpanded()) {
                        // We need to use searchViewActivityHelper in case it's expanded
                        mSearchViewActivityHelper.focusOnSearchView(true);
                    } else if (mSearchItem != null) {
                        mSearchItem.expandActionView();
                    } else if (mSearchView != null) {
                        mSearchView.setVisibility(View.VISIBLE);
                        // Clears the previous query without submitting it.
                        mSearchView.setQuery("", false);
                        // Bring focus back to the searchView
                        mSearchView.requestFocus();
                    }
                }
            });
        } else {
            // Set empty list properties
            setEmptyListProperties(
                    getResources().getString(R.string.your_homes_empty_list_title),
                    getResources().getString(R.string.your_homes_empty_list_description));
        }
    }

    private void setNoHomesMessaging() {
        // Switches from loading to the empty-state text that matches the current search mode.
        mProgressBar.setVisibility(View.GONE);
        if (mShowNearbyHomeSearchFlow) {
            setEmptyListProperties(
                    getResources().getString(R.string.your_location_search_no_match),
                    getResources().getString(R.string.your_location_search_no_match_description)
            );
        } else {
            setEmptyListProperties(
                    getResources().getString(R.string.your_home_address_search_no_match),
                    getResources().getString(R.string.your_home_address_search_no_match_description)
            );
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Menu items are used for searching in some cases, and should be displayed accordingly
        if (UiUtil.isLargeTablet(getContext()) && mShowAddressSearchFlow) {
            // Should not display menu items
            setHasOptionsMenu(false);
        } else {
            setHasOptionsMenu(true);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // On a large tablet in address search the menu is never inflated, which matches
        // setHasOptionsMenu(false) in onActivityCreated.
        if (
                // Large tablets shouldn't show search menu when address search
                // flow is active, should only show searchview
                (!REUILibraryApplication.getInstance().isLargeTablet() ||
                 !mShowAddressSearchFlow)) {
            inflater.inflate(R.menu.your_home_search_menu, menu);
            mSearchViewActivityHelper.setupSearchViewForYourHomes(menu, null);
            if (getActivity() != null) {
                mSearchViewActivityHelper.setQueryHintText(getContext().getString(R.string.searchview_enter_home_address));
            }
        }
    }

    @Override
    public void onStart(){
        super.onStart();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // These lookups rely on your_home_search_menu having been inflated. That happens whenever
        // this fragment has an options menu.
        mSearchItem = menu.findItem(R.id.menu_search);
        MenuItem addMoreClaimedHomes = menu.findItem(R.id.menu_add_more_claimed_homes_list);
        // Address search mode shows the search item expanded and hides the add item
        if (mShowAddressSearchFlow) {
            mSearchItem.setEnabled(true);
            mSearchItem.setVisible(true);
            // Address search opens with the search field already expanded.
            mSearchItem.expandActionView();
            addMoreClaimedHomes.setVisible(false);
        } else if (mShowNearbyHomeSearchFlow) {
            mSearchItem.setEnabled(false);
            mSearchItem.setVisible(false);
            addMoreClaimedHomes.setVisible(false);
        } else {
            mSearchItem.setVisible(false);
            mSearchItem.setEnabled(false);
            addMoreClaimedHomes.setVisible(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean isEventHandled = false;
        // Up collapses an expanded search instead of leaving the screen.
        if (item.getItemId() == android.R.id.home &&
                mSearchViewActivityHelper.isActionViewExpanded()) {
            mSearchViewActivityHelper.focusOnSearchView(false);
            isEventHandled = true;
        } else if (item.getItemId() == R.id.menu_add_more_claimed_homes_list) {
            if (UiUtil.isLargeTablet(getContext())) {
                // Fragment container will be YourHomesMapActivity
                YourHomesMapActivity.launch(getActivity(), true);
            } else {
                // Fragment container will be YourHomesActivity
                YourHomesActivity.launch(getActivity(), true);
            }
            isEventHandled = true;
        }

        // Unhandled items fall through to the base class.
        return isEventHandled || super.onOptionsItemSelected(item);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        // The click is tracked after the base class has handled it.
        REUILibraryApplication.getInstance().getREUIAnalytics().trackYourHomeListHDPClick();
    }

    @Override
    public void onResume() {
        ZLog.verbose("onResume");
        super.onResume();
        // Only claimed-homes mode listens to the manager. Both search modes get their data from
        // the download callbacks instead.
        if (!mShowAddressSearchFlow && !mShowNearbyHomeSearchFlow) {
            // If address search or nearby claim home flow not displayed, then list is for claimed homes
            // Add listener for manager, and display data once it's ready
            mClaimedHomesManager.addListener(this);
        }
        if (mShowNearbyHomeSearchFlow) {
            // Shows the cached search results again. This is null until the location download has
            // finished.
            updateHomes(mNearbyHomeSearchResults);
        } else {
            // Don't show items when address search is on, but we haven't retrieved search results yet
            if (!mShowAddressSearchFlow) {
                updateHomes(true);
            }
        }
    }

    @Override
    public void onPause(){
        ZLog.verbose("onPause");
        super.onPause();
        // Removed in every mode, although only claimed-homes mode adds it in onResume.
        mClaimedHomesManager.removeListener(this);
    }

    @Override
    public void updateHomes(boolean clearListFirst) {
        if (mClaimedHomesManager != null) {
            mClaimedHomesManager.requestSavedHomesData();
        }
    }

    /***** SavedHomesManager.SavedHomesListener *****/

    @Override
    public void onSavedHomesAdded(List<? extends MappableItemID> itemIds, final SavedHomesManager.SavedHomesType savedHomesType, SavedHomesManager.SavedHomeAction action) {
        // Any add or remove for this type triggers a fresh request for the whole list.
        if (mClaimedHomesManager != null && mClaimedHomesManager.getSavedHomesType().equals(savedHomesType)) {
            updateHomes(true);
        }
    }

    @Override
    public void onSavedHomesRemoved(List<? extends MappableItemID> itemIds, final SavedHomesManager.SavedHomesType savedHomesType, SavedHomesManager.SavedHomeAction action) {
        if (mClaimedHomesManager != null && mClaimedHomesManager.getSavedHomesType().equals(savedHomesType)) {
            updateHomes(true);
        }
    }

    @Override
    public void onSavedHomesServerRequestStart(final SavedHomesManager.SavedHomesType savedHomesType) {
        if (mClaimedHomesManager != null && mClaimedHomesManager.getSavedHomesType().equals(savedHomesType)) {
            ZLog.verbose("Started Progress Bar");
            // The progress bar is shown only for requests of this list's saved-homes type.
            showProgressBar(true);
        }
    }

    @Override
    public void onSavedHomesError(final SavedHomesManager.SavedHomesType savedHomesType,
            final SavedHomesManager.SavedHomeAction savedHomeAction, int errorCode) {
        if (mClaimedHomesManager != null && mClaimedHomesManager.getSavedHomesType().equals(savedHomesType)) {
            showProgressBar(false);
        }
    }

    @Override
    public void onSavedHomesReady(MappableItemContainer container, final SavedHomesManager.SavedHomesType savedHomesType) {
        // Only reacts to events for the manager's own saved-homes type, which keeps other saved
        // lists out of this one. The progress bar below is hidden even when the event is ignored.
        if (mClaimedHomesManager != null && mClaimedHomesManager.getSavedHomesType().equals(savedHomesType)
                && container != null) {
            showProgressBar(false);
            if (container != null) {
                // Filters the manager's container in place through the iterator, so removed items
                // are gone from the container itself, not from a copy.
                Iterator<MappableItem> iter = container.iterator();
                while (iter.hasNext()) {
                    MappableItem item = iter.next();
                    if (!item.isConfirmedOrVerifiedClaimed()) {
                        // Only confirmed or verified claimed homes are displayed
                        iter.remove();
                    }
                }
            }
            updateHomes(container);
        }
        if (mProgressBar != null) {
            mProgressBar.setVisibility(View.GONE);
        }
    }

    /**** End SavedHomesManager ****/

    @Override
    public void trackPageView() {
        REUILibraryApplication.getInstance().getREUIAnalytics().trackYourHomesPageView();
    }

    /** HomesToClaimByLocation callback methods **/

    @Override
    public void onHomesToClaimByLocationDownloadStart() {
        if (mProgressBar != null) {
            mProgressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onHomesToClaimByLocationDownloadEnd(MappableItemContainer listItems) {
        if (mProgressBar != null) {
            mProgressBar.setVisibility(View.GONE);
        }

        // Create a new mapitemcontainer, filter extra results
        MappableItemContainer newListItems = new MappableItemContainer();

        // With no results or no known location, the list is passed through unfiltered and may be
        // null. Only the sorted, capped copy replaces it.
        if (listItems != null && mCurrentLocation != null) {

            ZLog.debug("Current location latitude : "+mCurrentLocation.getLatitude()+ " and longitude : "+mCurrentLocation.getLongitude());

            MappableItem[] sortedItems = SortOrderUtil.getMappableItemsSortedByDistanceToPoint(
                    listItems, mCurrentLocation);

            // Keep at most the 25 nearest homes
            int maxResultCap = 25;
            // The cap can never be more than the number of sorted items, so the loop below stays
            // within the array.
            if (sortedItems.length <= 25) {
                maxResultCap = sortedItems.length;
            }

            // The list is sorted nearest-first, so this keeps the nearest ones: 40 results keep
            // the first 25, and 10 results keep all 10.
            for (int i = 0; i < maxResultCap; ++i) {
                newListItems.add(sortedItems[i]);
            }
            listItems = newListItems;
        }

        // The shown results are cached so that onResume can show them again without another
        // download.
        mNearbyHomeSearchResults = listItems;
        updateHomes(listItems);
        REUILibraryApplication.getInstance().getREUIAnalytics().trackClaimHomeUpsellFindByLocResultsPageView();
    }

    // Flag used to display home search by location
    private void setDisplayNearbySuggestedHomes(boolean isDisplayNearby) {
        mShowNearbyHomeSearchFlow = isDisplayNearby;
    }

    // Flag used to display address search view for typing address
    private void setDisplayAddressSearch(boolean isDisplayAddressSearch) {
        mShowAddressSearchFlow = isDisplayAddressSearch;
    }

    /** HomeToClaimByQueryDownloadListener callbacks **/
    @Override
    public void onHomesToClaimByQueryDownloadStart() {
        setEmptyListProperties(getString(R.string.your_home_address_search_searching),
                getString(R.string.your_home_address_search_searching_description));
        // The cast selects the container overload of updateHomes, which clears the list while a
        // new query runs. A plain null would not pick between the overloads.
        updateHomes((MappableItemContainer)null);
        if (mProgressBar != null) {
            mProgressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onHomesToClaimByQueryDownloadEnd(MappableItemContainer listItems) {
        // An empty result then shows the no-match text instead of the searching text.
        setNoHomesMessaging();
        if (mProgressBar != null) {
            mProgressBar.setVisibility(View.GONE);
        }
        mNearbyHomeSearchResults = listItems;
        updateHomes(listItems);
        REUILibraryApplication.getInstance().getREUIAnalytics().trackClaimHomeUpsellSearchResultsPageView();
        // Shows the bar with the "Search again" button, which brings back address search.
        showSearchAgainButton(true);

        // Take focus off the search once results are shown
        if (mSearchViewActivityHelper != null) {
            mSearchViewActivityHelper.focusOnSearchView(false);
        }
        // The inline SearchView is hidden so the results can be seen. The "Search again" button
        // brings it back.
        if (mSearchView != null) {
            mSearchView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        // Cached results belong to the view. After the view is recreated, the list is filled again
        // from callbacks.
        mNearbyHomeSearchResults = null;
        // Removes the click listeners so the button bar holds no reference to this fragment after
        // its view is gone.
        if (mCustomButtonBar != null) {
            mCustomButtonBar.setButton1OnClickListener(null);
            mCustomButtonBar.setButton2OnClickListener(null);
            mCustomButtonBar.setButton3OnClickListener(null);
            mCustomButtonBar.setButton4OnClickListener(null);
        }
        mCustomButtonBar = null;
        mSearchView = null;
        mSuggestedSearchesLayout = null;
        mSuggestedSearchesList = null;
        mCurrentLocation = null;
        mSearchItem = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Cleared here, so the callbacks above check for null before using the manager.
        mClaimedHomesManager = null;
        super.onDestroy();
    }

    private void showSearchAgainButton(boolean shouldShowCustomButtonBar) {
        if (mCustomButtonBar != null) {
            mCustomButtonBar.setVisibility(shouldShowCustomButtonBar ? View.VISIBLE : View.GONE);
        }
    }

    public SearchView getSearchView() {
        return mSearchView;
    }

    public ListView getSuggestedSearchesList() {
        return mSuggestedSearchesList;
    }

    public FrameLayout getSuggestedSearchesLayout() {
        return mSuggestedSearchesLayout;
    }

    /**
     * Tells callers whether this instance was created in ADDRESS_SEARCH mode.
     */
    public boolean isAddressSearchModeOn() {
        return mShowAddressSearchFlow;
    }
}
