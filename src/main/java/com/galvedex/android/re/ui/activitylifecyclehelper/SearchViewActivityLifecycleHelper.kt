/*
 * Connects an AppCompat SearchView, found in the activity's expanded search layout or in a given
 * container, to the shared chip state in MapSearchRepository and the global search filter. The
 * init block observes four chip LiveData sources, and each change rebuilds the chip group,
 * rotating hint and query hint from scratch. setupSearchView first runs setupSearchViewHelper to
 * find the views and wire the listeners, then setupAutocompleteMenu to host a Compose autocomplete
 * screen that is fed through autocompleteScreenRepository and calls back through
 * srpSearchBarManager. Chip removals go through chipsRemovedListener into type-specific clear
 * handlers that update MapSearchRepository, SearchFilterManager and HomeUpdateManager;
 * chipsCleared then refreshes autocomplete and analytics. autocompleteScreenRepository must be
 * assigned before setupSearchView, or the autocomplete menu gets no content.
 */
package com.galvedex.android.re.ui.activitylifecyclehelper

import android.annotation.SuppressLint
import android.app.Activity
import android.app.SearchManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.provider.Settings
import android.view.KeyEvent
import android.view.Menu
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.activitylifecyclehelper.ActionBarActivityLifecycleHelper
import com.galvedex.android.analytics.CustomVariable
import com.galvedex.android.appshell.MainTabActivity
import com.galvedex.android.appshell.TabBarViewModel
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.dagger.Injector
import com.galvedex.android.data.CommuteTravelTime
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.data.HomeSearchFilterUtil
import com.galvedex.android.home.search.filter.manager.SearchFilterManager
import com.galvedex.android.home.search.filter.util.HomeSearchFilterAnalyticsUtil
import com.galvedex.android.info.RuntimeEnvironment
import com.galvedex.android.maps.MapSearchRepository
import com.galvedex.android.maps.R
import com.galvedex.android.re.ui.di.UIRealEstateInjectors
import com.galvedex.android.re.ui.homes.HomeUpdateManager
import com.galvedex.android.recent.search.database.data.RecentSearchInfo
import com.galvedex.android.searchbar.ui.RotatingText
import com.galvedex.android.searchbar.ui.SearchViewHelperComponent
import com.galvedex.android.searchbar.ui.state.RotatingTextState
import com.galvedex.android.srp.autocomplete.screen.SrpAutocompleteScreenProvider
import com.galvedex.android.srp.autocomplete.screen.repository.SrpAutocompleteScreenRepository
import com.galvedex.android.srp.autocomplete.screen.repository.SrpSearchBarManager
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface
import com.galvedex.android.ui.base.analytics.SearchResultSourceType
import com.galvedex.android.ui.base.analytics.SuggestedSearchType
import com.galvedex.android.ui.base.lifecyclehelper.ActivityLifecycleHelper
import com.galvedex.android.ui.base.managers.search.SuggestedSearchesManagerInterface
import com.galvedex.android.ui.controls.chipgroup.ChipData
import com.galvedex.android.ui.controls.chipgroup.ChipDataType
import com.galvedex.android.ui.controls.chipgroup.ChipRemovedListener
import com.galvedex.android.ui.controls.chipgroup.CombinableChipGroup
import com.galvedex.android.ui.controls.chipgroup.SearchbarChip
import com.galvedex.android.ui.search.SuggestedSearchesManager
import com.galvedex.android.util.App
import com.galvedex.android.util.StringUtil
import com.galvedex.android.util.ZLog
import com.galvedex.android.util.ZillowTelemetryUtil
import com.galvedex.android.webservices.api.util.getUserSearchContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tangle.viewmodel.activity.tangleViewModel

/**
 * Keeps no chip data of its own: every decision reads MapSearchRepository and SearchFilterManager
 * at the time it runs, and the view fields below stay null until setupSearchViewHelper finds them.
 */
