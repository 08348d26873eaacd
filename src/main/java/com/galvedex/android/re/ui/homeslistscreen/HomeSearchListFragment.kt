/*
 * Shows the current home search results as a paged grid and lets the user change the search, sort,
 * page and exposed filters from the same screen. The activity-scoped view models are taken in
 * onAttach and dropped in onDetach. subscribeUI binds their LiveData to the adapter, the filter
 * bar, the progress bar and the search hint, and it runs in onCreateView after onAttach, so every
 * observer is bound whenever those models exist. Filter callbacks edit a deep copy of the shared
 * SearchFilterManager filter and pass it to the filter manager and HomeUpdateManager. Any callback
 * that expects new results sets scrollToAction first, and updateMappableItems applies that scroll
 * once and then clears it.
 */
package com.galvedex.android.re.ui.homeslistscreen

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.android.data.HomeTypeFilter
import com.galvedex.android.data.SearchListingAttribution
import com.galvedex.android.home.search.filter.manager.SearchFilterManager
import com.galvedex.android.data.ListingTypeFilter
import com.galvedex.android.data.NewSaleStatusFilter
import com.galvedex.android.data.PageParams
import com.galvedex.android.data.ServerSortOrder
import com.galvedex.android.arch.ZillowViewModelProviders
import com.galvedex.android.maps.MapSearchApplication
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.REUILibraryApplication
import com.galvedex.android.re.ui.activitylifecyclehelper.SearchViewActivityLifecycleHelper
import com.galvedex.android.re.ui.analytics.REUIAnalyticsInterface
import com.galvedex.android.re.ui.databinding.FragmentHomeSearchListBinding
import com.galvedex.android.re.ui.exposedfilters.ExposedFilterBar
import com.galvedex.android.re.ui.homes.HomeUpdateManager
import com.galvedex.android.viewmodel.communicator.CommunicatorViewModel
import com.galvedex.android.ui.base.extensions.toAppCompatActivity
import com.galvedex.android.ui.base.extensions.showTitle
import com.galvedex.android.ui.base.extensions.enableUpNavigation
import com.galvedex.android.ui.base.extensions.toFragmentActivity
import com.galvedex.android.ui.base.extensions.enableActionBar
import com.galvedex.android.ui.base.extensions.show
import com.galvedex.android.ui.base.filter.FilterPopupWindow
import com.galvedex.android.ui.base.homeslistscreen.MappableItemAdapterWithPagination
import com.galvedex.android.ui.base.mappable.DetailsContextLauncherImpl
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.MappableItemContainer
import com.galvedex.android.ui.base.mappable.MappableItemUtil
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.ui.base.search.Searchable
import com.galvedex.android.ui.base.util.FeatureUtil
import com.galvedex.android.ui.base.util.SortOrderUtil
import com.galvedex.android.ui.base.viewmodel.FilterViewModel
import com.galvedex.android.ui.controls.DialogUtil
import com.galvedex.android.util.IntegerRange
import com.galvedex.android.util.MathUtil
import com.galvedex.android.util.ZLog
import java.lang.ref.WeakReference

/**
 * Homes list screen that displays a scrollable list of homes.
 */
