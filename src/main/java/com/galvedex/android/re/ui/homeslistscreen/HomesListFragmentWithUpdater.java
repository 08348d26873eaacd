/*
 * Shows the home search results as a list and keeps it in step with two shared singletons: the
 * search filter held by SearchFilterManager and the result set loaded by HomeUpdateManager. User
 * actions (the search box, the current-location button, the exposed filter popups, the smart
 * toggle tabs, the sort dialog and results returned from the filter and saved-search screens) edit
 * the filter and ask HomeUpdateManager to load homes again. HomeUpdateManager then calls back
 * through onHomesLocationSearchStart, onHomesUpdateStart, onHomesUpdateEnd and onHomesUpdateClear,
 * which drive the progress bar, the result counts and page-view analytics. Listener registrations
 * come in pairs tied to the lifecycle: the sort listener in onStart and onStop, the home-update
 * listener in onResume and onPause, and the filter-manager listener in onViewCreated and
 * onDestroyView. The activity-scoped view models are fetched in onAttach and dropped in onDetach.
 */
package com.galvedex.android.re.ui.homeslistscreen;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.galvedex.android.analytics.CustomVariable;
import com.galvedex.android.arch.ZillowViewModelProviders;
import com.galvedex.android.data.HomeSearchFilter;
import com.galvedex.android.data.HomeTypeFilter;
import com.galvedex.android.data.ListingCategory;
import com.galvedex.android.data.ListingCategoryFilter;
import com.galvedex.android.data.ListingTypeFilter;
import com.galvedex.android.data.NewSaleStatusFilter;
import com.galvedex.android.data.PageParams;
import com.galvedex.android.data.PropertyInfoContainer;
import com.galvedex.android.data.SaleStatus;
import com.galvedex.android.data.SearchResultCount;
import com.galvedex.android.maps.BaseMapFragment;
import com.galvedex.android.maps.NewBaseMapFragment;
import com.galvedex.android.maps.MapSearchApplication;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.re.ui.exposedfilters.ExposedFilterBar;
import com.galvedex.android.data.ILocationLookupResult;
import com.galvedex.android.re.ui.homes.HomeUpdateManager;
import com.galvedex.android.re.ui.homes.HomesListAdapter;
import com.galvedex.android.re.ui.homes.HomesListFragment;
import com.galvedex.android.home.search.filter.manager.SearchFilterManager;
import com.galvedex.android.re.ui.homesfilterscreen.HomeSearchFilterFormat;
import com.galvedex.android.re.ui.homesfilterscreen.HomesFilterActivity;
import com.galvedex.android.re.ui.recenthomes.RecentHomesManager;
import com.galvedex.android.re.ui.savedsearchesscreen.SavedSearchesEditActivity;
import com.galvedex.android.notifications.legacy.UrbanAirshipClient;
import com.galvedex.android.re.ui.util.SmartToggleSetupUtils;
import com.galvedex.android.re.ui.viewmodel.SavedHomesViewModel;
import com.galvedex.android.re.ui.viewmodel.SmartToggleViewModel;
import com.galvedex.android.ui.base.SmartToggleControl;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.ui.base.analytics.urbanairship.UrbanAirshipTracker;
import com.galvedex.android.ui.base.extensions.AppCompatActionBarExtensionsKt;
import com.galvedex.android.ui.base.extensions.ContextExtensionsKt;
import com.galvedex.android.ui.base.extensions.ToolbarExtensionsKt;
import com.galvedex.android.ui.base.filter.FilterPopupWindow;
import com.galvedex.android.ui.base.managers.location.ZillowLocationManager;
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface;
import com.galvedex.android.ui.base.mappable.MappableItemUtil;
import com.galvedex.android.ui.base.mappable.home.HomeMapItem;
import com.galvedex.android.ui.base.search.Searchable;
import com.galvedex.android.ui.base.util.FeatureUtil;
import com.galvedex.android.ui.base.util.IntentFragmentArgumentUtil;
import com.galvedex.android.ui.base.util.SortOrderUtil;
import com.galvedex.android.ui.base.viewmodel.FilterViewModel;
import com.galvedex.android.ui.controls.CollapsedFiltersButton;
import com.galvedex.android.ui.controls.DialogUtil;
import com.galvedex.android.ui.controls.EducationalPopup;
import com.galvedex.android.ui.search.SuggestedSearchesManager;
import com.galvedex.android.util.DisplayUtilities;
import com.galvedex.android.util.IntegerRange;
import com.galvedex.android.util.MathUtil;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZGeoPoint;
import com.galvedex.android.util.ZGeoRect;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.viewmodel.communicator.CommunicatorViewModel;
import com.galvedex.android.webservices.parser.LocationLookupProtoBufParser;

import java.util.Locale;
import java.util.Map;