class SearchViewActivityLifecycleHelper(activity: FragmentActivity) :
    ActivityLifecycleHelper(activity) {
    /**
     * The index of this helper's search view where a screen shows several of them (the renter
     * profile's regions); -1 otherwise.
     */
    var position: Int = -1
        private set

    /**
     * Secondary constructor for screens that host several of these helpers; it only records the
     * position after the primary constructor's init block has registered the observers.
     */
    constructor(activity: FragmentActivity, position: Int) : this(activity) {
        this.position = position
    }

    /**
     * One-shot flag set by clearSearchBarFocus just before it clears focus; the focus listener
     * consumes it to skip exactly one closeAutocompleteView when no hardware keyboard is
     * connected.
     */
    var isReturningFromSuggestionRemoval = false
    /**
     * The view references from here to toolbarAsActionbar are filled by setupSearchViewHelper.
     * While they are null, each ?. call on them does nothing, so chip updates arriving before
     * setup change no UI.
     */
    private var chipGroupLayout: View? = null
    private var searchViewChipGroup: CombinableChipGroup? = null
    private var searchViewChipGroupClearButton: View? = null
    private var searchViewError: TextView? = null
    private var rotatingText: ComposeView? = null
    /**
     * Non-null means the rotating-text refresh has already been posted;
     * updateRotatingTextVisibility posts it only while this is null, and closeAutocompleteView
     * removes it and sets it back to null.
     */
    private var textUpdateRunnable: Runnable? = null
    /**
     * Obtained during toolbar-mode setup; focus gain hides the tab bar through it and
     * closeAutocompleteView shows the bar again.
     */
    private var tabBarViewModel: TabBarViewModel? = null
    /**
     * Shown only in NLS edit mode with a non-empty query; its click handler, set in
     * setupSearchViewText, leaves edit mode.
     */
    private var addAnotherLocationChip: SearchbarChip? = null
    private var searchExpandedLayout: ConstraintLayout? = null
    private var autocompleteMenu: ComposeView? = null
    private var searchView: SearchView? = null
    private var searchToolbar: Toolbar? = null
    private var toolbarAsActionbar: Toolbar? = null
    /**
     * True while the single chip's text is being edited in the query field. It hides the expanded
     * chip group, switches the hint, and makes the close button and clearSearchButton behave
     * differently.
     */
    private var isInNlsEditMode: Boolean = false
    /**
     * Resolved once at construction from the application-level injector, so it does not depend on
     * mActivity still being set.
     */
    private val reuiAnalyticsInterface: REUIAnalyticsInterface =
        UIRealEstateInjectors.get(App.getApplication()).reuiAnalyticsInterface
    /**
     * Mutable backing flow for the rotating hint; only updateRotatingTextState writes it, and the
     * Compose RotatingText reads it through the read-only state below.
     */
    private val _state = MutableStateFlow(RotatingTextState())
    private val state: StateFlow<RotatingTextState> = _state.asStateFlow()
    /**
     * One-shot: when set through srpSearchBarManager it stops the next onQueryTextChange from
     * reloading recent searches, and that call resets it to false.
     */
    private var suppressSuggestedSearches: Boolean = false
    /**
     * Set by checkIfEditingFirstChip on focus gain and cleared by resetEditingFirstChipFields;
     * only this class writes it.
     */
    var isEditingFirstChip: Boolean = false
        private set
    /**
     * The full query text captured when isEditingFirstChip became true, commas included.
     */
    var originalFirstChipText: String? = null
        private set
    /**
     * Must be set before setupSearchView for the autocomplete ComposeView to get content. Later
     * calls still push search text, chip limits and recent searches into it.
     */
    var autocompleteScreenRepository: SrpAutocompleteScreenRepository? = null
    /**
     * Cached reference to SearchFilterManager.instance.filter, taken during toolbar setup and on
     * each chip removal. While it is null, every filter?. update in the clear handlers is skipped.
     */
    private var filter: HomeSearchFilter? = null
    /**
     * Read by shouldRefreshMap. It turns true when removals leave the chip list empty or
     * clearAllChips runs, and false again on the next focus gain.
     */
    private var allChipsJustCleared: Boolean = false
    /**
     * Called after a chip removal finishes and after clearAllChips; it is not called when a
     * single-item chip is still present after a removal.
     */
    var onChipClearedListener: (() -> Unit)? = null
    private var onEnterPressedListener: (() -> Unit)? = null
    private var onSaveSearchChipClearedListener: (() -> Unit)? = null
    private var onPointOfInterestClearedListener: (() -> Unit)? = null

    fun setOnEnterPressedListener(onEnterPressedListener: (() -> Unit)?) {
        this.onEnterPressedListener = onEnterPressedListener
    }

    fun setOnSaveSearchChipClearedListener(onSaveSearchChipClearedListener: (() -> Unit)?) {
        this.onSaveSearchChipClearedListener = onSaveSearchChipClearedListener
    }

    fun setOnPointOfInterestClearedListener(onPointOfInterestClearedListener: (() -> Unit)?) {
        this.onPointOfInterestClearedListener = onPointOfInterestClearedListener
    }

    /**
     * Each observer is bound to the activity's lifecycle, so updates stop once the activity is
     * destroyed. Any of the four sources changing triggers the same full rebuild, because
     * updateChipGroupUI reads all four values again each time.
     */
    init {
        val chipsLiveData = MapSearchRepository.instance.chips
        chipsLiveData.observe(activity) {
            updateChipGroupUI()
        }
        MapSearchRepository.instance.schoolChip.observe(activity) {
            updateChipGroupUI()
        }
        MapSearchRepository.instance.nlsChip.observe(activity) {
            updateChipGroupUI()
        }
        MapSearchRepository.instance.singleItemChip.observe(activity) {
            updateChipGroupUI()
        }
    }

    /**
     * Created anew on each setupSearchViewHelper call, so querySubmitted starts false for every
     * setup.
     */
    private inner class OnSearchViewQueryTextListener : SearchView.OnQueryTextListener {
        /**
         * Set on submit and read by the onQueryTextChange that the submit's own query clearing
         * triggers, so the empty query after a submit does not reload recent searches.
         */
        private var querySubmitted: Boolean = false

        /**
         * Returning false lets SearchView run its own submit handling. The query is then cleared
         * with submit=true, which SearchView ignores for an empty query, so it only produces one
         * more text change, with querySubmitted set.
         */
        override fun onQueryTextSubmit(query: String?): Boolean {
            ZLog.verbose("SearchView.OnQueryTextListener.onQueryTextSubmit(): query=$query")
            querySubmitted = true
            autocompleteMenu?.visibility = View.GONE
            searchView?.setQuery("", true)
            return false
        }

        /**
         * Returns true in every case, telling SearchView the change was handled here rather than
         * by its built-in suggestions.
         */
        override fun onQueryTextChange(newText: String?): Boolean {
            ZLog.verbose("SearchView.OnQueryTextListener.onQueryTextChange(): newText=$newText")
            // The injector component is looked up on each change. If mActivity has been cleared,
            // telemetry is null and the transaction start below is skipped.
            val telemetry = mActivity?.let { Injector.injector(it, SearchViewHelperComponent::class.java) }
                ?.telemetry
            updateRotatingTextVisibility(newText.isNullOrEmpty())
            if (searchView == null) {
                ZLog.warn("onQueryTextChange being called on a null search view")
                return true
            }
            // Below MIN_SEARCH_CHARS the screen shows its zero state: with "ab" the length is 2 <
            // 3 and results are emptied, while "abc" keeps them; a null text counts as length 0.
            val shouldZeroStateRecentSearch = (newText?.length ?: 0) < MIN_SEARCH_CHARS
            // Example: after a submit the query is cleared to "", so isNullOrEmpty and
            // querySubmitted are both true and the recent list is left as it was.
            val suppressRecentSearches = suppressSuggestedSearches || (newText.isNullOrEmpty() && querySubmitted)
            autocompleteScreenRepository?.let { autocompleteScreen ->
                autocompleteScreen.search = newText ?: ""
                if (shouldZeroStateRecentSearch) {
                    autocompleteScreen.postTypeCategoryInfo = emptyList()
                    autocompleteScreen.autocompleteResults = emptyList()
                }
                if (!suppressRecentSearches) {
                    autocompleteScreen.recentSearches = (
                        getRecentSearches(newText, autocompleteScreen, autocompleteScreenRepository?.isInNlsEditMode ?: false)
                    )
                }

                // The autocomplete telemetry transaction starts only for a query of at least three
                // characters that is not suppressed; in every other case the screen is told to
                // redraw directly through updateDomain.
                if (!shouldZeroStateRecentSearch && !suppressRecentSearches) {
                    telemetry?.startTransaction(Telemetry.TransactionStart("GOLDEN_PATH_AUTOCOMPLETE_COMPOSE"))
                } else {
                    autocompleteScreen.updateDomain()
                }
            }
            // Both flags are cleared after every change, so suppression and the post-submit state
            // last for exactly one change event.
            querySubmitted = false
            suppressSuggestedSearches = false
            return true
        }

        /**
         * showRecents is true only on MainTabActivity, and zHomeId carries the multi-region ids
         * only while chips exist. The final flag is true on the main tab when there is no NLS chip
         * and the chip list is empty, when in NLS edit mode, or when the current search is a
         * current-location search.
         */
        private fun getRecentSearches(
            newText: String?,
            addressListener: SuggestedSearchesManagerInterface.SuggestedSearchCallback,
            isInNlsEditMode: Boolean
        ): List<RecentSearchInfo> {
            val searchManager = SuggestedSearchesManager.getInstance()
            val showRecents = isMainTabActivity()
            val zHomeId = getMultiRegionParameter()
            val bounds = SearchFilterManager.instance.filter.bounds
            val userSearchContext = SearchFilterManager.instance.filter.getUserSearchContext()
            return searchManager.getMatchingSearches(
                newText,
                addressListener,
                showRecents,
                zHomeId,
                bounds,
                userSearchContext,
                isMainTabActivity() &&
                    (
                        (MapSearchRepository.instance.nlsChip.value == null && MapSearchRepository.instance.chips.value?.isEmpty() == true) ||
                            isInNlsEditMode ||
                            HomeUpdateManager.instance.isCurrentLocationSearch
                        )
            )
        }
    }

    /**
     * Given the removed chip ids and the chip's index, it picks a clear handler by chip kind, then
     * runs chipsCleared for the shared follow-up. Apart from the single-item early return, it also
     * re-enables the search field and calls onChipClearedListener.
     */
    private val chipsRemovedListener: ChipRemovedListener = object : ChipRemovedListener {
        override fun onChipRemoved(ids: List<Int>, index: Int) {
            // The cached filter is refreshed first, because the handlers below and chipsCleared
            // all change regions through it.
            filter = SearchFilterManager.instance.filter
            // True when the first removed id matches the filter's first school id or its school
            // district id; for example ids [42] with schoolIds [42, 7] matches. An empty ids list
            // is always false.
            val removeFirstSavedSchool = ids.isNotEmpty() &&
                listOf(filter?.schoolIds?.firstOrNull(), filter?.schoolDistrictId).contains(ids.firstOrNull())

            val chipGroupChipList = MapSearchRepository.instance.chips
            val newChipGroupChipList = ArrayList<ChipData>()

            // A saved school removed on its own at index 1 only needs the school and region data
            // cleared, so the single-item and multi-region paths are skipped.
            if (index == 1 && ids.size == 1 && removeFirstSavedSchool) {
                handleSchoolChipClear()
            } else {
                // The local named schoolChip is the single-item chip LiveData; its type decides
                // which single-item clear runs.
                val schoolChip = MapSearchRepository.instance.singleItemChip
                when (schoolChip.value?.type) {
                    ChipDataType.SAVED_SEARCH -> handleSavedSearchChipClear()
                    ChipDataType.POINT_OF_INTEREST -> handlePointOfInterestChipClear()
                    ChipDataType.POINT_REGION -> MapSearchRepository.instance.clearSingleItemChipImmediate()
                    else -> {}
                }

                // A remaining single-item chip skips the search view state update and the cleared listener
                if (schoolChip.value != null) {
                    // newChipGroupChipList is still empty at this point, so chipsCleared sees size
                    // 0, below MAX_NUMBER_OF_CHIPS, and turns recent searches on.
                    chipsCleared(ids, index, chipGroupChipList, newChipGroupChipList)
                    return
                }

                when {
                    // Clearing the NLS chip also clears a point-of-interest search that the cached
                    // filter still marks as active.
                    index == 1 && ids.size == 1 && ChipData.NLS_QUERY_CHIP_ID == ids[0] -> {
                        handleNLSChipClear()
                        if (filter?.isPointOfInterest == true) {
                            handlePointOfInterestChipClear()
                        }
                    }
                    // Any other case treats the ids as region chips and removes them one by one
                    // from the chip list.
                    index == 1 && ids.size == 1 && ChipData.CUSTOM_BOUNDARY_CHIP_ID == ids[0] -> handleCustomBoundaryChipClear()
                    else -> removeMultiRegionChipFromRegion(ids, chipGroupChipList, newChipGroupChipList)
                }
                // For the NLS and custom-boundary branches newChipGroupChipList is still empty
                // here; only the multi-region branch fills it with the surviving chips.
                chipsCleared(ids, index, chipGroupChipList, newChipGroupChipList)
            }

            // Runs after chipsCleared on purpose: chipsCleared checks whether the max-chips error
            // is still visible, and this call hides it once the count drops below the limit.
            updateSearchViewEnabledState()
            onChipClearedListener?.invoke()
        }
    }

    /**
     * The saved-search listener runs before the chip is cleared, so it can still read the
     * single-item chip.
     */
    private fun handleSavedSearchChipClear() {
        onSaveSearchChipClearedListener?.invoke()
        MapSearchRepository.instance.clearSingleItemChip()
    }

    /**
     * Works on the given filter, or on the global one when none is passed. It drops the commute
     * location, resets the max commute time to ANY and clears the NLS query, posts null to the
     * nlsQuery LiveData (delivered later on the main thread), and only then notifies the filter
     * listeners.
     */
    fun handlePointOfInterestChipClear(filter: HomeSearchFilter? = null) {
        MapSearchRepository.instance.clearSingleItemChipImmediate()
        (filter ?: SearchFilterManager.instance.filter).apply {
            setCommuteLocation(null)
            setMaxCommuteTime(CommuteTravelTime.ANY.value)
            nlsQuery = null
        }
        HomeUpdateManager.instance.nlsQuery.postValue(null)
        SearchFilterManager.instance.notifySearchFilterManagerListeners()

        onPointOfInterestClearedListener?.invoke()
    }

    /**
     * A current-location chip is the only chip in its list, so clearing every chip at once is
     * enough.
     */
    private fun handleCurrentLocationChipClear() {
        MapSearchRepository.instance.clearChipsImmediate()
    }

    /**
     * Passes false for isClearButtonClicked and true for isSearchBarClicked to the school-cleared
     * analytics.
     */
    private fun handleSchoolChipClear() {
        // only need to clear school data here
        HomeUpdateManager.instance.clearSchoolRegion()
        HomeUpdateManager.instance.clearPicassoRegion()
        MapSearchRepository.instance.clearSchoolChip()
        trackSchoolSearchCleared(mActivity, false, true)
    }

    /**
     * Clears the NLS chip, all region chips, the filter's NLS query and region, and the posted NLS
     * query. The cached filter's region list is cleared as well, since it may be a separate
     * reference kept from before.
     */
    private fun handleNLSChipClear() {
        HomeUpdateManager.instance.clearPicassoRegion()
        MapSearchRepository.instance.clearNlsChip()
        MapSearchRepository.instance.clearChips()
        SearchFilterManager.instance.filter.setNlsQuery(null)
        SearchFilterManager.instance.clearFilterRegion()
        HomeUpdateManager.instance.nlsQuery.postValue(null)
        filter?.regions?.clear()
        autocompleteScreenRepository?.clearAutocompleteSuggestions()
    }

    /**
     * Unlike the NLS clear, this leaves the filter's NLS query and the autocomplete suggestions as
     * they are.
     */
    private fun handleCustomBoundaryChipClear() {
        MapSearchRepository.instance.clearChips()
        HomeUpdateManager.instance.clearPicassoRegion()
        filter?.regions?.clear()
    }

    /**
     * Copies the current chips, then drops each chip whose id is in ids and removes its label from
     * the cached filter's regions. Example: chips A(1), B(2), C(3) with ids [2] publish A, C and
     * remove "B" from the regions. setValue delivers the list synchronously, so the init observers
     * rebuild the chip group before this method continues.
     */
    private fun removeMultiRegionChipFromRegion(ids: List<Int>, chipGroupChipList: MutableLiveData<ArrayList<ChipData>>, newChipGroupChipList: ArrayList<ChipData>) {
        val oldBounds = HomeUpdateManager.instance.zGeoRectUnion
        chipGroupChipList.value?.let { chipDataList ->
            newChipGroupChipList.addAll(chipDataList)
            for (chip in chipDataList) {
                if (ids.contains(chip.id)) {
                    newChipGroupChipList.remove(chip)
                    filter?.regions?.remove(chip.label)
                }
            }
        }
        chipGroupChipList.setValue(newChipGroupChipList)

        // Re-query homes if the bounds did not change after deletion of the chip
        val newBounds = HomeUpdateManager.instance.zGeoRectUnion
        // When chips remain but the union of region rectangles is the same as before the removal,
        // homes are reloaded in the background with the filter's bounds and zoom. This is skipped
        // when the cached filter or its bounds are null.
        if (chipGroupChipList.value?.isNotEmpty() == true && oldBounds == newBounds) {
            val filter = filter ?: return
            val bounds = filter.bounds ?: return
            HomeUpdateManager.instance.updateHomesInBackground(
                bounds,
                filter.zoomLevel,
                false,
                true,
                true
            )
        }
    }

    /**
     * The filter's change tracking is cleared and then marked as a regions change. When the list
     * ends up empty, all regions are dropped and allChipsJustCleared is set for shouldRefreshMap.
     * The autocomplete screen is then refreshed.
     */
    private fun chipsCleared(ids: List<Int>, index: Int, chipGroupChipList: MutableLiveData<ArrayList<ChipData>>, newChipGroupChipList: ArrayList<ChipData>) {
        filter?.paramsChangedSinceLastUpdate?.clear()
        filter?.setRegionsParamsChangedSinceLastUpdate()
        if (chipGroupChipList.value?.isEmpty() == true) {
            HomeUpdateManager.instance.clearRegions()
            filter?.clearRegions()
            allChipsJustCleared = true
        }
        filter?.resetVisibleRegionIds()
        autocompleteScreenRepository?.let {
            // Example: four chips remain, 4 < 5, so recent searches show; with five chips they are
            // hidden, since no further region can be added.
            it.showRecentSearches = newChipGroupChipList.size < MAX_NUMBER_OF_CHIPS
        }
        autocompleteScreenRepository?.updateDomain()

        // The recent-search refresh needs a live search view; resetRecentSearchAndSavedSearch
        // itself also requires the main tab and focus.
        if (searchView != null) {
            // If all chips have been cleared, clear the recent search and saved search
            if (chipGroupChipList.value?.isEmpty() == true) {
                resetRecentSearchAndSavedSearch()
            } else if (!searchView?.query.isNullOrEmpty()) {
                resetRecentSearchAndSavedSearch()
            }

            // Dropping from the five-chip limit to four while the limit error is still showing
            // makes the field usable again, so the keyboard is raised and the screen redrawn.
            if (newChipGroupChipList.size == MAX_NUMBER_OF_CHIPS - 1 && searchViewError?.visibility == VISIBLE) {
                showKeyboard()
                autocompleteScreenRepository?.updateDomain()
            }
        }

        // Analytics report only the first removed id, together with the chip's index and the
        // filter's custom dimensions.
        if (ids.isNotEmpty()) {
            reuiAnalyticsInterface.trackSearchBoxRegionRemoved(ids[0], index, HomeSearchFilterAnalyticsUtil.getAnalyticsCustomDimensions(filter), mActivity)
        }
    }

    /**
     * Returns false when no search view is found, and setupSearchView then skips the autocomplete
     * setup. Toolbar mode (no menu, or no action bar) looks up the expanded-layout views and wires
     * the chips; otherwise only the plain search toolbar is looked up. A non-null
     * searchBarContainer then overrides the search view, toolbar and layout lookups.
     */
    private fun setupSearchViewHelper(menu: Menu?, searchBarContainer: View?): Boolean {
        // Reset first, so a search view found by an earlier setup is not reused when this lookup
        // finds none.
        searchView = null
        if (isSearchViewInToolbar(menu)) {
            searchView = mActivity?.findViewById(R.id.search_expanded_searchview)
            searchViewError = mActivity?.findViewById(R.id.search_expanded_searchview_error)
            searchToolbar = mActivity?.findViewById(R.id.search_expanded_toolbar)
            chipGroupLayout = mActivity?.findViewById(R.id.search_expanded_chip_group_layout)
            searchViewChipGroup = mActivity?.findViewById(R.id.search_expanded_chip_group)
            // In NLS edit mode the close button clears the whole search (chips, saved-search name,
            // filter region, NLS query and suggestions); in every mode it then leaves edit mode
            // and empties the query.
            searchView?.findViewById<ImageView>(androidx.appcompat.R.id.search_close_btn)?.setOnClickListener {
                if (isInNlsEditMode) {
                    MapSearchRepository.instance.clearingForNls = false
                    MapSearchRepository.instance.clearChipsImmediate()
                    MapSearchRepository.instance.clearSavedSearchName()
                    SearchFilterManager.instance.clearFilterRegion()
                    SearchFilterManager.instance.filter.setNlsQuery(null)
                    HomeUpdateManager.instance.nlsQuery.postValue(null)
                    autocompleteScreenRepository?.clearAutocompleteSuggestions()
                }
                setSingleChipInExpandedMode(null)
                updateSearchViewEnabledState()
            }

            addAnotherLocationChip = mActivity?.findViewById(R.id.nls_add_another_location_chip)

            setupSearchViewText()

            searchViewChipGroup?.chipRemovedListener = chipsRemovedListener

            // The max-regions message is set once here; updateSearchViewEnabledState only toggles
            // its visibility.
            searchViewError?.text = StringUtil.fromHtml(mActivity?.getString(R.string.multi_region_search_max_regions_reached))

            searchViewChipGroupClearButton = mActivity?.findViewById(R.id.search_expanded_chip_group_clear_button)
            searchViewChipGroupClearButton?.setOnClickListener {
                clearAllChips(true)
            }

            updateSearchViewEnabledState()

            tabBarViewModel = mActivity?.let { it.tangleViewModel<TabBarViewModel>().value }
            filter = SearchFilterManager.instance.filter
            // Stretches the toolbar to the parent's full width.
            wrapViewIfNeeded(searchToolbar)
        } else {
            // In this branch searchView stays null unless searchBarContainer supplies one, so
            // setup ends with false.
            searchToolbar = mActivity?.findViewById(com.galvedex.android.re.ui.R.id.search_toolbar)
        }

        rotatingText = mActivity?.findViewById(R.id.search_view_rotating_text)
        // The hint starts visible only if the field already has focus, an empty query, no chips
        // and a visible autocomplete menu; any of those views being null counts as not met.
        rotatingText?.apply {
            val hasFocus = searchView?.hasFocus() == true &&
                searchView?.query.isNullOrEmpty() &&
                searchViewChipGroup?.childCount == 0 &&
                autocompleteMenu?.visibility == View.VISIBLE
            visibility = if (hasFocus) View.VISIBLE else View.GONE
            // The hint text is set here without animation; later updateRotatingTextState calls
            // pass null text and keep this string.
            updateRotatingTextState(
                (visibility == View.VISIBLE),
                resources?.getString(com.galvedex.android.ui.base.resources.R.string.searchview_schools_search_hint),
                showWithAnimation = false
            )
            // The composable collects the state flow with lifecycle awareness, so each
            // updateRotatingTextState write redraws the hint.
            setContent {
                ConstellationThemedSurface {
                    RotatingText(
                        Modifier.fillMaxWidth(),
                        state.collectAsStateWithLifecycle().value
                    )
                }
            }
        }

        // Allows two lines with no horizontal scrolling, so a long query wraps instead of
        // scrolling sideways.
        val autoCompleteTextView = searchView?.findViewById<AutoCompleteTextView>(androidx.appcompat.R.id.search_src_text)
        autoCompleteTextView?.maxLines = 2
        autoCompleteTextView?.setHorizontallyScrolling(false)

        searchExpandedLayout = mActivity?.findViewById(R.id.search_expanded_layout)
        toolbarAsActionbar = mActivity?.findViewById(com.galvedex.android.re.ui.R.id.toolbar_as_actionbar)

        // searchview chip group UI
        updateChipGroupUI()

        // An explicit container wins over the activity lookups above, but the chip group, error
        // view and rotating text found above are kept.
        if (searchBarContainer != null) {
            searchView = searchBarContainer.findViewById(R.id.search_expanded_searchview)
            searchToolbar = searchBarContainer.findViewById(R.id.search_expanded_toolbar)
            wrapViewIfNeeded(searchToolbar)
            searchExpandedLayout = searchBarContainer.findViewById(R.id.search_expanded_layout)
            toolbarAsActionbar = searchBarContainer.findViewById(com.galvedex.android.re.ui.R.id.toolbar_as_actionbar)
        }

        if (searchView == null) {
            return false
        }

        // Not iconified by default, so the field is always shown expanded rather than as a search
        // icon.
        searchView?.setIconifiedByDefault(false)
        searchView?.setBackgroundResource(android.R.color.transparent)

        searchView?.apply {
            // Zero-size layout params hide the magnifier icon while keeping the view in the
            // hierarchy.
            findViewById<View>(androidx.appcompat.R.id.search_mag_icon)?.layoutParams = LinearLayout.LayoutParams(0, 0)
        }

        setSearchViewFont(com.galvedex.android.ui.controls.R.style.RegularFont_TextSize13_Dark)

        // The searchable info is loaded asynchronously, so it is not attached yet when this method
        // returns.
        setSearchInfo()

        searchView?.apply {
            // Returning false keeps SearchView's default close behaviour.
            setOnCloseListener {
                ZLog.debug("SearchView.OnCloseListener.onClose()")
                false
            }
            setOnQueryTextListener(OnSearchViewQueryTextListener())
            // onFocusChangedListener is a getter, so this line builds a new listener instance.
            setOnQueryTextFocusChangeListener(onFocusChangedListener)
        }

        val searchAutoComplete = searchView?.findViewById<EditText>(androidx.appcompat.R.id.search_src_text)
        searchAutoComplete?.apply {
            setOnEditorActionListener(getOnEditorActionListener())
            // Turns off the full-screen extract editor that the IME could otherwise show, for
            // example in landscape.
            imeOptions = imeOptions or EditorInfo.IME_FLAG_NO_EXTRACT_UI
        }

        if (isMainTabActivity()) {
            // Posted to the toolbar's queue, so the tint is applied after the current setup pass
            // has finished, and only on MainTabActivity.
            searchToolbar?.post {
                searchToolbar?.let {
                    it.navigationIcon?.let { navigationIcon ->
                        mActivity?.let { activity ->
                            DrawableCompat.setTint(navigationIcon, ContextCompat.getColor(activity, com.galvedex.android.re.ui.R.color.toolbar_zillow_blue))
                        }
                    }
                }
            }
        }

        // Tab and Enter handling is installed only when a hardware keyboard is present at setup
        // time.
        if (isKeyboardConnected()) {
            setOnKeyListeners()
        }

        return true
    }

    /**
     * The ComposeView is looked up and given content only the first time, and only if
     * autocompleteScreenRepository is already set then. Every call, including the one from
     * onListingTypeTabSelected, refreshes the repository's search text, chip limit, callbacks and
     * recent searches.
     */
    private fun setupAutocompleteMenu() {
        if (autocompleteMenu == null) {
            val autocompleteScreen: SrpAutocompleteScreenProvider? = mActivity?.let { Injector.injector(it, SearchViewHelperComponent::class.java) }
                ?.srpAutocompleteScreen
            autocompleteMenu = mActivity?.findViewById(R.id.autocomplete_menu_content)
            autocompleteMenu?.apply {
                visibility = View.VISIBLE
                autocompleteScreenRepository?.let {
                    // The composition is disposed when the view tree's lifecycle is destroyed, not
                    // when the view is detached.
                    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                    setContent {
                        ConstellationThemedSurface {
                            autocompleteScreen?.let { screen ->
                                screen.BuildSrpAutocompleteScreen()
                            }
                        }
                    }
                }
            }
        }

        autocompleteScreenRepository?.let {
            it.search = searchView?.query.toString()
            // Example: five chips give 5 < 5 = false, which hides recent searches; a null chip
            // list counts as 0.
            it.showRecentSearches = (MapSearchRepository.instance.chips.value?.size ?: 0) < MAX_NUMBER_OF_CHIPS
            it.searchBarManager = srpSearchBarManager
            it.suggestedSearches = emptyList()
            // Unlike onQueryTextChange, no multi-region id is passed and the final flag is simply
            // whether this is the main tab.
            it.recentSearches = (
                SuggestedSearchesManager.getInstance().getMatchingSearches(
                    searchView?.query?.toString() ?: "", it, isMainTabActivity(), null,
                    SearchFilterManager.instance.filter.bounds,
                    SearchFilterManager.instance.filter.getUserSearchContext(),
                    isMainTabActivity()
                )
            )
            val telemetry = mActivity?.let { Injector.injector(it, SearchViewHelperComponent::class.java) }
                ?.telemetry
            // The recent-search render transaction ends as a success when recent searches were
            // found and is cancelled otherwise.
            if (it.recentSearches.isNotEmpty()) {
                telemetry?.stopTransaction(Telemetry.TransactionStop("GOLDEN_PATH_RECENT_SEARCH_RENDER_IN_AUTOCOMPLETE"))
            } else {
                telemetry?.cancelTransaction(Telemetry.TransactionCancel("GOLDEN_PATH_RECENT_SEARCH_RENDER_IN_AUTOCOMPLETE"))
            }
            it.updateJbiCollections()
            it.updateDomain()
        }
    }

    /**
     * Each access builds a new listener. Gaining focus starts a search-bar interaction and opens
     * the autocomplete; losing focus closes it, but only when no hardware keyboard is connected.
     */
    private val onFocusChangedListener: View.OnFocusChangeListener
        get() = View.OnFocusChangeListener { _, hasFocus ->
            val inputManager = mActivity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

            // Losing focus always abandons the recent-search render transaction, even when the
            // close below is skipped.
            if (!hasFocus) {
                val telemetry = mActivity?.let { Injector.injector(it, SearchViewHelperComponent::class.java) }
                    ?.telemetry
                telemetry?.cancelTransaction(Telemetry.TransactionCancel("GOLDEN_PATH_RECENT_SEARCH_RENDER_IN_AUTOCOMPLETE"))
            }
            if (hasFocus) {
                checkIfEditingFirstChip()
                SearchFilterManager.instance.startNewSearchbarInteraction()
                // Returns false at the five-chip limit; the keyboard is then not shown, because
                // the input field has zero height.
                val isSearchActionOpen = updateSearchViewEnabledState()
                // A new focus means the earlier clear-all no longer asks for a map refresh.
                allChipsJustCleared = false
                autocompleteMenu?.visibility = View.VISIBLE
                val searchSrcTextView = searchView?.findViewById<AutoCompleteTextView>(androidx.appcompat.R.id.search_src_text)
                if (searchSrcTextView != null && isSearchActionOpen) {
                    inputManager.showSoftInput(searchSrcTextView, 0)
                }
                tabBarViewModel?.setShowTabBar(false)
                updateRotatingTextVisibility(true)
            } else {
                // With a hardware keyboard, Tab moves focus away from the field on purpose, so
                // losing focus must not close the autocomplete.
                if (!isKeyboardConnected()) {
                    if (isReturningFromSuggestionRemoval) {
                        isReturningFromSuggestionRemoval = false
                        return@OnFocusChangeListener
                    }
                    closeAutocompleteView(false)
                }
            }
        }

    /**
     * Callbacks the autocomplete screen uses to drive this search view: launching searches,
     * closing itself, clearing focus and chips, and reloading the menu.
     */
    private val srpSearchBarManager: SrpSearchBarManager = object : SrpSearchBarManager {
        // Does nothing when the SearchManager service or mActivity is unavailable; customSearch
        // also returns when there is no search view.
        override fun executeCurrentLocationSearch() {
            val searchManager: SearchManager? = this@SearchViewActivityLifecycleHelper.mActivity?.let {
                ContextCompat.getSystemService(it, SearchManager::class.java)
            }
            if (searchManager != null) {
                customSearch(searchManager, "IS_CURRENT_LOCATION")
            }
        }

        // Starts a search intent flagged IS_SAVED_SEARCH at this activity's searchable activity. A
        // missing target activity is logged rather than thrown, and focus is cleared in both
        // cases.
        override fun executeSavedSearch() {
            val searchManager: SearchManager? = this@SearchViewActivityLifecycleHelper.mActivity?.let {
                ContextCompat.getSystemService(it, SearchManager::class.java)
            }
            if (searchManager != null) {
                val intent = Intent(Intent.ACTION_SEARCH)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra("IS_SAVED_SEARCH", true)

                this@SearchViewActivityLifecycleHelper.mActivity?.let {
                    intent.component = searchManager.getSearchableInfo(it.componentName).searchActivity
                }

                try {
                    searchView?.context?.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    ZillowTelemetryUtil.logException(e)
                    ZLog.error(e.message)
                }

                searchView?.clearFocus()
            }
        }

        // With submit=true the query goes through onQueryTextSubmit and SearchView's own submit
        // path.
        override fun executeSearch(search: String, submit: Boolean) {
            searchView?.setQuery(search, submit)
        }

        override fun executeSchoolSearch(query: String, suggestedSearchType: SuggestedSearchType) {
            searchSchool(query, suggestedSearchType)
        }

        override fun closeSrpAutocompleteScreen() {
            closeAutocompleteView(false)
        }

        // The flag is set before clearFocus, because clearFocus runs the focus listener
        // synchronously and that listener must see it to skip closing the autocomplete.
        override fun clearSearchBarFocus() {
            if (searchView?.hasFocus() == true) {
                isReturningFromSuggestionRemoval = true
                searchView?.clearFocus()
            }
        }

        override fun handlePointOfInterestChipClear(filter: HomeSearchFilter) {
            this@SearchViewActivityLifecycleHelper.handlePointOfInterestChipClear(filter)
        }

        override fun onListingTypeTabSelected() {
            setupAutocompleteMenu()
        }

        // Takes effect on the next onQueryTextChange only.
        override fun suppressAutocompleteSearches(suppress: Boolean) {
            suppressSuggestedSearches = suppress
        }

        // Forwards to the outer clearSearchAndChips with the caller's flag instead of the default
        // false.
        override fun clearSearchAndChips(isNewChipExpected: Boolean) {
            this@SearchViewActivityLifecycleHelper.clearSearchAndChips(isNewChipExpected)
        }
    }

    /**
     * Puts queryString into the field without submitting it and copies it into the autocomplete
     * repository; null empties both. It also sets the hint for the current mode and rebuilds the
     * chips, so the expanded chip group follows isInNlsEditMode.
     */
    private fun setSingleChipInExpandedMode(queryString: String?) {
        // Example: in edit mode, "Austin" shows the add-another chip, while "" or null hides it.
        addAnotherLocationChip?.visibility = if (isInNlsEditMode && !queryString.isNullOrEmpty()) VISIBLE else GONE
        mActivity?.let { activity ->
            if (isInNlsEditMode) {
                setQueryHintText(activity.getString(com.galvedex.android.ui.base.resources.R.string.searchview_schools_search_hint))
            } else {
                setQueryHintText(activity.getString(com.galvedex.android.searchbar.R.string.multi_region_search_add_another))
            }
        }
        searchView?.setQuery(queryString, false)
        autocompleteScreenRepository?.let {
            it.search = queryString ?: ""
        }
        updateChipGroupUI()
    }

    /**
     * Returns the filter's multi-region ids only while region chips exist, and null for an empty
     * or null chip list.
     */
    private fun getMultiRegionParameter(): String? {
        return if (!MapSearchRepository.instance.chips.value.isNullOrEmpty()) {
            HomeSearchFilterUtil.getMultiRegionIds(SearchFilterManager.instance.filter)
        } else {
            null
        }
    }

    /**
     * Updates the search bar chip group from the chips held in [MapSearchRepository]
     */
    private fun updateChipGroupUI() {
        val chips = MapSearchRepository.instance.chips.value
        val schoolChip = MapSearchRepository.instance.schoolChip.value
        val singleItemChip = MapSearchRepository.instance.singleItemChip.value

        // Despite its name this is true for any school or single-item chip too, not only
        // custom-boundary and current-location chips; any of them suppresses the expanded chip
        // group.
        val hasCustomBoundary = schoolChip != null ||
            singleItemChip != null ||
            chips?.any { it.type == ChipDataType.CUSTOM_BOUNDARY || it.type == ChipDataType.CURRENT_LOCATION } == true
        val nlsChip = MapSearchRepository.instance.nlsChip.value
        // Example: with only a school chip, chipGroupVisible is true while
        // isExpandedChipGroupVisible is false, since hasCustomBoundary is true.
        val chipGroupVisible = nlsChip != null ||
            schoolChip != null ||
            chips?.isNotEmpty() == true ||
            singleItemChip != null
        // The expanded group shows only for plain region or NLS chips, and never while the NLS
        // chip's text is being edited.
        val isExpandedChipGroupVisible = !hasCustomBoundary &&
            (chips?.isNotEmpty() == true || nlsChip != null) &&
            !isInNlsEditMode

        // At most one special chip is shown, in the order school, NLS, single item; only when none
        // exists are the region chips shown.
        val chipsToDisplay = when {
            schoolChip != null -> {
                arrayListOf<ChipData>(schoolChip)
            }
            nlsChip != null -> {
                arrayListOf<ChipData>(nlsChip)
            }
            singleItemChip != null -> {
                arrayListOf<ChipData>(singleItemChip)
            }
            else -> {
                chips
            }
        }

        // chipsToDisplay is null only when all three special chips and the chips value are null;
        // then the group is left as it is.
        if (chipsToDisplay != null) {
            updateChipGroup(isExpandedChipGroupVisible, chipsToDisplay, hasCustomBoundary, nlsChip)
        }
        // Example: no chips and no NLS chip give false for both flags, so the rotating hint may
        // show; updateRotatingTextVisibility still checks focus, the menu and the query.
        updateRotatingTextVisibility(!(chipGroupVisible || isExpandedChipGroupVisible))
        chipGroupLayout?.visibility = if (isExpandedChipGroupVisible) VISIBLE else GONE
    }

    /**
     * When hasCustomBoundary is true the group receives an empty list. With an NLS chip, the first
     * child gets a click handler that enters edit mode with that chip's text.
     */
    private fun updateChipGroup(isExpandedChipGroupVisible: Boolean, chipsToDisplay: List<ChipData>, hasCustomBoundary: Boolean, nlsChip: ChipData?) {
        // log an invalid region count
        if (chipsToDisplay.size > MAX_NUMBER_OF_CHIPS) {
            HomeSearchFilterUtil.logInvalidRegionCountError(chipsToDisplay.map { it.id?.toString() ?: "" })
        }
        searchViewChipGroup?.apply {
            visibility = if (isExpandedChipGroupVisible) VISIBLE else GONE
            setChips(if (hasCustomBoundary) listOf() else chipsToDisplay)
            nlsChip?.let {
                (getChildAt(0) as? SearchbarChip)?.let { chip ->
                    chip.setOnClickListener {
                        isInNlsEditMode = true
                        autocompleteScreenRepository?.isInNlsEditMode = true
                        setSingleChipInExpandedMode(chip.text.toString())
                    }
                }
            }
        }
    }

    /**
     * Returns whether the field accepts input. At MAX_NUMBER_OF_CHIPS or more it shows the error,
     * collapses the search view to zero height and returns false; otherwise it restores
     * WRAP_CONTENT and the default hint. Example: five chips give false, four give true.
     */
    private fun updateSearchViewEnabledState(): Boolean {
        val chips = MapSearchRepository.instance.chips.value
        val chipCount = chips?.size ?: 0
        // The error view exists only in toolbar mode, so without it the limit is never enforced
        // here.
        if (searchViewError != null && chipCount >= MAX_NUMBER_OF_CHIPS) {
            searchViewError?.visibility = VISIBLE
            val layoutParams = searchView?.layoutParams
            layoutParams?.height = 0
            searchView?.layoutParams = layoutParams
            searchToolbar?.requestLayout()
            return false
        }

        searchViewError?.visibility = View.GONE
        val layoutParams = searchView?.layoutParams
        layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        searchView?.layoutParams = layoutParams

        // Goes through setQueryHintText, which keeps the hint blank while the rotating text is
        // showing.
        mActivity?.let { activity ->
            setQueryHintText(activity.getString(com.galvedex.android.ui.base.resources.R.string.searchview_schools_search_hint))
        }

        searchToolbar?.requestLayout()
        return true
    }

    /**
     * Exactly one branch runs, in priority order: NLS, school, more than one region chip, then a
     * single chip by type, then the single-item chip by type. Example: two chips with a custom
     * boundary first take the multi-region path, while one custom-boundary chip takes the boundary
     * path.
     */
    fun clearSearchAndChips(isNewChipExpected: Boolean = false) {
        // Stored in the repository before anything is cleared, so observers reacting to the clear
        // can read it.
        MapSearchRepository.instance.isNewChipExpected = isNewChipExpected
        val chips: List<ChipData> = MapSearchRepository.instance.chips.value ?: emptyList()
        val singleItemChip = MapSearchRepository.instance.singleItemChip.value

        when {
            MapSearchRepository.instance.nlsChip.value != null -> handleNLSChipClear()
            MapSearchRepository.instance.schoolChip.value != null -> handleSchoolChipClear()
            chips.size > 1 -> clearMultiRegionSearchAndChips(chips)
            chips.firstOrNull()?.type == ChipDataType.CUSTOM_BOUNDARY -> handleCustomBoundaryChipClear()
            chips.firstOrNull()?.type == ChipDataType.CURRENT_LOCATION -> handleCurrentLocationChipClear()
            chips.isNotEmpty() -> clearMultiRegionSearchAndChips(chips)
            singleItemChip?.type == ChipDataType.SAVED_SEARCH -> handleSavedSearchChipClear()
            singleItemChip?.type == ChipDataType.POINT_OF_INTEREST -> handlePointOfInterestChipClear()
            singleItemChip?.type == ChipDataType.POINT_REGION -> MapSearchRepository.instance.clearSingleItemChipImmediate()
        }
        updateRotatingTextVisibility(true)
    }

    /**
     * Removes each chip's label from the cached filter's regions and leaves the chips LiveData
     * holding an empty list. Assigning value needs the main thread.
     */
    private fun clearMultiRegionSearchAndChips(chips: List<ChipData>) {
        for (chip in chips) {
            filter?.regions?.remove(chip.label)
            MapSearchRepository.instance.chips.value = ArrayList()
        }
    }

    /**
     * Adds searchType as a boolean extra set to true and targets this activity's searchable
     * activity. The query is emptied without submitting, and focus is cleared after the start.
     */
    private fun customSearch(searchManager: SearchManager, searchType: String) {
        if (searchView == null) {
            return
        }
        val intent = Intent(Intent.ACTION_SEARCH)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra(searchType, true)
        searchView?.setQuery("", false)

        intent.component = searchManager.getSearchableInfo(mActivity?.componentName).searchActivity
        searchView?.context?.startActivity(intent)
        searchView?.clearFocus()
    }

    /**
     * Exactly one chip that is neither current location nor a custom boundary puts the field into
     * NLS edit mode, prefilled with the posted NLS query or else that chip's label. Every other
     * state leaves edit mode with an empty query.
     */
    fun setupSearchViewText() {
        val chips = MapSearchRepository.instance.chips.value
        val customBoundaryChipTypes = listOf(ChipDataType.CURRENT_LOCATION, ChipDataType.CUSTOM_BOUNDARY)

        when {
            chips != null && chips.size == 1 && !customBoundaryChipTypes.contains(chips[0].type) -> {
                isInNlsEditMode = true
                autocompleteScreenRepository?.isInNlsEditMode = true
                setSingleChipInExpandedMode(HomeUpdateManager.instance.nlsQuery.value ?: MapSearchRepository.instance.chips.value?.get(0)?.label ?: "")
                // Tapping add-another leaves edit mode, empties the query and forgets the
                // first-chip edit state, so a new region can be typed.
                addAnotherLocationChip?.setOnClickListener {
                    isInNlsEditMode = false
                    autocompleteScreenRepository?.isInNlsEditMode = false
                    setSingleChipInExpandedMode(null)
                    resetEditingFirstChipFields()
                }
            }
            else -> {
                isInNlsEditMode = false
                autocompleteScreenRepository?.isInNlsEditMode = false
                setSingleChipInExpandedMode(null)
            }
        }
    }

    /**
     * The hint shows only if the caller asks for it and there are no chips, the autocomplete menu
     * is visible and the query is empty; a null view fails its check and hides it. The refresh
     * runnable is posted once per visible period, and a visibility change pushes its state without
     * animation.
     */
    private fun updateRotatingTextVisibility(shouldBeVisible: Boolean) {
        rotatingText?.let { rotatingText ->
            val shouldShow = shouldBeVisible &&
                searchViewChipGroup?.childCount == 0 &&
                autocompleteMenu?.visibility == View.VISIBLE &&
                searchView?.query?.isEmpty() == true
            val visibilityChanged = shouldShow != (rotatingText.visibility == View.VISIBLE)
            rotatingText.visibility = if (shouldShow) View.VISIBLE else View.GONE

            if (rotatingText.visibility == View.VISIBLE && textUpdateRunnable == null) {
                textUpdateRunnable = object : Runnable {
                    override fun run() {
                        updateRotatingTextState(rotatingText.visibility == View.VISIBLE)
                    }
                }
                textUpdateRunnable?.let { runnable ->
                    rotatingText.handler?.post(runnable)
                }
            }

            if (visibilityChanged) {
                updateRotatingTextState(rotatingText.visibility == View.VISIBLE, showWithAnimation = false)
            }

            // This becomes the searchview hint
            if (rotatingText.visibility == View.VISIBLE) {
                setQueryHintText("")
            }
        }
    }

    /**
     * While the rotating text is visible the hint stays blank, so the two never show at once; the
     * given text applies only when it is hidden.
     */
    fun setQueryHintText(text: String?) {
        searchView?.let { searchView ->
            searchView.queryHint = if (rotatingText?.visibility == View.VISIBLE) {
                ""
            } else {
                text
            }
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Public functions
    // ---------------------------------------------------------------------------------------------

    fun closeAutocompleteView(checkKeyboardConnected: Boolean = true) {
        // The recent-search telemetry transaction is cancelled on every call. Closing then
        // requires a hardware keyboard when checkKeyboardConnected is true, and an expanded layout
        // that is visible or absent.
        val telemetry = mActivity?.let { Injector.injector(it, SearchViewHelperComponent::class.java) }
            ?.telemetry
        telemetry?.cancelTransaction(Telemetry.TransactionCancel("GOLDEN_PATH_RECENT_SEARCH_RENDER_IN_AUTOCOMPLETE"))
        if (checkKeyboardConnected && !isKeyboardConnected()) {
            return
        }
        if (searchExpandedLayout != null && searchExpandedLayout?.visibility != View.VISIBLE) {
            return
        }

        // Hides the menu and the expanded layout and drops the keyboard, then calls the activity's
        // back handling; an IllegalStateException from it is logged.
        autocompleteMenu?.visibility = View.GONE
        searchExpandedLayout?.visibility = View.GONE
        if (searchView != null) {
            val inputMethodManager = mActivity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(searchView?.windowToken, 0)
        } else {
            ZLog.warn("onFocusChange being called on a null search view")
        }

        searchViewError?.visibility = View.GONE

        try {
            mActivity?.onBackPressed()
        } catch (e: IllegalStateException) {
            ZillowTelemetryUtil.logException(e)
            ZLog.error("Error in SearchViewActivityLifecycleHelper on activity onBackPressed: $e")
        }

        // Shows the tab bar again, undoing the hide done on focus gain.
        tabBarViewModel?.setShowTabBar(true)

        updateRotatingTextVisibility(false)
        // Removing the posted runnable and setting the field to null lets the next visible period
        // post a fresh one.
        if (textUpdateRunnable != null) {
            textUpdateRunnable?.let { runnable ->
                rotatingText?.handler?.removeCallbacks(runnable)
            }
        }
        textUpdateRunnable = null
    }

    /**
     * In NLS edit mode the query holds the chip's editable text, so it is kept.
     */
    fun clearSearchButton() {
        if (searchView != null && !isInNlsEditMode) {
            searchView?.setQuery("", false)
        }
    }

    /**
     * Shows the searched location in the search view; null clears it.
     */
    fun updateSearchButton(location: String?) {
        if (location == null) {
            clearSearchButton()
        } else {
            setupSearchView(location)
        }
    }

    fun setOnSearchClickListener(listener: View.OnClickListener?) {
        searchView?.setOnSearchClickListener(listener)
    }

    fun showMenuItem(show: Boolean) {
        searchView?.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * False when no search view has been found.
     */
    fun isActionViewExpanded(): Boolean = searchView?.isIconified == false

    fun focusOnSearchView(doFocus: Boolean) {
        if (doFocus) {
            searchView?.requestFocus()
        } else {
            searchView?.clearFocus()
        }
    }

    /**
     * The screen was rotated: the chips are laid out again for the new width.
     */
    fun onConfigurationChanged() {
        updateChipGroupUI()
    }

    /**
     * The homes list opened beside the map (large tablets); the list's toolbar takes the search,
     * so this search view leaves focus and hides.
     */
    fun onShowList() {
        focusOnSearchView(false)
        showMenuItem(false)
    }

    /**
     * The homes list closed: this search view shows again.
     */
    fun onHideList() {
        showMenuItem(true)
    }

    /**
     * Always reports the menu as handled, even when setup finds no search view.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        setupSearchView(menu)
        return true
    }

    /**
     * The suggestions telemetry transaction is stopped only when setup succeeds. The final
     * clearSearchButton empties the query unless setupSearchViewText has just put the field into
     * NLS edit mode.
     */
    @SuppressLint("ImplicitSamInstance")
    fun setupSearchView(menu: Menu?, searchBarContainer: View? = null) {
        val telemetry = mActivity?.let { Injector.injector(it, SearchViewHelperComponent::class.java) }
            ?.telemetry
        telemetry?.startTransaction(Telemetry.TransactionStart("GOLDEN_PATH_SEARCH_SUGGESTIONS"))
        if (mActivity != null && setupSearchViewHelper(menu, searchBarContainer)) {
            setupAutocompleteMenu()
            telemetry?.stopTransaction(Telemetry.TransactionStop("GOLDEN_PATH_SEARCH_SUGGESTIONS"))
            clearSearchButton()
        }
    }

    /**
     * Writes [query] into the search view without submitting it.
     */
    fun setupSearchView(query: String) {
        searchView?.setQuery(query, false)
    }

    /**
     * The region count is read before clearing so analytics can report it. A saved-search name
     * triggers the saved-search clear and its listener first; then chips, filter regions, NLS
     * query and subscription are cleared, the field is re-enabled and the map-refresh flag is set.
     */
    fun clearAllChips(shouldShowKeyboard: Boolean = true) {
        val numRegions = MapSearchRepository.instance.chips.value?.size ?: 0
        if (MapSearchRepository.instance.savedSearchName?.isNotEmpty() == true) {
            handleSavedSearchChipClear()
        }
        MapSearchRepository.instance.clearAllChipsImmediate()
        MapSearchRepository.instance.clearSavedSearchName()
        SearchFilterManager.instance.clearFilterRegion()
        SearchFilterManager.instance.clearPicassoRegion()
        SearchFilterManager.instance.clearSchoolRegion()
        SearchFilterManager.instance.filter.setNlsQuery(null)
        SearchFilterManager.instance.filter.setSubscriptionId(null)
        autocompleteScreenRepository?.clearAutocompleteSuggestions()
        if (shouldShowKeyboard) showKeyboard()
        updateSearchViewEnabledState()
        resetRecentSearchAndSavedSearch()
        // The last argument is true only in portrait orientation.
        reuiAnalyticsInterface.trackSearchBoxRegionsRemoved(
            numRegions,
            mActivity,
            mActivity?.resources?.configuration?.orientation == Configuration.ORIENTATION_PORTRAIT
        )
        allChipsJustCleared = true
        onChipClearedListener?.invoke()
    }

    /**
     * True only for a QWERTY hardware keyboard. It is forced false under the test runtime
     * environment or when the test-lab system setting reads "true", so those runs follow the touch
     * path.
     */
    private fun isKeyboardConnected(): Boolean {
        val isHardwareAvailable = searchView?.resources?.configuration?.keyboard == Configuration.KEYBOARD_QWERTY
        val isRunningEspressoTest = mActivity?.let { Injector.injector(it, SearchViewHelperComponent::class.java) }
            ?.runtimeInfo?.environment == RuntimeEnvironment.TEST
        val isTestLab = Settings.System.getString(mActivity?.contentResolver, "firebase.test.lab") == "true"
        ZLog.debug("isKeyboardConnected: $isHardwareAvailable, isRunningEspressoTest: $isRunningEspressoTest, isTestLab: $isTestLab")
        if (isRunningEspressoTest || isTestLab) {
            return false
        }
        return isHardwareAvailable
    }

    /**
     * Tab moves focus to the add-another chip when it is visible, else to the autocomplete menu,
     * else back to the search view. Enter submits the typed text through setQuery.
     */
    private fun setOnKeyListeners() {
        val telemetry = mActivity?.let { Injector.injector(it, SearchViewHelperComponent::class.java) }
            ?.telemetry
        val searchAutoComplete = searchView?.findViewById<EditText>(androidx.appcompat.R.id.search_src_text)
        searchAutoComplete?.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_TAB && event?.action == KeyEvent.ACTION_DOWN) {
                telemetry?.logEvent(
                    Telemetry.Event(
                        "PHYSICAL_KEYBOARD_EVENT",
                        mapOf("tab_key_pressed" to "SearchView")
                    )
                )
                v?.clearFocus()
                // The chip is made focusable in touch mode only now, and gets its own key
                // handling, so Tab can land on it.
                if (addAnotherLocationChip?.visibility == VISIBLE) {
                    addAnotherLocationChip?.isFocusableInTouchMode = true
                    setOnKeyListenersForAddAnotherLocationChip()
                    addAnotherLocationChip?.requestFocus()
                } else if (autocompleteMenu?.visibility == VISIBLE) {
                    autocompleteMenu?.requestFocus()
                } else {
                    searchView?.requestFocus()
                }
                return@setOnKeyListener true
            } else if (keyCode == KeyEvent.KEYCODE_ENTER && event?.action == KeyEvent.ACTION_DOWN) {
                searchView?.setQuery(searchAutoComplete.text, true)
                return@setOnKeyListener true
            }
            false
        }
    }

    /**
     * Tab moves on to the menu or the search view; Enter clicks the chip, which leaves NLS edit
     * mode. Both make the chip non-focusable again. After Enter, focus is requested in a post,
     * after the click's own view changes.
     */
    private fun setOnKeyListenersForAddAnotherLocationChip() {
        addAnotherLocationChip?.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_TAB && event?.action == KeyEvent.ACTION_DOWN) {
                val telemetry = mActivity?.let { Injector.injector(it, SearchViewHelperComponent::class.java) }
                    ?.telemetry
                telemetry?.logEvent(
                    Telemetry.Event(
                        "PHYSICAL_KEYBOARD_EVENT",
                        mapOf("tab_key_pressed" to "AddAnotherLocationChip")
                    )
                )
                v?.clearFocus()
                v?.isFocusableInTouchMode = false
                if (autocompleteMenu?.visibility == VISIBLE) {
                    autocompleteMenu?.requestFocus()
                } else {
                    searchView?.requestFocus()
                }
                return@setOnKeyListener true
            } else if (keyCode == KeyEvent.KEYCODE_ENTER && event?.action == KeyEvent.ACTION_DOWN) {
                v?.clearFocus()
                v?.isFocusableInTouchMode = false
                v?.performClick()
                if (searchView != null) {
                    searchView?.post {
                        searchView?.requestFocus()
                    }
                }
                return@setOnKeyListener true
            }
            false
        }
    }

    private fun showingPointOfInterestChip(): Boolean {
        return MapSearchRepository.instance.singleItemChip.value?.type == ChipDataType.POINT_OF_INTEREST
    }

    private fun hasChips(): Boolean {
        return !MapSearchRepository.instance.chips.value.isNullOrEmpty()
    }

    /**
     * Returns true, consuming the action, only for IME search or go with chips present and an
     * empty query; that case repeats the current chip search. Any other case returns false, so
     * SearchView submits normally.
     */
    private fun getOnEditorActionListener(): TextView.OnEditorActionListener {
        return TextView.OnEditorActionListener { _, actionId, _ ->
            val chips = MapSearchRepository.instance.chips.value
            val emptyQuery = searchView?.query.isNullOrEmpty()

            // Typing a new query and pressing an action replaces a point-of-interest search, so
            // that chip is cleared first.
            if (!emptyQuery && showingPointOfInterestChip()) {
                handlePointOfInterestChipClear()
            }

            // Example: chips [A], an empty query and IME_ACTION_SEARCH repeat the search; the same
            // with query "x", or with no chips, fall through.
            if (chips == null || (actionId != EditorInfo.IME_ACTION_SEARCH && actionId != EditorInfo.IME_ACTION_GO) || !hasChips() || !emptyQuery) {
                false
            } else {
                handleRepeatedSearch(chips)
                true
            }
        }
    }

    /**
     * The unchanged chip list is posted again so observers redraw, and the filter's bounds are set
     * to the union of the region rectangles before it is handed to HomeUpdateManager.
     * Repeat-submit analytics are sent only when a search scenario dimension exists.
     */
    private fun handleRepeatedSearch(chips: ArrayList<ChipData>) {
        MapSearchRepository.instance.chips.postValue(chips)
        filter?.setBounds(HomeUpdateManager.instance.zGeoRectUnion, false)
        filter?.let { HomeUpdateManager.instance.setHomeSearchFilter(it) }

        val analyticsDimensions = HomeSearchFilterAnalyticsUtil.getAnalyticsCustomDimensions(filter)
        if (analyticsDimensions.containsKey(CustomVariable.SEARCH_SCENARIO)) {
            reuiAnalyticsInterface.trackSearchBoxRepeatSubmit(analyticsDimensions[CustomVariable.SEARCH_SCENARIO].toString(), analyticsDimensions)
        }

        // Clearing focus closes the autocomplete through the focus listener when there is no
        // hardware keyboard; the later closeAutocompleteView only acts when one is connected.
        focusOnSearchView(false)
        onEnterPressedListener?.invoke()
        closeAutocompleteView()
    }

    /**
     * Commas are removed from both sides before the prefix test. Example: query "Seattle WA 98101"
     * and chip "Seattle, WA" become "Seattle WA 98101" and "Seattle WA", so the match is at index
     * 0 and this is true. Without chips the fields are left unchanged.
     */
    private fun checkIfEditingFirstChip() {
        MapSearchRepository.instance.chips.value?.let { chips ->
            chips.getOrNull(0)?.let { chip ->
                val filteredQuery = searchView?.query?.toString()?.filter { it != ',' }
                isEditingFirstChip = filteredQuery != null &&
                    filteredQuery.indexOf(chip.label.filter { it != ',' }) == 0
                if (isEditingFirstChip) {
                    originalFirstChipText = searchView?.query?.toString()
                }
            }
        }
    }

    /**
     * Reports the pick as a recent or an autocomplete result with its selection index, then writes
     * the query into the field without submitting it. The search intent carries IS_SCHOOL_SEARCH
     * and the query, and targets this activity's searchable activity.
     */
    private fun searchSchool(query: String, suggestedSearchType: SuggestedSearchType) {
        reuiAnalyticsInterface.trackSearchBoxSuggestedSearchSelected(
            if (suggestedSearchType == SuggestedSearchType.RECENT) SearchResultSourceType.RECENT else SearchResultSourceType.AUTOCOMPLETE,
            suggestedSearchType,
            SuggestedSearchesManager.getInstance().getSelectionIndex(query),
            mActivity,
            searchView?.query.toString(),
            query
        )
        val searchManager = mActivity?.getSystemService(Context.SEARCH_SERVICE) as? SearchManager
        if (searchManager != null) {
            val intent = Intent(Intent.ACTION_SEARCH)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("IS_SCHOOL_SEARCH", true)
            intent.putExtra(SearchManager.QUERY, query)
            searchView?.setQuery(query, false)
            intent.component = searchManager.getSearchableInfo(mActivity?.componentName).searchActivity
            searchView?.context?.startActivity(intent)
            searchView?.clearFocus()
        }
    }

    /**
     * Detaches the three listeners and drops the activity and expanded-layout references; the
     * other view fields keep their references.
     */
    fun cleanUp() {
        searchView?.apply {
            setOnCloseListener(null)
            setOnQueryTextListener(null)
            setOnQueryTextFocusChangeListener(null)
            mActivity = null
        }

        searchExpandedLayout = null
        mActivity = null
    }

    private fun isMainTabActivity(): Boolean {
        return mActivity is MainTabActivity
    }

    /**
     * True when there is no menu or the activity has no action bar; then the expanded toolbar
     * layout holds the search view.
     */
    private fun isSearchViewInToolbar(menu: Menu?): Boolean {
        return menu == null || !ActionBarActivityLifecycleHelper.hasActionBar(mActivity)
    }

    /**
     * Sets the width to MATCH_PARENT whatever it was before; a null view is skipped.
     */
    private fun wrapViewIfNeeded(searchAutoComplete: View?) {
        val layoutParams = searchAutoComplete?.layoutParams
        layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        searchAutoComplete?.layoutParams = layoutParams
    }

    private fun setSearchViewFont(fontStyleRef: Int) {
        searchView?.apply {
            val searchAutoComplete = findViewById<AutoCompleteTextView>(androidx.appcompat.R.id.search_src_text)
            searchAutoComplete?.setTextAppearance(fontStyleRef)
        }
    }

    /**
     * Needs the injector component and its dispatcher provider; without either, no searchable info
     * is set. mActivity and searchView are read when the coroutine runs, not when it is launched.
     */
    private fun setSearchInfo() {
        val searchManager = mActivity?.getSystemService(Context.SEARCH_SERVICE) as? SearchManager
        searchManager?.let { manager ->
            val component: SearchViewHelperComponent? = mActivity?.let { Injector.injector(it, SearchViewHelperComponent::class.java) }
            component?.apply {
                val dispatcherProvider: CoroutineDispatcherProvider? = coroutineDispatcherProvider
                dispatcherProvider?.let {
                    mActivity?.lifecycleScope?.launch(dispatcherProvider.io) {
                        // Look up the searchable info off the main thread, then hand it to the search view
                        val searchableInfo = manager.getSearchableInfo(mActivity?.componentName)
                        withContext(dispatcherProvider.main) {
                            searchView?.setSearchableInfo(searchableInfo)
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows the soft keyboard for the query field; it does nothing if the service or the field is
     * missing.
     */
    private fun showKeyboard() {
        val imm = mActivity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        val searchAutoComplete = searchView?.findViewById<AutoCompleteTextView>(androidx.appcompat.R.id.search_src_text)

        if (searchAutoComplete != null && imm != null) {
            imm.showSoftInput(searchAutoComplete, 0)
        }
    }

    /**
     * Runs only on the main tab while the field has focus. Recent searches are loaded for the
     * current query but emptied whenever any region chip exists.
     */
    private fun resetRecentSearchAndSavedSearch() {
        if (isMainTabActivity() && searchView?.hasFocus() == true) {
            val chipCount = MapSearchRepository.instance.chips.value
            val searchManager = SuggestedSearchesManager.getInstance()
            var recentSearches = searchManager.getMatchingSearches(
                searchView?.query.toString(),
                autocompleteScreenRepository,
                true,
                getMultiRegionParameter(),
                SearchFilterManager.instance.filter.bounds,
                SearchFilterManager.instance.filter.getUserSearchContext(),
                true
            )
            if (!chipCount.isNullOrEmpty()) {
                recentSearches = emptyList()
            }
            autocompleteScreenRepository?.recentSearches = recentSearches
            autocompleteScreenRepository?.updateDomain()
        }
    }

    /**
     * True from a full clear until the next focus gain.
     */
    fun shouldRefreshMap(): Boolean {
        return allChipsJustCleared
    }

    private fun trackSchoolSearchCleared(activity: Activity?, isClearButtonClicked: Boolean, isSearchBarClicked: Boolean) {
        reuiAnalyticsInterface.trackSchoolSearchCleared(activity, isClearButtonClicked, isSearchBarClicked)
    }

    /**
     * A null text keeps the current hint string; only visibility and animation change.
     */
    private fun updateRotatingTextState(isVisible: Boolean, text: String? = null, showWithAnimation: Boolean = true) {
        _state.value = RotatingTextState(
            isVisible,
            text ?: _state.value.text,
            showWithAnimation
        )
    }

    /**
     * Resets both fields that checkIfEditingFirstChip sets.
     */
    fun resetEditingFirstChipFields() {
        isEditingFirstChip = false
        originalFirstChipText = null
    }

    /**
     * The your-homes address search: the same search view as setupSearchView (from the menu, or
     * from searchBarContainer when given), without the region autocomplete menu, since the query
     * is one home's address.
     */
    fun setupSearchViewForYourHomes(menu: Menu?, searchBarContainer: View?) {
        if (mActivity != null) {
            // The Boolean result is ignored and no suggestions telemetry is recorded.
            setupSearchViewHelper(menu, searchBarContainer)
        }
    }

    /**
     * Closes the address search: the typed query is cleared and the search view is iconified.
     */
    fun collapseActionView() {
        // The query is emptied without submitting before the view is iconified.
        searchView?.setQuery("", false)
        searchView?.isIconified = true
    }

    companion object {
        /**
         * Region chip limit: at this count the input is hidden behind the error, recent searches
         * are turned off, and a larger count is logged as invalid.
         */
        private const val MAX_NUMBER_OF_CHIPS = 5
        /**
         * Queries shorter than this show the zero state instead of autocomplete results.
         */
        private const val MIN_SEARCH_CHARS = 3
    }
}