class HomeSearchListFragment : Fragment(), MappableItemAdapterWithPagination.AdapterListener, Searchable,
    ExposedFilterBar.ExposedFilterBarListener, FilterPopupWindow.ExposedFilterListingListener,
    FilterPopupWindow.ExposedFilterHomeTypeListener, FilterPopupWindow.ExposedFilterPriceListener {

    /** Where to scroll the list when a new set of homes loads */
    enum class ScrollToAction {
        /**
         * END scrolls to the adapter's last position and START scrolls to position 0. Each value
         * is used by one call to updateMappableItems and then cleared.
         */
        END,
        START
    }

    /**
     * Assigned in onCreateView. setEmptyListProperties uses isInitialized on this field to decide
     * whether to write the texts now or store them for later.
     */
    private lateinit var binding: FragmentHomeSearchListBinding

    /** List adapter for the home list */
    private lateinit var adapter: MappableItemAdapterWithPagination

    /**
     * Points to binding.homeList. It is nullable only by declaration and is set in onCreateView.
     */
    private var recyclerView: RecyclerView? = null
    private lateinit var layoutManager: RecyclerView.LayoutManager

    /**
     * ScrollToAction specifies where to leave the list when a new list of home items arrive.  Set this
     * value before the new list of home items arrive.  After the homes arrive, set to null.
     */
    private var scrollToAction: ScrollToAction? = null
    /**
     * Read from the fragment arguments in onCreate. When true, onViewCreated starts a home load
     * itself instead of waiting for another screen to start one.
     */
    private var fromDeepLink = false
    /**
     * The next two fields hold empty-list texts given before the binding existed. onViewCreated
     * applies them after the default texts, so they replace those defaults.
     */
    private var noHomesTitleText: String? = null
    private var noHomesMessageText: String? = null

    /**
     * activity lifecycle helper for search view
     */
    private lateinit var searchViewActivityHelper: SearchViewActivityLifecycleHelper
    /**
     * The next three view models are set in onAttach and set to null in onDetach. Every use goes
     * through ?., so calls made while the fragment is detached do nothing.
     */
    private var viewModel: HomeSearchListViewModel? = null
    private var communicatorViewModel: CommunicatorViewModel? = null
    private var filterViewModel: FilterViewModel? = null
    private lateinit var exposedFilterBar: ExposedFilterBar
    /**
     * Its activated state follows viewModel.currentLocationActivited. It is hidden when search box
     * location is disabled.
     */
    private lateinit var currentLocationButton: ImageButton

    /**
     * Determine whether the screen was opened from a deep link
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        if (args != null) {
            // A missing key counts as false, and null arguments leave the field false.
            fromDeepLink = args.getBoolean("HomeSearchListFragment.from.deeplink", false)
        }
    }

    /*
     * ================================================================================
     * Lifecycle methods
     * ================================================================================
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Inflates from the context with no parent instead of using the supplied inflater and
        // container. The root view is returned at the end of onCreateView.
        binding = FragmentHomeSearchListBinding.inflate(LayoutInflater.from(context))

        // The column count comes from an integer resource, so it can differ between resource
        // configurations.
        layoutManager = GridLayoutManager(activity, resources.getInteger(R.integer.list_grid_view_column_size))
        // The adapter receives this fragment through a WeakReference as its AdapterListener. Page,
        // home and sort clicks come back to onPageParamsClicked, onHomeClicked and onSortClicked.
        adapter = MappableItemAdapterWithPagination(null, WeakReference(this), true)

        recyclerView = binding.homeList
        recyclerView?.run {
            // The qualified this is needed because, inside run, plain layoutManager and adapter
            // would refer to the RecyclerView's own properties.
            layoutManager = this@HomeSearchListFragment.layoutManager
            adapter = this@HomeSearchListFragment.adapter
        }

        exposedFilterBar = binding.exposedFilterBar
        currentLocationButton = binding.currentLocation

        // Opening the map is only signalled through the shared CommunicatorViewModel. This
        // fragment does not start the map itself.
        binding.mapItem.setOnClickListener {
            communicatorViewModel?.setOpenMap(CommunicatorViewModel.MapResource(true))
        }

        setupToolbar(binding.toolbarAsActionbar)

        setupCurrentLocationButton(currentLocationButton)
        // Observers use viewLifecycleOwner, so each recreated view gets a fresh set that ends with
        // that view.
        subscribeUI()

        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // onPrepareOptionsMenu then hides two of the inflated items.
        inflater.inflate(R.menu.homeslist_options_menu, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // hide the search and filter action buttons on this screen
        menu.findItem(R.id.menu_search)?.isVisible = false
        menu.findItem(R.id.menu_filter)?.isVisible = false
        // onResume also calls this, so the title and up navigation are turned off again every time
        // the screen resumes.
        prepareOptionsMenu()
    }

    private fun prepareOptionsMenu() {
        // The action bar can be null here. showTitle and enableUpNavigation are called on the
        // nullable value directly.
        val supportActionBar = activity.toAppCompatActivity()?.supportActionBar
        supportActionBar.showTitle(false)
        supportActionBar.enableUpNavigation(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /* setup search view helper */
        searchViewActivityHelper = SearchViewActivityLifecycleHelper(requireActivity())

        // The popup height inside this call is set only if the fragment is visible at this point.
        // onConfigurationChanged sets the height again later.
        setupExposedFilters(exposedFilterBar)

        // Sets the default no-homes texts first. Texts stored by an earlier setEmptyListProperties
        // call override them a few steps below.
        setEmptyListProperties(resources.getString(R.string.homes_list_nodata_title), resources.getString(R.string.homes_list_nodata_no_match_text))

        // Must run after searchViewActivityHelper is assigned above, because that lateinit field
        // is used in the click listener and cleaned up in onDestroyView.
        setupSearchViewLifecycleHelper()

        val config = resources.configuration
        // Ads are switched on or off here from the current orientation, before any items arrive.
        setNativeAdVisibility(config)

        // set empty list properties if passed in
        if (noHomesTitleText != null || noHomesMessageText != null) {
            setEmptyListProperties(noHomesTitleText, noHomesMessageText)
        }

        // A deep link loads homes from the shared filter's bounds and zoom level when bounds
        // exist. Otherwise it repeats the app's last search, and it does nothing if that search is
        // null or empty.
        if (fromDeepLink) {
            val filter = SearchFilterManager.getInstance().filter
            val polygonBounds = filter.bounds
            if (polygonBounds != null) {
                HomeUpdateManager.getInstance().updateHomesInBackground(polygonBounds, filter.zoomLevel, false, true, true)
            } else {
                // without bounds, fall back to the last search
                val lastSearch = REUILibraryApplication.getInstance().lastSearch
                if (!lastSearch.isNullOrEmpty()) {
                    viewModel?.searchForLocation(lastSearch, activity)
                }
            }
        }
    }

    /**
     * Compares the current page with the requested page. For example, current page 3 and requested
     * page 2 sets END, while requested page 4 sets START. Requesting the same page leaves
     * scrollToAction as it was, and the page number is set in every case.
     */
    override fun onPageParamsClicked(pageParams: PageParams) {
        (viewModel?.pageParams?.value)?.run {
            if (this.pageNum > pageParams.pageNum) {
                scrollToAction = ScrollToAction.END
            } else if (this.pageNum < pageParams.pageNum) {
                scrollToAction = ScrollToAction.START
            }
        }
        viewModel?.setPageNumber(pageParams.pageNum)
    }

    /** Launch the details screen for the clicked item. */
    override fun onHomeClicked(item: MappableItem) {
        // A new launcher is built for each click, from the current activity.
        val detailsContextLauncher = DetailsContextLauncherImpl(activity)
        item.launchDetailActivity(activity, detailsContextLauncher)
    }

    /**
     * The dialog preselects the current sort's selectable index, or 0 when no sort order is set.
     * Null labels are shown as empty strings.
     */
    override fun onSortClicked() {
        //get current selected sort order
        val currentSort: ServerSortOrder? = viewModel?.sortOrder?.value
        SortOrderUtil.showCustomSortDialog(requireActivity().supportFragmentManager, SortOrderUtil.getAllLabels(requireContext(), false).map { it.orEmpty() }.toTypedArray(), currentSort?.selectableArrayIndex
                ?: 0,
                object : DialogUtil.SingleSelectDialogListener {
                    override fun onSingleSelectUpdate(index: Int) {
                        val selectedSort: ServerSortOrder = ServerSortOrder.getSelectableSortOrderByIndex(index)
                        // Picking the sort that is already active does nothing. When no sort was
                        // set, any pick, including index 0, is applied.
                        if (currentSort != null && selectedSort.selectableArrayIndex == currentSort.selectableArrayIndex) {
                            return
                        }
                        // The sortOrder observer in subscribeUI then forwards the new value to the
                        // adapter.
                        viewModel?.setSortOrder(selectedSort)
                    }
                }
        )
    }

    /*
     * ================================================================================
     * Observer pattern methods
     * ================================================================================
     */
    private fun subscribeUI() {
        //clean out old observers
        filterViewModel?.exposedFilterData?.removeObservers(this)

        // Null exposed-filter data is ignored, so the bar keeps its last data.
        filterViewModel?.exposedFilterData?.observe(viewLifecycleOwner, Observer { exposedFilter ->
            if (exposedFilter != null)
                exposedFilterBar.updateFilterData(exposedFilter)
        })

        viewModel?.mappableItems?.observe(viewLifecycleOwner, Observer { pair ->
            updateMappableItems(pair)
        })

        // The pagination state is passed to the adapter on every change, so page controls can be
        // drawn there.
        viewModel?.pageParams?.observe(viewLifecycleOwner, Observer { pageParams ->
            adapter.setPageParams(pageParams)
        })

        // The progress bar is visible only while results are loading and is removed from the
        // layout otherwise.
        viewModel?.areResultsLoading()?.observe(viewLifecycleOwner, Observer { isResultLoading ->
            binding.listProgressBar.visibility = if (isResultLoading) View.VISIBLE else View.GONE
        })

        // A null or empty last search shows the default hint resource instead of blank text.
        viewModel?.lastSearchString?.observe(viewLifecycleOwner, Observer { lastSearchText ->
            if (lastSearchText.isNullOrEmpty()) {
                //set the search view to the default search view value
                binding.recentSearchHint.setText(R.string.searchview_search_hint)
            } else {
                //set the search view to the last searched value
                binding.recentSearchHint.text = lastSearchText
            }
        })

        // The adapter receives the filter even when it is null. filterViewModel is updated only
        // with non-null filters.
        viewModel?.filter?.observe(viewLifecycleOwner, Observer { filter ->
            adapter.setFilter(filter, activity)
            if (filter != null) {
                filterViewModel?.filter = filter
            }
        })

        viewModel?.currentLocationActivited?.observe(viewLifecycleOwner, Observer { activated ->
            currentLocationButton.isActivated = activated
        })

        viewModel?.sortOrder?.observe(viewLifecycleOwner, Observer { sortOrder ->
            if (sortOrder != null) {
                adapter.setSortOrder(sortOrder)
            }
        })
    }

    /**
     * Attributions are read from their current value, not observed. A change to attributions alone
     * does not refresh the list, and they are only picked up on the next item update.
     */
    private fun updateMappableItems(items: MappableItemContainer?) {
        val attributions: List<SearchListingAttribution>? = viewModel?.attributions?.value
        adapter.setMappableItems(items, attributions)

        // A null container is shown as a count of 0.
        binding.setHomeCount(items?.size ?: 0)

        scrollToAction?.run {
            val listView = binding.homeList
            when (this) {
                ScrollToAction.START -> listView.scrollToPosition(0)
                // END scrolls to itemCount - 1; for example, an adapter holding 25 items scrolls
                // to position 24. If the list has no adapter, nothing scrolls, but scrollToAction
                // is still cleared.
                ScrollToAction.END -> listView.adapter?.let {
                    listView.scrollToPosition(it.itemCount - 1)
                }
            }

            // reset to null so the next update doesn't scroll the list again
            scrollToAction = null
        }

        // The result count shown on the filter bar is the server-side total from
        // HomeUpdateManager, not items.size. It can therefore be larger than the number of rows
        // loaded.
        exposedFilterBar.setResultCount(HomeUpdateManager.getInstance().totalHomesAvailableOnServerCount)

        // update native ads
        val config = resources.configuration
        setNativeAdVisibility(config)

        // A page view is tracked on every item update, including page and sort changes.
        trackPageView()
    }

    /*
     * ================================================================================
     * Set up functions
     * ================================================================================
     */
    private fun setupToolbar(toolbar: Toolbar) {
        setToolbarAsActionBar(toolbar)
        // Invalidating the menu makes onCreateOptionsMenu and onPrepareOptionsMenu run for the
        // toolbar that was just made the action bar.
        activity?.invalidateOptionsMenu()

        //set the default texts to empty string to avoid the default title and sub title to display
        toolbar.title = ""
        toolbar.subtitle = ""
    }

    private fun setToolbarAsActionBar(toolbar: Toolbar): Toolbar? {
        return toolbar.enableActionBar(this).show()
    }

    private fun setupExposedFilters(exposedFilterBar: ExposedFilterBar) {
        // This fragment implements both the bar listener and the three FilterPopupWindow
        // listeners, and it is registered through both setters.
        exposedFilterBar.exposedFilterListener = this
        exposedFilterBar.addExposedFilterListener(this)

        // Registers the bar on the singleton filter manager. The matching removal is in
        // onDestroyView, so the two calls must stay paired whenever the view is recreated.
        SearchFilterManager.getInstance().addSearchFilterManagerListener(exposedFilterBar)

        //pads the toolbar around the filter bar
        val toolbarAsActionbar = binding.toolbarAsActionbar
        // Only the start and end padding come from dimension resources; the top and bottom padding
        // are kept.
        toolbarAsActionbar.setPadding(resources.getDimensionPixelSize(R.dimen.exposed_filter_toolbar_padding_start),
                toolbarAsActionbar.paddingTop,
                resources.getDimensionPixelSize(R.dimen.exposed_filter_toolbar_padding_end),
                toolbarAsActionbar.paddingBottom)

        exposedFilterBar.setResultCount(HomeUpdateManager.getInstance().totalHomesAvailableOnServerCount)

        if (isVisible) {
            val metrics = DisplayMetrics()
            activity?.windowManager?.defaultDisplay?.getMetrics(metrics)
            // The popup may use at most two thirds of the display height, with integer division.
            // For example, 2000 px gives 4000 / 3 = 1333.
            exposedFilterBar.setMaxPopupWindowHeight(2 * metrics.heightPixels / 3)
        }
    }

    /**
     * shows a button where users can get "Current location"
     */
    private fun setupCurrentLocationButton(currentLocationButton: ImageButton) {
        // When the feature is off, the button is removed from the layout and gets no click
        // listener.
        if (!FeatureUtil.isSearchBoxLocationEnabled()) {
            currentLocationButton.visibility = View.GONE
        } else {
            currentLocationButton.setOnClickListener {
                // Searches using the suggested-location string resource. The filter description is
                // set to a fixed text while that search runs, and the analytics event is tagged
                // "List".
                viewModel?.searchForLocation(resources.getString(R.string.suggested_search_location_suffix), activity)
                // set the filter description while the current location is searched for
                SearchFilterManager.getInstance().filter.description = "Current location"
                //track current location clicked
                REUILibraryApplication.getInstance().reuiAnalytics.trackCurrentLocationSearchEvent("List")
            }
        }
    }

    /**
     * Sets the message to display when the list of homes is empty.  This message
     * will be displayed when onViewCreated is called.
     *
     * @param titleText The title text to display when there are no homes.  This should be a short sentence indicating no homes could be found.
     * @param messageText  The message text.  This should provide additional information to the title for why no homes were found and what the user should do to correct it.
     */
    fun setEmptyListProperties(titleText: String?, messageText: String?) {
        //setup the text field
        if (this::binding.isInitialized) {
            // Null texts are shown as empty strings. This branch runs only once the view has been
            // inflated.
            binding.listNoHomesTitle.text = titleText ?: ""
            binding.listNoHomesText.text = messageText ?: ""
        } else {
            //if the list isn't setup yet, save off the data for later
            noHomesTitleText = titleText
            // These stored texts are applied only by onViewCreated. Calling this after
            // onCreateView writes straight to the views instead.
            noHomesMessageText = messageText
        }
    }

    private fun setupSearchViewLifecycleHelper() {
        // Tapping the hint hides the action toolbar and shows the expanded search layout and
        // toolbar. Its back icon only unfocuses the search view, and isIconified = false opens the
        // SearchView for typing. Each view lookup may return null and is then skipped.
        binding.recentSearchHint.setOnClickListener{
            binding.toolbarAsActionbar.visibility = View.GONE
            binding.root.findViewById<LinearLayout>(R.id.search_expanded_layout)?.visibility = View.VISIBLE
            searchViewActivityHelper.setupSearchView(null, binding.root)

            //update Searchview with most current search description
            val activityInstance: MapSearchApplication? = MapSearchApplication.getInstance()
            // Fills the search view with the application's last search, which may be null.
            searchViewActivityHelper.updateSearchButton(activityInstance?.lastSearch)

            //cancel button
            val toolbar = binding.root.findViewById<Toolbar>(R.id.search_expanded_toolbar)
            toolbar?.run{
                visibility = View.VISIBLE
                setNavigationIcon(R.drawable.tint_setter_ic_action_up_blue)
                // An inset of 0 places the toolbar content directly next to the navigation icon.
                setContentInsetStartWithNavigation(0)
                setNavigationContentDescription(R.string.homesmap_toolbar_drawer_content_description)
                setNavigationOnClickListener { searchViewActivityHelper.focusOnSearchView(false) }
            }
            //launch searchview
            val searchView = toolbar?.findViewById<SearchView>(R.id.search_expanded_searchview)
            searchView?.isIconified = false
        }
        // Seeds lastSearchString with the application's last search. This runs after subscribeUI,
        // so the observer updates the hint text right away.
        viewModel?.lastSearchString?.value = MapSearchApplication.getInstance()?.lastSearch
    }

    /*
     * ================================================================================
     * Events
     * ================================================================================
     */
    override fun onResume() {
        super.onResume()
        prepareOptionsMenu()

        //track the page
        if (adapter.itemCount != 0 && viewModel?.areResultsLoading()?.value == false) {
            // Tracks only when the adapter holds items and loading is known to be false. An unset
            // loading value does not count as finished.
            trackPageView()
        }
    }

    override fun onSearch(text: String): Boolean {
        // START is set before the search starts, so the results it returns scroll to the top.
        scrollToAction = ScrollToAction.START

        viewModel?.searchForLocation(text, activity)
        val stub = binding.root.findViewById<View>(R.id.suggested_searches)
        // Hides the suggested searches view and brings back the action toolbar hidden by the hint
        // click.
        stub?.visibility = View.GONE

        binding.toolbarAsActionbar.visibility = View.VISIBLE
        return true
    }

    /**
     * Obtain the activity-scoped view models.
     *
     * @param context The context
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // All three models are scoped to the activity, so other fragments of the same activity
        // share them. The communicator model comes from a separate provider helper.
        this.viewModel = ViewModelProvider(context.toFragmentActivity()).get(HomeSearchListViewModel::class.java)
        this.communicatorViewModel = ZillowViewModelProviders.of(context.toFragmentActivity()).get(CommunicatorViewModel::class.java)
        this.filterViewModel = ViewModelProvider(context.toFragmentActivity()).get(FilterViewModel::class.java)
    }

    /*
     * ================================================================================
     * Filter functions
     * ================================================================================
     */
    override fun openFilter(parent: View?, y: Int, spacerForWhiteBar: Int, widthForWhiteBar: Int, maxHeight: Int, popupWindow: FilterPopupWindow) {
        // Popup requests are ignored while the fragment is not visible. When it is visible, parent
        // must not be null because of the !! below.
        if (!isVisible)
            return

        // Shows the popup anchored to the top of the screen at x 0 and the given y, with the bar
        // sizes passed through.
        popupWindow.showAtLocation(parent!!, Gravity.TOP, 0, y, spacerForWhiteBar, widthForWhiteBar, maxHeight)
    }

    /*
     * ================================================================================
     * Filter events
     * ================================================================================
     */
    override fun onListingFilterChanged(newSaleStatusFilter: NewSaleStatusFilter, listingTypeFilter: ListingTypeFilter, includingPending: Boolean) {
        val filterManager = SearchFilterManager.getInstance()
        // Edits a deep copy so the manager's current filter object is not changed until setFilter
        // is called.
        val newFilter = filterManager.filterDeepCopy
        newFilter.saleStatusFilter = newSaleStatusFilter

        if (listingTypeFilter != null) {
            newFilter.listingTypeFilter = listingTypeFilter
        }
        newFilter.setShowPending(includingPending)

        // Set before the new filter is sent, so the reloaded list scrolls to the top.
        scrollToAction = ScrollToAction.START
        filterManager.setFilter(newFilter)
        SortOrderUtil.setSelectableSortValues(newFilter)

        // The filter manager is updated before HomeUpdateManager, and the sort choices are
        // refreshed for the new filter in between.
        HomeUpdateManager.getInstance().setHomeSearchFilter(newFilter)
    }

    /**
     * Invoked when price range has changed
     *
     * @param minPrice Minimum price of range
     * @param maxPrice Maximum price of range
     */
    override fun onPriceChange(minPrice: Int, maxPrice: Int) {
        val filterManager = SearchFilterManager.getInstance()
        // Only the filter manager is updated here; no reload and no scroll happen.
        // onPriceChangeEnd reads this filter back and sends it to HomeUpdateManager.
        val newFilter = filterManager.filterDeepCopy
        newFilter.priceRange = IntegerRange(minPrice, maxPrice)

        val applicationInstance = REUILibraryApplication.getInstance()
        // Each bound is converted to a monthly amount and passed through roundToNearest with step
        // 100.0. The monthly range is built from the two converted bounds.
        val max = MathUtil.roundToNearest(applicationInstance.getCanonicalMonthlyPNI(maxPrice).toDouble(), 100.0).toInt()
        val min = MathUtil.roundToNearest(applicationInstance.getCanonicalMonthlyPNI(minPrice).toDouble(), 100.0).toInt()
        newFilter.monthlyPriceRange = IntegerRange(min, max)
        filterManager.setFilter(newFilter)
    }

    /**
     * Invoked when the price range change is finished
     *
     */
    override fun onPriceChangeEnd() {
        // Price changes set the START scroll only when the change ends, not on each update.
        scrollToAction = ScrollToAction.START

        // Reads the manager's current filter, the one onPriceChange stored, without copying it.
        val newFilter = SearchFilterManager.getInstance().filter
        HomeUpdateManager.getInstance().setHomeSearchFilter(newFilter)

        val applicationInstance = REUILibraryApplication.getInstance()
        val reuiAnalytics: REUIAnalyticsInterface = applicationInstance.reuiAnalytics

        val priceRange = newFilter.priceRange
        // Sale and rental price events are tracked separately. A filter that includes both sends
        // two events: the sale price range and the rental monthly range.
        if (newFilter.isIncludeForSale) {
            reuiAnalytics.trackFilterPriceChange(null, false, priceRange.min, priceRange.max)
        }
        if (newFilter.isIncludeRentals) {
            val range = newFilter.monthlyPriceRange
            reuiAnalytics.trackFilterPriceChange(null, true, range.min, range.max)
        }
    }

    /**
     * Invoked when the home type has changed
     *
     * @param homeTypeFilter New home type selection
     */
    override fun onHomeTypeFilterChanged(homeTypeFilter: HomeTypeFilter) {
        scrollToAction = ScrollToAction.START

        val filterManager = SearchFilterManager.getInstance()
        // Same copy-and-set sequence as the listing filter, but the sort choices are not
        // refreshed.
        val newFilter = filterManager.filterDeepCopy
        newFilter.homeTypeFilter = homeTypeFilter
        filterManager.setFilter(newFilter)
        HomeUpdateManager.getInstance().setHomeSearchFilter(newFilter)
    }

    /*
     * ================================================================================
     * Analytics
     * ================================================================================
     */
    fun trackPageView() {
        // Custom dimensions come from the manager's first home wrapped as a HomeMapItem. The zpids
        // come from viewModel and are null while the fragment is detached.
        val homeInfo = HomeUpdateManager.getInstance().firstHome
        val application = REUILibraryApplication.getInstance()
        val reuiAnalyticsInterface = application.reuiAnalytics

        reuiAnalyticsInterface.trackHomeSearchListPageView(MappableItemUtil.getAnalyticsCustomDimensions(HomeMapItem.getNewHomeMapItem(homeInfo),
                false), viewModel?.zpids)
    }

    /**
     * Dismissing a filter popup needs no action here.
     */
    override fun onFilterDismissed() {}

    override fun onDestroyView() {
        super.onDestroyView()

        // Cleans up the search helper, closes any open popup and unregisters the bar added in
        // setupExposedFilters.
        searchViewActivityHelper.cleanUp()

        exposedFilterBar.dismissPopupWindow()
        SearchFilterManager.getInstance().removeSearchFilterManagerListener(exposedFilterBar)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Ads follow the new orientation straight away, and any open popup is closed.
        setNativeAdVisibility(newConfig)
        exposedFilterBar.dismissPopupWindow()

        /* Allow the configuration change to finish before resizing the search screen */
        binding.root.postDelayed({
            //update Searchview height
            searchViewActivityHelper.updateSearchButton(null)

            // After a 300 ms delay, the search button is refreshed and the popup height is
            // recomputed. The height is calculated in a further post, using the new display height
            // at two thirds.
            exposedFilterBar.post {
                    val metrics = DisplayMetrics()
                    activity?.windowManager?.defaultDisplay?.getMetrics(metrics)
                    exposedFilterBar.setMaxPopupWindowHeight(2 * metrics.heightPixels / 3)
                }
        }, 300)
    }

    private fun setNativeAdVisibility(newConfig: Configuration) {
        // Only portrait enables ads; any other orientation value disables them.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            adapter.enableAds()
        } else {
            adapter.disableAds()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // request code of the current location search permission request
        if (requestCode != 224) {
            // Results for any other request code are ignored.
            return
        }

        // The activity is needed for the toast and the rationale check, so a callback that arrives
        // after detaching only logs a warning.
        val activity = activity
        if (activity == null) {
            ZLog.warn("Permissions callback fired after activity was destroyed")
            return
        }

        // && binds tighter than ||, so either the first or the second result being granted is
        // enough. For example, [DENIED, GRANTED] passes through the second check.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
                || grantResults.size > 1 && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
            //if we got permission we try again
            val model = viewModel
            if (model != null) {
                // Retries with the last search string, or with the suggested-location string when
                // there is none.
                model.searchForLocation(model.lastSearchString?.value ?:
                        resources.getString(R.string.suggested_search_location_suffix), activity)
            } else {
                ZLog.warn("Permissions callback fired after activity was destroyed")
            }
        } else {
            // The settings hint is shown only when Android says no rationale should be shown, as
            // after a permanent denial.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_FINE_LOCATION)) {
                Toast.makeText(activity, R.string.location_permission_update_settings, Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun onDetach() {
        // The models are cleared before super.onDetach, so later callbacks reach them only through
        // ?. and do nothing.
        this.viewModel = null
        this.communicatorViewModel = null
        this.filterViewModel = null
        super.onDetach()
    }
}