public class HomesListFragmentWithUpdater extends HomesListFragment implements
        HomeUpdateManager.HomeUpdateManagerListener, SortOrderUtil.SortOrderListener,
        SearchFilterManagerInterface.SearchFilterManagerListener, Searchable,
        ExposedFilterBar.ExposedFilterBarListener, FilterPopupWindow.ExposedFilterListingListener,
        FilterPopupWindow.ExposedFilterHomeTypeListener, FilterPopupWindow.ExposedFilterPriceListener,
        SmartToggleControl.SmartToggleChangeListener, SmartToggleSetupUtils.SmartToggleSetupInterface {

    /**
     * Argument key for the deep-link flag. onCreate copies it into mFromDeepLink, and
     * onViewCreated uses that flag to choose between reusing the stored filter bounds and
     * replaying the last search string.
     */
    public static final String FROM_DEEP_LINK = HomesListFragmentWithUpdater.class.getCanonicalName() + ".from.deeplink";

    /**
     * The map_item view from the layout, when the layout has one. Clicking it sends an open-map
     * signal through the tab communicator instead of navigating directly.
     */
    private TextView mMapItem = null;
    private TextView mFilterItem = null;
    /**
     * Captured again on each onPrepareOptionsMenu, which always hides it. Only
     * setSortItemVisibility can show it again.
     */
    private MenuItem mSortMenuItem = null;
    /**
     * Every use in this class checks it for null first. When set, it is registered as a
     * filter-manager listener in onViewCreated and unregistered in onDestroyView.
     */
    private ExposedFilterBar mExposedFilterBar;
    private CollapsedFiltersButton mCollapsedFiltersButton;
    private ImageButton mCurrentLocationButton;
    /**
     * Holds a location-style search whose device location could not be read, so
     * onRequestPermissionsResult can rerun it once permission is granted.
     */
    private String mLastSearch;
    /**
     * Shows the last search text, or the search hint when there is none. Clicking it opens the
     * expanded search UI.
     */
    protected TextView mLastSearchTextView;

    private Toolbar mSearchExpandedToolbar;
    /**
     * Whether this layout is VISIBLE is what isSearchMode reports, so showing or hiding it enters
     * or leaves search mode.
     */
    private LinearLayout mSearchExpandedLayout;
    private View mSuggestedSearchesLayout;
    /**
     * Read from arguments in onCreate and consulted once in onViewCreated.
     */
    private boolean mFromDeepLink = false;
    private SmartToggleControl mSmartToggle;
    private EducationalPopup mEducationalPopup;
    /**
     * Activity-scoped, so it is shared with other fragments of the same activity. It is set in
     * onAttach and nulled in onDetach.
     */
    private FilterViewModel mFilterViewModel;
    /** The drawer-era screens' communicator (map, commute time and filter requests), shared through the activity. */
    private CommunicatorViewModel mTabCommunicatorViewModel;

    /**
     * The fragment framework recreates fragments through a public no-argument constructor, so all
     * configuration travels in the arguments Bundle built by createInstance.
     */
    public HomesListFragmentWithUpdater() {
    }

    /**
     * Builds the arguments Bundle: the intent-derived args when getArgsForHome yields any,
     * otherwise an empty Bundle. It adds a native-ad list index of 2 only when an ads manager
     * exists, turns on the inherited collections, custom-bar and view-model options, and records
     * whether the screen was opened from a deep link.
     */
    public static HomesListFragmentWithUpdater createInstance(Activity activity, int intentFlags,
                                                              boolean fromDeepLink) {
        HomesListFragmentWithUpdater fragment = new HomesListFragmentWithUpdater();
        Bundle arguments = HomesListFragmentWithUpdater.getArgsForHome(activity, intentFlags);
        if (arguments == null) {
            arguments = new Bundle();
        }

        if (ZillowBaseApplication.getInstance().adsManager() != null) {
            arguments.putInt(NATIVE_ADS_ON_LIST_INDEX, 2);
        }

        arguments.putBoolean(SUPPORTS_COLLECTIONS, true);
        arguments.putBoolean(SUPPORTS_CUSTOM_BARS, true);
        arguments.putBoolean(ENABLE_VIEW_MODEL, true);
        arguments.putBoolean(FROM_DEEP_LINK, fromDeepLink);

        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Returns null when there is no activity or when flags is -1. Otherwise it stores the flags as
     * an int EXTRA_TEXT extra on an intent and converts that intent into fragment arguments.
     */
    public static Bundle getArgsForHome(Activity activity, int flags) {
        if ((null != activity) && (flags != -1)) { // Create the intent
            Intent intent = new Intent(activity, HomesListFragment.class);
            intent.putExtra(Intent.EXTRA_TEXT, flags);
            return IntentFragmentArgumentUtil.intentToFragmentArguments(intent);
        }

        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments can be missing when the fragment is built with the bare constructor, in which
        // case the deep-link flag stays false.
        Bundle args = getArguments();
        if (args != null) {
            mFromDeepLink = args.getBoolean(FROM_DEEP_LINK, false);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Runs on every menu pass, including the one triggered by invalidateOptionsMenu in
     * onHomesUpdateEnd. The sort and search items are therefore hidden again after each update,
     * and the action bar title is stripped.
     */
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        mSortMenuItem = menu.findItem(R.id.menu_sort);
        if (null != mSortMenuItem) {
            mSortMenuItem.setVisible(false);
        }

        MenuItem searchItem = menu.findItem(R.id.menu_search);
        if (searchItem != null) {
            searchItem.setVisible(false);
        }

        prepareOptionsMenu();
    }

    /**
     * Hides the action bar title, turns off up navigation, and clears the toolbar title and
     * subtitle. onResume also calls it, so the title is cleared even if no menu pass happens.
     */
    private void prepareOptionsMenu() {
        AppCompatActivity appCompatActivity = ContextExtensionsKt.toAppCompatActivity(getActivity());
        if (appCompatActivity != null) {
            ActionBar actionBar = appCompatActivity.getSupportActionBar();
            AppCompatActionBarExtensionsKt.showTitle(actionBar, false);
            AppCompatActionBarExtensionsKt.enableUpNavigation(actionBar, false);
        }

        ToolbarExtensionsKt.clearTitle(mToolbar);
        ToolbarExtensionsKt.clearSubTitle(mToolbar);
    }

    /**
     * The sort item opens the server-side sort dialog. The search item only hides the sort item.
     * Any other id goes to the superclass, and a warning is logged when the superclass does not
     * handle it either.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        if (item.getItemId() == R.id.menu_sort) {
            final FragmentManager fm = getActivity().getSupportFragmentManager();
            SortOrderUtil.showServerSortDialog(fm, getActivity());
            handled = true;
        } else if (item.getItemId() == R.id.menu_search) {
            setSortItemVisibility(false);
            handled = true;
        } else {
            boolean superHandled = super.onOptionsItemSelected(item);
            if (superHandled) {
                handled = true;
            } else {
                ZLog.warn("Unrecognized menu item! id=" + item.getItemId());
                handled = false;
            }
        }

        return handled;
    }

    /**
     * Does nothing unless both the search view helper and the captured sort item exist.
     */
    private void setSortItemVisibility(final boolean show) {
        if (mSearchViewActivityHelper != null && mSortMenuItem != null) {
            mSortMenuItem.setVisible(show);
        }
    }

    /**
     * Re-evaluates native ads for the new orientation and closes any open exposed-filter popup. It
     * then waits 300 ms and posts once more on the filter bar, so the popup's maximum height is
     * measured from the relaid-out views.
     */
    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        final View view = getView();

        setNativeAdVisibility(newConfig);

        if (mExposedFilterBar != null) {
            mExposedFilterBar.dismissPopupWindow();
        }

        if (view != null) {
            view.postDelayed(() -> {
                if (null != mSearchViewActivityHelper) {
                    mSearchViewActivityHelper.updateSearchButton(null);
                }

                if (mExposedFilterBar != null) {
                    mExposedFilterBar.post(() -> {
                        // Checked again inside the posted runnable, because the bar or the list
                        // may be gone by the time it runs.
                        if (mExposedFilterBar != null && getListView() != null) {
                            calcExposedFilterMaxPopupWindowHeight(1);
                        }
                    });
                }
            }, 300);
        }
    }

    /**
     * Every view model here is scoped to the host activity through the context's FragmentActivity.
     * The smart-toggle model is fetched only when the DQ feature is on; otherwise it stays unset
     * until tryGetSmartToggleViewModel sets it up.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        SavedHomesViewModel viewModel = new ViewModelProvider(ContextExtensionsKt.toFragmentActivity(context)).get(SavedHomesViewModel.class);
        mFilterViewModel = new ViewModelProvider(ContextExtensionsKt.toFragmentActivity(context)).get(FilterViewModel.class);
        mTabCommunicatorViewModel = ZillowViewModelProviders.of(ContextExtensionsKt.toFragmentActivity(context)).get(CommunicatorViewModel.class);
        if (FeatureUtil.isFeatureDQEnabled()) {
            mSmartToggleViewModel = new ViewModelProvider(ContextExtensionsKt.toFragmentActivity(context)).get(SmartToggleViewModel.class);
        }
    }

    /**
     * Filter-manager callbacks that use mFilterViewModel are unregistered in onDestroyView, which
     * runs before onDetach.
     */
    @Override
    public void onDetach() {
        mFilterViewModel = null;
        mSmartToggleViewModel = null;
        super.onDetach();
    }

    /**
     * Recomputes native-ad visibility for the current orientation and starts listening for
     * sort-order changes. onStop removes the sort listener.
     */
    @Override
    public void onStart() {
        super.onStart();

        setNativeAdVisibility(getResources().getConfiguration());

        SortOrderUtil.addSortOrderListener(this);
    }

    @Override
    public void onStop() {
        SortOrderUtil.removeSortOrderListener(this);
        super.onStop();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Wires every view in the layout to the shared filter and update managers, then starts the
     * first load of homes.
     */
    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mMapItem = view.findViewById(R.id.map_item);
        mFilterItem = view.findViewById(R.id.filter_item);
        mSearchExpandedToolbar = view.findViewById(R.id.search_expanded_toolbar);
        mSearchExpandedLayout = view.findViewById(R.id.search_expanded_layout);
        mSuggestedSearchesLayout = view.findViewById(R.id.suggested_searches);

        mLastSearchTextView = view.findViewById(R.id.recent_search_hint);
        if (mLastSearchTextView != null) {
            // Enters search mode. It hides the main toolbar, shows the expanded layout, loads the
            // last search into the search view, sets an up arrow on the expanded toolbar, and
            // expands the SearchView with setIconified(false).
            mLastSearchTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View clickedView) {
                    REUILibraryApplication.getInstance().getREUIAnalytics().trackSearchResultPageSearchBoxEvent("searchpage", false, getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT);
                    mToolbar.setVisibility(View.GONE);
                    mSearchExpandedLayout.setVisibility(View.VISIBLE);
                    mSearchViewActivityHelper.setupSearchView(null, view);
                    mSearchViewActivityHelper.updateSearchButton(MapSearchApplication.getInstance().getLastSearch());
                    mSearchExpandedToolbar.setVisibility(View.VISIBLE);
                    mSearchExpandedToolbar.setNavigationIcon(R.drawable.tint_setter_ic_action_up_blue);
                    mSearchExpandedToolbar.setContentInsetStartWithNavigation(0);
                    mSearchExpandedToolbar.setNavigationContentDescription(R.string.homesmap_toolbar_drawer_content_description);

                    // The up arrow only removes focus from the search view. Leaving search mode,
                    // which hides the expanded layout, is done in handleBackPress.
                    mSearchExpandedToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mSearchViewActivityHelper.focusOnSearchView(false);
                        }
                    });

                    SearchView searchView = mSearchExpandedToolbar.findViewById(R.id.search_expanded_searchview);
                    searchView.setIconified(false);
                    SuggestedSearchesManager.getInstance().setIsFromAutocompleteSuggestions(false);
                }
            });

            // Sets the initial text: the last search, or the hint when the last search is empty.
            updateLastSearchString(MapSearchApplication.getInstance().getLastSearch());
        }

        // Seeds the selectable sort values and the filter view model from the shared filter, so
        // both match it before the first filter change arrives.
        SortOrderUtil.setSelectableSortValues(SearchFilterManager.getInstance().getFilter());
        mFilterViewModel.setFilter(SearchFilterManager.getInstance().getFilter());

        // Unregistered in onDestroyView. Until then, onFilterChanged receives every filter update.
        SearchFilterManager.getInstance().addSearchFilterManagerListener(this);
        if (mMapItem != null) {
            mMapItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Emits a MapResource carrying true through the tab communicator. Whatever
                    // observes setOpenMap acts on it.
                    CommunicatorViewModel.MapResource<Boolean> mapOpenSignal =
                            new CommunicatorViewModel.MapResource<Boolean>(true);
                    mTabCommunicatorViewModel.setOpenMap(mapOpenSignal);
                }
            });
        }

        mCollapsedFiltersButton = view.findViewById(R.id.collapsed_filter_button);
        // Hands the filter screen getFilterDeepCopy() instead of the live filter. The edited
        // filter comes back through onActivityResult under REQUEST_CODE_SHOW_FILTER_SCREEN.
        mCollapsedFiltersButton.setOnClickListener((v) -> {
            HomesFilterActivity.launch(getActivity(), this,
                    SearchFilterManager.getInstance().getFilterDeepCopy(), false, true);
            REUILibraryApplication.getInstance().getREUIAnalytics().trackCollapsedFilterButtonClicked();
        });

        // The badge count comes from HomeSearchFilterFormat.getFilterChangeCount for the current
        // filter.
        updateCollapsedFilterButtonCount(SearchFilterManager.getInstance().getFilter());
        mCollapsedFiltersButton.setVisibility(View.VISIBLE);

        // Clears any observer already tied to this view's lifecycle owner, so only one callback
        // pushes exposed-filter data to the bar.
        mFilterViewModel.getExposedFilterData().removeObservers(getViewLifecycleOwner());
        mFilterViewModel.getExposedFilterData().observe(getViewLifecycleOwner(), data -> {
            if (mExposedFilterBar != null) {
                mExposedFilterBar.updateFilterData(data);
            }
        });

        // When the layout has a filter_item, it is hidden and the toolbar gets 4 dp start padding
        // and 10 dp end padding to make room for the exposed filter bar.
        if (mFilterItem != null) {
            mFilterItem.setVisibility(View.GONE);

            //Setup exposed filter bar
            View toolbarActionBar = view.findViewById(R.id.toolbar_as_actionbar);
            int paddingStart = DisplayUtilities.dipsToPixels(getContext(), 4);
            int paddingEnd = DisplayUtilities.dipsToPixels(getContext(), 10);
            toolbarActionBar.setPadding(paddingStart, toolbarActionBar.getPaddingTop(), paddingEnd, toolbarActionBar.getPaddingBottom());

            if (mExposedFilterBar != null) {
                SearchFilterManager.getInstance().addSearchFilterManagerListener(mExposedFilterBar);
                mExposedFilterBar.setResultCount(HomeUpdateManager.getInstance().getTotalHomesAvailableOnServerCount());
                // Measures the popup's maximum height only after a 300 ms wait, and only if the
                // fragment is still visible then.
                view.postDelayed(() -> {
                    if (isVisible()) {
                        calcExposedFilterMaxPopupWindowHeight(1);
                    }
                }, 300);
            }
        }

        // The smart toggle is set up here only when the DQ feature is on and this is not the
        // rentals app. tryGetSmartToggleViewModel can still set it up later.
        mSmartToggle = view.findViewById(R.id.smart_toggle_control);
        mEducationalPopup = view.findViewById(R.id.smart_toggle_educational_popup);
        if (FeatureUtil.isFeatureDQEnabled() && !REUILibraryApplication.getInstance().isRentalsApp()) {
            SmartToggleSetupUtils.INSTANCE.setupSmartToggle(this);
        }

        // Hidden when search-box location is disabled. Otherwise a click runs a location search
        // using the location suffix string, resets the search text to the hint, and labels the
        // filter with the current-location description.
        mCurrentLocationButton = view.findViewById(R.id.current_location);
        if (mCurrentLocationButton != null) {
            if (!FeatureUtil.isSearchBoxLocationEnabled()) {
                mCurrentLocationButton.setVisibility(View.GONE);
            } else {
                mCurrentLocationButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        searchForLocation(getResources().getString(R.string.suggested_search_location_suffix));
                        updateLastSearchString("");
                        SearchFilterManager.getInstance().getFilter().setDescription(HomesListFragmentWithUpdater.this.getString(R.string.current_location_filter_description));
                        REUILibraryApplication.getInstance().getREUIAnalytics().trackCurrentLocationSearchEvent("List");
                    }
                });
            }
        }

        // This screen does not use the custom button bar.
        if (mCustomButtonBar != null) {
            mCustomButtonBar.setVisibility(View.GONE);
        }

        // A deep link with no filter bounds replays the last search string, and nothing loads when
        // that string is empty. A deep link with bounds reloads homes for those bounds. Without a
        // deep link, the inherited boolean updateHomes overload runs.
        if (mFromDeepLink) {
            HomeSearchFilter filter = SearchFilterManager.getInstance().getFilter();
            if (filter == null || filter.getBounds() == null) {
                //Do not have a filter.  Create a new one based on last search string
                String lastSearch = REUILibraryApplication.getInstance().getLastSearch();
                if (!StringUtil.isEmpty(lastSearch)) {
                    searchForLocation(lastSearch);
                }
            } else {
                //Use the existing search bounds/zoom to update the homes
                HomeUpdateManager.getInstance().updateHomesInBackground(filter.getBounds(), filter.getZoomLevel(), false, true, true);
            }
        } else {
            updateHomes(false);
        }
    }

    /**
     * Undoes the registrations made in onViewCreated and subscribeUI. The commute-time
     * subscription uses observeForever, which is not tied to a lifecycle, so it must be removed
     * here by its owner key.
     */
    @Override
    public void onDestroyView() {
        if (mExposedFilterBar != null) {
            mExposedFilterBar.dismissPopupWindow();
            SearchFilterManager.getInstance().removeSearchFilterManagerListener(mExposedFilterBar);
        }
        SearchFilterManager.getInstance().removeSearchFilterManagerListener(this);
        mTabCommunicatorViewModel.getCommuteTimeClicked().removeAllForType(this);
        super.onDestroyView();
    }

    /**
     * Marks whether the results come from a device-location search. searchForLocation sets it when
     * a location is found, and onHomesUpdateEnd clears it once the user has moved away.
     */
    private void setCurrentLocationActivated(final boolean checked) {
        if (mCurrentLocationButton != null) {
            mCurrentLocationButton.setActivated(checked);
        }
    }

    /**
     * Null or empty text shows the search hint resource instead.
     */
    public void updateLastSearchString(String lastSearch) {
        if (mLastSearchTextView != null) {
            if (!StringUtil.isEmpty(lastSearch)) {
                mLastSearchTextView.setText(lastSearch);
            } else {
                mLastSearchTextView.setText(com.galvedex.android.maps.R.string.searchview_search_hint);
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        subscribeUI();
    }

    /**
     * Subscribes to the communicators' pagination, sort and commute events. Their observers stay
     * tied to this view's lifecycle, except the commute observer, which onDestroyView removes.
     */
    private void subscribeUI() {
        // Only a visible instance reacts to a page change, so a hidden instance of this list does
        // not start a second load.
        mCommunicatorViewModel.getPaginationItem().observe(getViewLifecycleOwner(), pageParams -> {
            if (HomesListFragmentWithUpdater.this.isVisible()) {
                updateHomes(pageParams);
            }
        });

        // A null value means there is no pending sort request and is ignored.
        mCommunicatorViewModel.getOpenSort().observe(getViewLifecycleOwner(), clicked -> {
            if (clicked == null) {
                return;
            }

            FragmentActivity activity = (AppCompatActivity) getActivity();
            if (activity != null) {
                SortOrderUtil.showServerSortDialog(activity.getSupportFragmentManager(), activity);
            }
        });

        // Registered with observeForever under this fragment as the owner key. A commute-time
        // click hides the filter.
        mTabCommunicatorViewModel.getCommuteTimeClicked().observeForever(this, commuteTimeClicked -> {
            mTabCommunicatorViewModel.setShowFilter(false);
        });
    }

    @Override
    public int getLayoutId() {
        return (R.layout.homeslist_fragment_v2);
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    /**
     * With page params, it logs the page number and maximum page and stores the params in
     * HomeUpdateManager before loading. The load itself runs only when the shared filter has
     * bounds; otherwise the params are stored but nothing is fetched.
     */
    public void updateHomes(PageParams pageParams) {
        if (pageParams != null) {
            REUILibraryApplication.getInstance().getREUIAnalytics().trackUserClickingOnPaginationInList(
                    pageParams.getPageNum(), pageParams.getMaxPage());
            HomeUpdateManager.getInstance().setPageParams(pageParams);
        }
        final HomeSearchFilter filter = SearchFilterManager.getInstance().getFilter();
        if (filter != null && filter.getBounds() != null) {
            HomeUpdateManager.getInstance().updateHomesInBackground(filter.getBounds(), filter.getZoomLevel(), true);
        }
    }

    /**
     * Listens for home updates only between onResume and onPause.
     */
    @Override
    public void onResume() {
        super.onResume();

        prepareOptionsMenu();
        HomeUpdateManager.getInstance().addHomeUpdateListener(this);
        final HomesListAdapter adapter = (HomesListAdapter) getListAdapter();
        // Tracks a page view right away only when the list has rows and no search is pending. When
        // a search is pending, onHomesUpdateEnd does the tracking. An empty list with nothing
        // pending tracks nothing.
        if ((null != adapter) && (adapter.getCount() != 0) && !isTrackPageViewAfterUpdate()) {
            trackPageView();
        } else if (isTrackPageViewAfterUpdate()) {
            //Do nothing, since we know a search location is in progress, so our tracking needs will be handled in the callback
        }

        // tryGetSmartToggleViewModel can set the toggle up as a side effect and trigger a reload
        // before these counts are pushed.
        if (tryGetSmartToggleViewModel() != null) {
            mSmartToggleViewModel.setResultCounts(HomeUpdateManager.getInstance().getSearchResultCounts());
            mSmartToggleViewModel.tryUpdateTabIndex(SearchFilterManager.getInstance().getFilter().getListingCategoryFilter());
        }
    }

    @Override
    public void onPause() {
        HomeUpdateManager.getInstance().removeHomeUpdateListener(this);
        super.onPause();
    }

    /**
     * Builds analytics dimensions from the first loaded home and adds an MLS result count when the
     * smart-toggle counts are complete, then reports the list page view along with the loaded home
     * ids.
     */
    @Override
    public void trackPageView() {
        final Map<CustomVariable, String> cv = MappableItemUtil.getAnalyticsCustomDimensions(HomeMapItem.getNewHomeMapItem(HomeUpdateManager.getInstance().getFirstHome()), false);

        //MLS Result Count
        if (tryGetSmartToggleViewModel() != null) {
            SearchResultCount searchResultCount = mSmartToggleViewModel.getResultCounts().getValue();
            // Every link in the count chain must be present. Any null or empty step skips the MLS
            // dimension but still reports the page view.
            if (searchResultCount != null && searchResultCount.getListingCategoryCounts() != null
                    && !searchResultCount.getListingCategoryCounts().isEmpty()
                    && searchResultCount.getListingCategoryCounts().get(0) != null
                    && searchResultCount.getListingCategoryCounts().get(0).getTotalMatching() != null
                    && searchResultCount.getTotalMatching() != null
                    && cv != null) {
                // The first category entry decides which slot each number fills. For example, if
                // the first entry is NONMLS with 12 and the total is 340, the result is "MLS | 340
                // | Non-MLS | 12". If the first entry is any other category with 12, the result is
                // "MLS | 12 | Non-MLS | 340".
                if (searchResultCount.getListingCategoryCounts().get(0).getListingCategory() == ListingCategory.NONMLS) {
                    cv.put(CustomVariable.MLS_RESULT_COUNT, String.format(Locale.getDefault(), "MLS | %d | Non-MLS | %d",
                            searchResultCount.getTotalMatching(), searchResultCount.getListingCategoryCounts().get(0).getTotalMatching()));
                } else {
                    cv.put(CustomVariable.MLS_RESULT_COUNT, String.format(Locale.getDefault(), "MLS | %d | Non-MLS | %d",
                            searchResultCount.getListingCategoryCounts().get(0).getTotalMatching(), searchResultCount.getTotalMatching()));
                }
            }
        }

        REUILibraryApplication.getInstance().getREUIAnalytics().trackHomeSearchListPageView(
                cv, HomeUpdateManager.getInstance().getZpids());
    }

    @Override
    public void onHomesLocationSearchSuccess(ILocationLookupResult result, PropertyInfoContainer propertyInfoContainer) {
    }

    @Override
    public void onHomesLocationSearchStart() {
        final String searchString = HomeUpdateManager.getInstance().getUserEnteredText();
        // Only a visible list shows progress and defers the page view. The search button text
        // below is updated whether or not the list is visible.
        if (isVisible()) {
            showProgressBar(true);
            setTrackPageViewAfterUpdate(true);
        }

        if (searchString != null && mSearchViewActivityHelper != null) {
            mSearchViewActivityHelper.updateSearchButton(searchString);
        }
    }

    @Override
    public void onHomesUpdateStart() {
        if (isVisible()) {
            showProgressBar(true);
        }
    }

    /**
     * Applies a finished load: it refreshes the UI, analytics and counts, and can turn off the
     * current-location marker.
     */
    @Override
    public void onHomesUpdateEnd(final int updateCount, boolean locationNotFound, boolean isFromHomeLookup) {
        if (isVisible()) {
            showProgressBar(false);

            Activity activity = getActivity();
            // Invalidating the menu runs onPrepareOptionsMenu again, which re-hides the sort and
            // search items.
            activity.invalidateOptionsMenu();

            updateHomes(true);
            // Sends the deferred page view once and clears the flag, so the next update does not
            // send it again.
            if (isTrackPageViewAfterUpdate()) {
                trackPageView();
                setTrackPageViewAfterUpdate(false);
            }

            setNativeAdVisibility(getResources().getConfiguration());
        }

        // Show location not found dialog
        if ((updateCount == 1) && locationNotFound) {
            // The not-found alert appears only when exactly one update happened and the location
            // was not found, whether or not the list is visible.
            DialogUtil.displayAlertDialog(getActivity(),
                    R.string.location_not_found_error_title, R.string.location_not_found_error_message);
        }

        HomeSearchFilter filter = SearchFilterManager.getInstance().getFilter();
        // While the current-location marker is on, the last known device location (read only if
        // permission is already granted) is compared with the center of the filter bounds. A
        // distance over 10 turns the marker off.
        if (mCurrentLocationButton.isActivated() && filter != null
                && filter.getBounds() != null && filter.getBounds().getCenter() != null) {
            ZillowLocationManager.getInstance().getLastLocationIfPermissionGranted((location) -> {
                if (isVisible() && location != null) {
                    ZGeoPoint center = filter.getBounds().getCenter();
                    double dist = center.distanceInMetersFrom(location);
                    if (dist > 10) {
                        //previous location search, but user has moved more than 10m?
                        setCurrentLocationActivated(false);
                    }
                }
            });
        }

        // Shows the server-side total of available homes on the filter bar.
        if (mExposedFilterBar != null) {
            mExposedFilterBar.setResultCount(HomeUpdateManager.getInstance().getTotalHomesAvailableOnServerCount());
        }

        if (tryGetSmartToggleViewModel() != null) {
            mSmartToggleViewModel.setResultCounts(HomeUpdateManager.getInstance().getSearchResultCounts());
            mSmartToggleViewModel.tryUpdateTabIndex(
                    SearchFilterManager.getInstance().getFilter().getListingCategoryFilter());
        }
    }

    @Override
    public boolean onSearch(String query) {
        searchForLocation(query);
        return true;
    }

    /**
     * Runs a new search and resets the UI: it hides suggestions, leaves search-view focus, shows
     * the toolbar, marks the page view as deferred and clears the clip region. Strings containing
     * the location suffix use the device location; all other strings go to a text location lookup.
     */
    public void searchForLocation(final String searchString) {
        if (mSuggestedSearchesLayout != null) {
            mSuggestedSearchesLayout.setVisibility(View.GONE);
        }

        if (isSearchMode()) {
            mSearchViewActivityHelper.focusOnSearchView(false);
        }

        if (mToolbar != null) {
            mToolbar.setVisibility(View.VISIBLE);
        }


        setTrackPageViewAfterUpdate(true);
        final HomeUpdateManager homeUpdateManager = HomeUpdateManager.getInstance();
        HomeSearchFilter filter = SearchFilterManager.getInstance().getFilter();
        if (filter != null) {
            filter.setClipRegion(null);
        }

        // Request code 224 is the same code that onRequestPermissionsResult checks, so a granted
        // permission reruns this search.
        if (searchString.contains(getResources().getString(R.string.suggested_search_location_suffix))) {
            ZillowLocationManager.getInstance().getLastLocationOrRequestNeededPermission(this, 224,
                    true, (location) -> {
                        // The location can arrive after the fragment is hidden, in which case the
                        // result is ignored.
                        if (!isVisible()) {
                            return;
                        }
                        ZLog.debug("Moving search area to new location: " + location);
                        // Only exact matches with these three suggested strings change the filter
                        // flags. Any other suffix string keeps the current filter flags. For sale
                        // resets both groups, open houses resets both and then turns on open
                        // houses only, and recently sold resets the show-only flags and sets
                        // RECENTLY_SOLD.
                        if (searchString.equals(getResources().getString(R.string.suggested_search_for_sale))) {
                            filter.resetShowOnlyFilters();
                            filter.resetSaleStatusAndListingTypes();
                        } else if (searchString.equals(getResources().getString(R.string.suggested_search_open_houses))) {
                            filter.resetSaleStatusAndListingTypes();
                            filter.resetShowOnlyFilters();
                            filter.setShowOnlyOpenHouse(true);
                        } else if (searchString.equals(getResources().getString(R.string.suggested_search_recently_sold))) {
                            filter.resetShowOnlyFilters();
                            filter.getSaleStatusFilter().setSaleStatus(SaleStatus.RECENTLY_SOLD);
                        }

                        //Try to search around current location
                        if (location != null) {
                            setCurrentLocationActivated(true);

                            ZLog.debug("Moving search area to new location: " + location);
                            // Centers a 20000 by 20000 ZGeoRect on the device location and uses it
                            // as the new filter bounds.
                            ZGeoRect bounds = new ZGeoRect(location, 20000, 20000);
                            filter.setBounds(bounds);
                        } else {
                            // With no location, the string is kept for the retry after a
                            // permission grant.
                            mLastSearch = searchString;
                        }
                        // The GPS tracking zoom is applied in both cases, and the load uses
                        // whatever bounds the filter now holds.
                        filter.setZoomLevel(getContext().getResources().getInteger(com.galvedex.android.maps.R.integer.tracking_map_zoom_gps));

                        homeUpdateManager.updateHomesInBackground(getActivity(), filter.getBounds(), filter.getZoomLevel(), false, true, true);
                    });
        } else {
            // Chooses the lookup's center point in order: the center of the loaded results'
            // boundary, then the center of the filter bounds, and finally the map's initial
            // center.
            if (getActivity() != null && homeUpdateManager.getMappableItems() != null
                    && homeUpdateManager.getMappableItems().getBoundary() != null) {
                homeUpdateManager.searchForLocationInBackground(searchString, getActivity(), homeUpdateManager.getMappableItems().getBoundary().getCenter(), false, true);
            } else if (getActivity() != null && filter != null
                    && filter.getBounds() != null) {
                homeUpdateManager.searchForLocationInBackground(searchString, getActivity(), filter.getBounds().getCenter(), false, true);
            } else {
                HomeUpdateManager.getInstance().searchForLocationInBackground(searchString, getActivity(), NewBaseMapFragment.INITIAL_MAP_CENTER, false, true);
            }
            // Shows the typed text in the search hint. The location path clears that text instead,
            // in the button handler.
            updateLastSearchString(searchString);
        }
    }

    @Override
    public void updateBounds(String attendanceZoneArea) {
    }

    /**
     * Empties the list through the inherited four-argument updateHomes, sets the bar count to 0,
     * and refreshes the smart-toggle counts.
     */
    @Override
    public void onHomesUpdateClear() {
        updateHomes(null, null, false, null);
        if (mExposedFilterBar != null) {
            mExposedFilterBar.setResultCount(0);
        }

        if (tryGetSmartToggleViewModel() != null) {
            mSmartToggleViewModel.setResultCounts(HomeUpdateManager.getInstance().getSearchResultCounts());
        }
    }

    /**
     * Called through the SortOrderUtil listener registered in onStart. It reloads homes for the
     * current bounds and does nothing without bounds.
     */
    @Override
    public void onServerSortOrderChanged() {
        final HomeSearchFilter filter = SearchFilterManager.getInstance().getFilter();
        if (filter != null && filter.getBounds() != null) {
            HomeUpdateManager.getInstance().updateHomesInBackground(filter.getBounds(),
                    filter.getZoomLevel(), false, true, true);
        }
    }

    /**
     * Android delivers activity results before onResume, after onPause has removed this listener,
     * so it is added again here in time for the load started below.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Check which request we're responding to
        super.onActivityResult(requestCode, resultCode, data);
        HomeUpdateManager.getInstance().addHomeUpdateListener(this);

        // Make sure the request was successful
        if (requestCode == SavedSearchesEditActivity.REQUEST_CODE_SAVED_SEARCHES_EDIT_SCREEN) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                HomeSearchFilter filterFromActivity = (HomeSearchFilter) data.getSerializableExtra("SAVED_SEARCHES_EDIT_RETURN_FILTER");
                // A saved search is applied only when it hasHasLimits is true: the filter is
                // installed and then loaded for its own bounds and zoom.
                if (filterFromActivity != null && filterFromActivity.hasLimits()) {
                    //Update the filter manager with the new parameters
                    HomeUpdateManager.getInstance().setHomeSearchFilter(filterFromActivity);

                    //Fire off the search
                    HomeUpdateManager.getInstance().updateHomesInBackground(filterFromActivity.getBounds(), filterFromActivity.getZoomLevel(), false, true, true);
                }
            }
        } else if (requestCode == HomesFilterActivity.REQUEST_CODE_SHOW_FILTER_SCREEN) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                HomeSearchFilter newFilter = (HomeSearchFilter) data.getSerializableExtra(HomesFilterActivity.RESULT_FILTER_KEY);
                // A missing filter is logged and the result is dropped, leaving the current filter
                // as it was.
                if (newFilter == null) {
                    ZLog.error("Filter object not returned from the filter activity. Cannot proceed.");
                    return;
                }

                // Compares the commute setting before and after installing the new filter. When it
                // flipped, the favorite, claimed and recent home caches are invalidated.
                boolean commuteEnabled = SearchFilterManager.getInstance().commuteEnabled();
                HomeUpdateManager.getInstance().setHomeSearchFilter(newFilter);
                if (commuteEnabled != SearchFilterManager.getInstance().commuteEnabled()) {
                    //commute filter editing turned on or off.  Invalidate info window cache
                    ZillowBaseApplication.getInstance().getFavoriteHomeManager().invalidateHomeData();
                    REUILibraryApplication.getInstance().getClaimHomeManager().invalidateClaimedHomeData();
                    RecentHomesManager.getManager().invalidateHomeData();
                }

                if (newFilter != null) {
                    // For-sale and rental tracking are independent, so a filter that includes both
                    // records both.
                    if (newFilter.isIncludeForSale()) {
                        UrbanAirshipTracker.trackForSaleSearch();
                        UrbanAirshipClient.addForSaleSearchTag(true);
                    }
                    if (newFilter.isIncludeRentals()) {
                        UrbanAirshipTracker.trackRentalSearch();
                        UrbanAirshipClient.addRentalsSearchTag(true);
                    }
                }
            }
        }
    }

    /**
     * Handles only request code 224 from searchForLocation. A grant in either of the first two
     * results counts as success.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 224) {
            // Received permission result for fine location access.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    || (grantResults.length > 1 && grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
                // Have permission. Do the search again now!
                String searchString = mLastSearch != null ? mLastSearch : getResources().getString(R.string.suggested_search_location_suffix);
                // Reruns the remembered search, or the bare location suffix when no search was
                // remembered.
                searchForLocation(searchString);
            } else {
                // Permission request was denied.
                // Should we show an explanation?
                if (!ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)) {
                    //User must have selected never, so try showing a quick Toast asking them to turn this on
                    Toast.makeText(getActivity(), R.string.location_permission_update_settings,
                            Toast.LENGTH_LONG).show();
                }

            }
        }
    }

    /**
     * Pushes each filter change to the filter view model, to the smart-toggle model when one
     * exists, and to the collapsed-filter badge count.
     */
    @Override
    public void onFilterChanged(HomeSearchFilter filter) {
        mFilterViewModel.setFilter(filter);
        if (tryGetSmartToggleViewModel() != null) {
            mSmartToggleViewModel.setFilter(filter);
        }

        if (mCollapsedFiltersButton != null) {
            updateCollapsedFilterButtonCount(filter);
        }
    }

    @Override
    public void onFilterDismissed() {

    }

    /**
     * Native ads go in list slot 2 only when an ads manager exists and the orientation is
     * portrait; otherwise the index is -1. For example, landscape with ads gives (false, 2), and
     * no ads gives (false, -1).
     */
    public void setNativeAdVisibility(final Configuration config) {
        // native ads on the list only in portrait orientation
        int nativeAdIndex = -1;
        if (ZillowBaseApplication.getInstance().adsManager() != null) {
            nativeAdIndex = 2;
        }
        setShowNativeAdsOnList((nativeAdIndex != -1) && (config.orientation == Configuration.ORIENTATION_PORTRAIT), nativeAdIndex);
    }

    /**
     * Returns true when back was used to leave search mode: it unfocuses and collapses the search
     * view, hides the expanded layout and shows the toolbar again. Returns false so the caller
     * handles back itself.
     */
    public boolean handleBackPress() {
        if (isSearchMode() && mSearchViewActivityHelper != null) {
            mSearchViewActivityHelper.focusOnSearchView(false);
            mSearchViewActivityHelper.collapseActionView();
            mSearchExpandedLayout.setVisibility(View.GONE);
            mToolbar.setVisibility(View.VISIBLE);
            return true;
        }
        return false;
    }

    public boolean isSearchMode() {
        return mSearchExpandedLayout != null && mSearchExpandedLayout.getVisibility() == View.VISIBLE;
    }

    /**
     * Shows the exposed filter popup anchored at the top of the button, and only while this
     * fragment is visible.
     */
    @Override
    public void openFilter(View button, int width, int height, int distanceToScreen, int distanceFromButton, final FilterPopupWindow window) {
        if (isVisible()) {
            window.showAtLocation(button, Gravity.TOP, 0, width, height, distanceToScreen,
                    distanceFromButton);
        }
    }

    /**
     * Edits a deep copy of the filter. includePending is merged into the incoming sale-status
     * filter, which changes the caller's object. The sale status is replaced only when it differs,
     * and the listing category is reset when the category changes. The listing type is replaced
     * only when non-null.
     */
    @Override
    public void onListingFilterChanged(NewSaleStatusFilter saleStatusFilter, ListingTypeFilter listingTypeFilter, boolean includePending) {
        final SearchFilterManager searchFilterManager = SearchFilterManager.getInstance();
        final HomeSearchFilter updatedFilter = searchFilterManager.getFilterDeepCopy();

        saleStatusFilter.setSaleStatus(SaleStatus.PENDING, includePending);
        NewSaleStatusFilter existingSaleStatusFilter = updatedFilter.getSaleStatusFilter();
        if (!existingSaleStatusFilter.equals(saleStatusFilter)) {
            updatedFilter.setSaleStatusFilter(saleStatusFilter);

            if (!existingSaleStatusFilter.isSameCategory(saleStatusFilter)) {
                // if sale status category has changed, we need to reset listingCategoryFilter
                updatedFilter.resetListingCategoryFilter(FeatureUtil.isMasApiV2Enabled(),
                        FeatureUtil.isFeatureDQEnabled());
            }
        }

        if (listingTypeFilter != null) {
            updatedFilter.setListingTypeFilter(listingTypeFilter);
        }

        // Publishing to the filter manager notifies its listeners. Sort values and
        // HomeUpdateManager are then given the same copy.
        searchFilterManager.setFilter(updatedFilter);
        SortOrderUtil.setSelectableSortValues(updatedFilter);
        HomeUpdateManager.getInstance().setHomeSearchFilter(updatedFilter);
    }

    /**
     * Updates only the filter manager while the price changes. The filter reaches
     * HomeUpdateManager in onPriceChangeEnd.
     */
    @Override
    public void onPriceChange(int minPrice, int maxPrice) {
        final SearchFilterManager searchFilterManager = SearchFilterManager.getInstance();
        final HomeSearchFilter updatedFilter = searchFilterManager.getFilterDeepCopy();
        updatedFilter.setPriceRange(new IntegerRange(minPrice, maxPrice));
        REUILibraryApplication application = REUILibraryApplication.getInstance();
        // The monthly bounds are the canonical monthly payment for each price, rounded to the
        // nearest 100. For example, a monthly value of 1287.4 becomes 1300.
        int maxMonthly = (int) MathUtil.roundToNearest(application.getCanonicalMonthlyPNI(maxPrice), 100);
        int minMonthly = (int) MathUtil.roundToNearest(application.getCanonicalMonthlyPNI(minPrice), 100);
        updatedFilter.setMonthlyPriceRange(new IntegerRange(minMonthly, maxMonthly));
        searchFilterManager.setFilter(updatedFilter);
    }

    @Override
    public void onPriceChangeEnd() {
        // Takes the filter left by the last onPriceChange and hands it to HomeUpdateManager.
        final HomeSearchFilter updatedFilter = SearchFilterManager.getInstance().getFilter();
        HomeUpdateManager.getInstance().setHomeSearchFilter(updatedFilter);

        // For-sale searches report the price range, and rental searches report the monthly range.
        // A filter with both reports twice.
        if (updatedFilter.isIncludeForSale()) {
            REUILibraryApplication.getInstance().getREUIAnalytics().trackFilterPriceChange(
                    null, false, updatedFilter.getPriceRange().getMin(), updatedFilter.getPriceRange().getMax());
        }

        if (updatedFilter.isIncludeRentals()) {
            REUILibraryApplication.getInstance().getREUIAnalytics().trackFilterPriceChange(
                    null, true, updatedFilter.getMonthlyPriceRange().getMin(), updatedFilter.getMonthlyPriceRange().getMax());
        }
    }

    /**
     * Same copy, edit and publish pattern as the listing filter, applied to home types.
     */
    @Override
    public void onHomeTypeFilterChanged(HomeTypeFilter homeTypeFilter) {
        final SearchFilterManager searchFilterManager = SearchFilterManager.getInstance();
        final HomeSearchFilter updatedFilter = searchFilterManager.getFilterDeepCopy();
        updatedFilter.setHomeTypeFilter(homeTypeFilter);
        searchFilterManager.setFilter(updatedFilter);
        HomeUpdateManager.getInstance().setHomeSearchFilter(updatedFilter);
    }

    private void updateCollapsedFilterButtonCount(HomeSearchFilter filter) {
        HomeSearchFilterFormat filterFormat = new HomeSearchFilterFormat(getContext(), filter);
        mCollapsedFiltersButton.setCount(filterFormat.getFilterChangeCount());
    }

    /**
     * Tab 0 selects MLS and any other position selects NONMLS. The click is always tracked, but
     * the shared filter is changed in place and sent to HomeUpdateManager only when it has bounds,
     * followed by an ad refresh.
     */
    @Override
    public void onTabSelected(final int tabPosition) {
        final ListingCategoryFilter listingCategoryFilter;
        if (tabPosition == 0) {
            listingCategoryFilter = ListingCategoryFilter.MLS;
        } else {
            listingCategoryFilter = ListingCategoryFilter.NONMLS;
        }

        REUILibraryApplication.getInstance().getREUIAnalytics()
                .trackSmartToggleClick(listingCategoryFilter == ListingCategoryFilter.MLS);
        final HomeSearchFilter filter = SearchFilterManager.getInstance().getFilter();
        if (filter != null && filter.getBounds() != null) {
            filter.setListingCategoryFilter(listingCategoryFilter);
            HomeUpdateManager.getInstance().setHomeSearchFilter(filter);
            final HomesListAdapter adapter = mListAdapter;
            if (null != adapter) {
                adapter.refreshAd();
            }
        }
    }

    /**
     * The popup's maximum height is the fragment view height minus the toolbar, custom button bar
     * and filter bar heights. For example, 1800 − 168 − 0 − 120 gives 1512.
     */
    private void calcExposedFilterMaxPopupWindowHeight(int numAttempt) {
        View view = getView();
        ListView listView = getListView();
        int totalHeight = view.getHeight();
        if (this.mToolbar != null) {
            totalHeight -= this.mToolbar.getHeight();
        }
        if (this.mCustomButtonBar != null) {
            totalHeight -= this.mCustomButtonBar.getHeight();
        }
        if (this.mExposedFilterBar != null) {
            totalHeight -= this.mExposedFilterBar.getHeight();
        }

        View emptyView = listView.getEmptyView();

        // While the list is empty and its empty view is not yet measured, the measurement is
        // retried every 300 ms. Attempts 1 to 5 can retry, so after about 1500 ms attempt 6 uses
        // whatever height is available.
        if (numAttempt <= 5 && listView.getCount() == 0 && view != null && emptyView != null && emptyView.getHeight() == 0) {
            //Still at waiting for layout stage
            getListView().postDelayed(() -> {
                if (isVisible()) {
                    calcExposedFilterMaxPopupWindowHeight(numAttempt + 1);
                }
            }, 300);
            ZLog.debug("ListView layout is not ready. Tried " + numAttempt + " times. Wait for 300ms");
        } else {
            mExposedFilterBar.setMaxPopupWindowHeight(totalHeight);
        }
    }

    @Override
    public boolean hasToolbarAsActionBar(Activity activity) {
        return true;
    }

    private SmartToggleViewModel tryGetSmartToggleViewModel() {
        // Sets the smart toggle up late when needed, and a setup done now triggers a reload. The
        // returned model may still be null, so callers check it.
        if (SmartToggleSetupUtils.INSTANCE.setupSmartToggleIfNeeded(this)) {
            //The smart toggle was not present when the fragment was created, requiring a data/filter refresh
            updateHomes((PageParams) null);
        }
        return mSmartToggleViewModel;
    }

    /**
     * Accessors through which SmartToggleSetupUtils, given this fragment, reaches the toggle, its
     * educational popup and the view-model field.
     */
    @Override
    public SmartToggleControl getSmartToggle() {
        return mSmartToggle;
    }

    @Override
    public EducationalPopup getEducationalPopup() {
        return mEducationalPopup;
    }

    @Override
    public SmartToggleViewModel getSmartToggleViewModel() {
        return mSmartToggleViewModel;
    }

    @Override
    public void setSmartToggleViewModel(SmartToggleViewModel smartToggleViewModel) {
        mSmartToggleViewModel = smartToggleViewModel;
    }
}
