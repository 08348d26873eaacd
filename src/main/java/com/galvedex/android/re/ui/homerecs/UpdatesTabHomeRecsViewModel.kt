/*
 * Backs the Updates tab by merging the user's saved searches and home recommendations into one
 * list of collection rows, with each collection's property results held in LiveData. Saved
 * searches arrive through the saved-search listener callbacks, which fill savedSearchList and set
 * a loaded flag. Recommendations arrive through a callback that either groups them by collection
 * name or, when personalized collections are off, puts them in one flat list. getCollectionItems
 * returns rows only after both loaded flags are set, so callers start both loads and rebuild when
 * either LiveData changes. Delete mode, read marking and selection act on the rows held by
 * collectionsAdapter, and loadSavedSearch fetches results for one saved search into
 * savedSearchResultsMap.
 */
package com.galvedex.android.re.ui.homerecs

import android.content.Context

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.galvedex.android.data.HomeRecommendation
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.data.ListingCategoryFilter
import com.galvedex.android.data.PageParams
import com.galvedex.android.data.SavedSearchList
import com.galvedex.android.data.ServerSortOrder
import com.galvedex.android.libs.mvvm.ZListItem
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.REUILibraryApplication
import com.galvedex.android.re.ui.homerecs.data.UpdatesTabCollectionItem
import com.galvedex.android.re.ui.homerecs.data.UpdatesTabEmptySectionItem
import com.galvedex.android.re.ui.homerecs.data.UpdatesTabHeaderItem
import com.galvedex.android.re.ui.homerecs.data.UpdatesTabPropertyItem
import com.galvedex.android.re.ui.homesfilterscreen.HomeSearchFilterFormat
import com.galvedex.android.saved.search.impl.manager.SavedSearchManager
import com.galvedex.android.re.ui.util.REUIMappableItemBuilder
import com.galvedex.android.ui.base.ZillowBaseApplication
import com.galvedex.android.ui.base.exception.UserNotLoggedInException
import com.galvedex.android.ui.base.managers.savesearch.SaveSearchManagerInterface
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.ui.base.propertysearch.PropertySearchApiController
import com.galvedex.android.ui.base.util.FeatureUtil
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.getzrect.GetZRectResults2Api
import com.galvedex.android.webservices.recommendations.HomeRecommendationsApi
import com.galvedex.android.webservices.parser.PropertySearchProtoBufParser

/**
 * Constructor defaults use the shared controller and manager instances, and callers can pass
 * others. The two managers are nullable vars so that onCleared can drop them; after that, every
 * call made through them does nothing.
 */
class UpdatesTabHomeRecsViewModel(
    private val propertySearch: PropertySearchApiController = PropertySearchApiController,
    private var mRecManager: HomeRecommendationsManager? = HomeRecommendationsManager.instance,
    private var savedSearchManager: SavedSearchManager? = SavedSearchManager.getInstance()
) :
    ViewModel(), SaveSearchManagerInterface.SavedSearchManagerListener,
    SaveSearchManagerInterface.SavedSearchListener, SavedSearchLazyLoader {

    // Collections
    val hasHomeRecommendations = ObservableBoolean()
    /**
     * Flat recommendation rows, filled only when personalized collections are disabled.
     */
    val homeRecommendationItems = MutableLiveData<List<ZListItem>>()
    /**
     * Maps each recommendation collection name to its property rows. It is replaced only by loads
     * without a title, and it starts as an empty map so getCollectionItems can read it before the
     * first load.
     */
    val homeRecommendationCollections = MutableLiveData<Map<String, List<ZListItem>>>(HashMap())
    /**
     * Results for single collections, posted by titled loads and by updateSelectedCollectionRow,
     * so only the affected row needs refreshing.
     */
    val updatedHomeRecommendationResults =
        MutableLiveData<MutableMap<String, List<ZListItem>>>(HashMap())
    /**
     * Holds a saved search's subscription id or a recommendation collection name, because
     * updateSelectedCollectionRow looks it up in both.
     */
    var selectedCollectionId: String? = null
    /**
     * When set, both recommendation and saved-search results are filtered down to this one home.
     */
    var selectedZpid: Int? = null
    var selectedBuildingZpid: Int? = null
    /**
     * New rows copy this flag in getCollectionItems, and toggleDeleteMode pushes changes to rows
     * that already exist.
     */
    val inDeleteMode = ObservableBoolean()
    /**
     * Set from outside; the selection, delete and read operations below do nothing while it is
     * null.
     */
    var collectionsAdapter: UpdatesTabCollectionsAdapter? = null
    var homeRecommendationsAdapter: UpdatesTabPropertiesAdapter? = null

    // Saved Searches
    private var areSavedSearchesLoaded = false
    /**
     * getCollectionItems emits rows only when both flags are true. Each success, failure and
     * early-exit path sets its flag to true so loading can finish.
     */
    private var areHomeRecsLoaded = false
    /**
     * Built once, so its strings are read from the application when the view model is created.
     */
    private val emptySection = UpdatesTabEmptySectionItem(
        getString(R.string.master_saved_searches_empty_title),
        getString(R.string.master_saved_searches_empty_body),
        R.drawable.ic_cn_saved_search_outline
    )
    val savedSearchList = MutableLiveData<SavedSearchList>()
    /**
     * Keyed by the HomeSearchFilter object, so lookups depend on that type's equality. Each value
     * holds the rows from the last loadSavedSearch for that filter.
     */
    val savedSearchResultsMap = mutableMapOf<HomeSearchFilter, List<ZListItem>>()
    /**
     * The map is mutated in place and then assigned to itself, so observers are notified even
     * though the instance is unchanged.
     */
    val updatedSavedSearchResults =
        MutableLiveData<MutableMap<HomeSearchFilter, List<ZListItem>>>(HashMap())
    /**
     * Set true when a saved-search command starts, and false when it ends or when
     * getCollectionItems finds both loads done.
     */
    private val isLoading = MutableLiveData(false)
    fun isLoading(): MutableLiveData<Boolean> = isLoading

    /**
     * Observable value for total notification count.
     */
    private val _totalNotificationCount = MutableLiveData<Int>()
    val totalNotificationCount: LiveData<Int>
        get() = _totalNotificationCount

    /**
     * The listener is removed before the manager reference is nulled; in the other order the
     * manager would keep a reference to this cleared view model.
     */
    override fun onCleared() {
        savedSearchManager?.removeManagerListener(this)
        mRecManager = null
        savedSearchManager = null
        super.onCleared()
    }

    fun setAreHomeRecsLoaded(areLoaded: Boolean) {
        areHomeRecsLoaded = areLoaded
    }

    /**
     * Removing the listener before adding it keeps it registered only once, even if this is called
     * repeatedly.
     */
    fun subscribeToSavedSearches() {
        loadSavedSearches()
        savedSearchManager?.removeManagerListener(this)
        savedSearchManager?.addManagerListener(this)
    }

    /**
     * Reset the current selection and reload the saved searches
     */
    fun loadSavedSearches() {
        // While this is false, getCollectionItems returns an empty list, until savedSearchUpdated
        // receives a non-null list.
        areSavedSearchesLoaded = false
        // This object is the command listener, so the result comes back through
        // onSavedSearchSuccess or onSaveSearchFailure.
        savedSearchManager?.listSavedSearches(
            true,
            ZillowBaseApplication.getInstance().syncSavedSearchesType, this
        )
        // Every reload clears the selection, so the selectedZpid filtering stops for results that
        // arrive later.
        selectedCollectionId = null
        selectedZpid = null
        selectedBuildingZpid = null
    }

    /**
     * Load all recommended homes for the user. If a collectionTitle is passed in, load
     * the recommendations for the corresponding collection instead.
     */
    fun loadHomeRecommendations(collectionTitle: String? = null) {
        // Rentals never load recommendations. Marking them loaded keeps getCollectionItems from
        // waiting on them forever.
        if (REUILibraryApplication.getInstance().isRentalsApp) {
            // Recs do not apply to rentals in Updates tab.
            areHomeRecsLoaded = true;
            return;
        }
        // Cleared so getCollectionItems waits until one of the callbacks below sets it again.
        areHomeRecsLoaded = false
        val recContext = HomeRecommendationsApi.HomeRecommendationContext.LIST
        try {
            mRecManager?.getHomeRecommendationsList(
                object : HomeRecommendationsManager.HomeRecommendationsUrlCallback {
                    override fun onHomeRecommendationsSuccess(
                        rents: List<HomeRecommendation>,
                        context: HomeRecommendationsApi.HomeRecommendationContext
                    ) {
                        // The flag is set before anything is posted, so an observer that reacts to
                        // the posted value already sees recommendations as loaded.
                        areHomeRecsLoaded = true
                        if (FeatureUtil.isUpdatesTabPersonalizedCollectionsEnabled()) {
                            val results = mutableMapOf<String, List<ZListItem>>()
                            if (rents != null) {
                                // Groups the recommendations by collection name, with a null name
                                // kept as its own key. For example, names A, A, B give {A: 2
                                // items, B: 1 item}.
                                val collections: MutableMap<String?, MutableList<HomeRecommendation>> =
                                    mutableMapOf()
                                rents.forEach {
                                    val collectionName: String? = it.collectionName;
                                    val list = collections.getOrPut(collectionName) { mutableListOf() }
                                    list.add(it)
                                }
                                // If there is a selected collectionTitle, filter the list for that specific collectionTitle
                                for (entry in collections.entries) {
                                    // With title "A" only collection A is kept; with no title
                                    // every collection is kept. A null name is stored under "".
                                    if (collectionTitle == null || collectionTitle == entry.key) {
                                        results[entry.key?: ""] = entry.value
                                            .filter {
                                                // Keeps every home when none is selected, otherwise
                                                // only the selected zpid. A collection can end up as
                                                // an empty list but still keep its key.
                                                it.home?.zpid == selectedZpid ||
                                                selectedZpid == null
                                            }
                                            .map {
                                                // Uses the value of the first tag whose type is
                                                // "homeInsight", or null when there is none.
                                                val _homeInsight = it.recsTags?.firstOrNull { it.type == "homeInsight" }?.value
                                                val homeMapItem = HomeMapItem.getNewHomeMapItem(it.home)
                                                UpdatesTabPropertyItem(
                                                    homeMapItem, entry.key?: "",
                                                    1,
                                                    _homeInsight
                                                )
                                            }
                                    }
                                }
                            }
                            // A full load replaces the collection map and reports how many
                            // collections it has. A titled load posts only to the update map, so
                            // just that collection's row changes.
                            if (collectionTitle == null) {
                                REUILibraryApplication.getInstance().reuiAnalytics.trackUpdatesTabCollectionsCount(results.size)
                                homeRecommendationCollections.postValue(results)
                            } else {
                                updatedHomeRecommendationResults.postValue(results)
                            }
                        } else {
                            if (rents != null) {
                                // Every item gets the fixed "HomeRecCollection" id, which matches
                                // the single recommendation row that getCollectionItems builds.
                                val numbers = rents.map { rent: HomeRecommendation ->
                                    UpdatesTabPropertyItem(HomeMapItem.getNewHomeMapItem(rent.home), "HomeRecCollection")
                                }
                                homeRecommendationItems.postValue(numbers)
                            }
                        }
                    }

                    // The current map is posted again so observers rerun and can build rows now
                    // that the flag is set, even though nothing new arrived.
                    override fun onHomeRecommendationsError(error: HomeRecommendationsApi.HomeRecommendationsApiError) {
                        areHomeRecsLoaded = true
                        homeRecommendationCollections.postValue(homeRecommendationCollections.value)
                    }
                }, recContext, true
            )
        } catch (userNotLoggedInException: UserNotLoggedInException) {
            ZLog.error(userNotLoggedInException)
            // A user who is not logged in counts as loaded with no recommendations, so the saved
            // searches can still be shown.
            areHomeRecsLoaded = true
        }
    }

    /**
     * A null list is ignored and leaves the loaded flag false.
     */
    override fun savedSearchUpdated(savedSearchList: SavedSearchList?) {
        if (savedSearchList != null) {
            this.savedSearchList.postValue(savedSearchList)
            areSavedSearchesLoaded = true
        }
    }

    /**
     * Generates the full list of collections to display in the Updates Tab
     */
    fun getCollectionItems(context: Context): List<ZListItem> {
        val collectionItems = mutableListOf<ZListItem>()
        // While either load is still pending, this returns an empty list and leaves the loading
        // state unchanged.
        if (areHomeRecsLoaded && areSavedSearchesLoaded) {
            // Loading is done if all searches have loaded
            isLoading.postValue(false)
            // A null saved list leaves out the saved-search section entirely. An empty array shows
            // emptySection instead.
            val loadedSearches = savedSearchList.value?.getSearchFilterArray(true)
            if (loadedSearches != null) {
                if (loadedSearches.isNotEmpty()) {
                    collectionItems.add(
                        UpdatesTabHeaderItem(
                            getString(R.string.master_saved_searches)
                        )
                    )
                    // Rows list the searches in reverse of the array order. Each row gets its own
                    // LiveData, seeded with the cached results or an empty list.
                    collectionItems.addAll(
                        loadedSearches
                            .reversed()
                            .map {
                                val collectionId = it.subscriptionId
                                val title = it.description
                                var availability =
                                    HomeSearchFilterFormat(context, it, true).getSummaryString(false)
                                val notificationCount = it.newResultCount
                                val collection = UpdatesTabCollectionItem(
                                    collectionId,
                                    title,
                                    availability,
                                    notificationCount,
                                    it,
                                    MutableLiveData(savedSearchResultsMap[it] ?: ArrayList())
                                )
                                // Only saved-search rows are marked deletable here. Delete mode,
                                // read marking and removal all check this flag.
                                collection.isDeletable = true
                                collection.isInDeleteMode = inDeleteMode.get()
                                collection
                            }
                            .toList()
                    )
                } else {
                    collectionItems.add(
                        emptySection
                    )
                }
            }
            if (FeatureUtil.isUpdatesTabPersonalizedCollectionsEnabled()) {
                homeRecommendationCollections.value?.let {
                    if (it.entries.isNotEmpty()) {
                        collectionItems.add(
                            UpdatesTabHeaderItem(
                                getString(R.string.master_recommendations),
                                true
                            )
                        )
                        for (entry in it.entries) {
                            // The collection name serves as both id and title. There is no
                            // summary, a zero count and no filter, so removeSelectedSearches and
                            // markAllAsViewed have nothing to act on for this row.
                            val recList = UpdatesTabCollectionItem(
                                entry.key,
                                entry.key,
                                "",
                                0,
                                null,
                                MutableLiveData(entry.value)
                            )
                            // Marked loaded right away, because its results are already in hand.
                            recList.isLoaded.value = true
                            collectionItems.add(recList)
                        }
                    }
                }
            } else {
                if (homeRecommendationItems.value?.isNotEmpty() == true) {
                    homeRecommendationItems.value?.let {
                        collectionItems.add(
                            UpdatesTabHeaderItem(
                                getString(R.string.master_recommendations),
                                true
                            )
                        )
                        val recList = UpdatesTabCollectionItem(
                            "HomeRecCollection",
                            getString(R.string.master_homes_top_matches_for_you),
                            "",
                            0,
                            null,
                            MutableLiveData(it)
                        )
                        // Marked loaded right away, because the flat list is already present.
                        recList.isLoaded.value = true
                        collectionItems.add(recList)
                    }
                }
            }
        }
        return collectionItems
    }

    /**
     * Refreshes the row the user opened. For a saved search with a selected home or building, it
     * reuses the cached results. For a saved search with no selection, it marks it read and
     * fetches again. Otherwise it falls back to the recommendation collection of the same name.
     */
    fun updateSelectedCollectionRow() {
        if (selectedCollectionId != null) {
            savedSearchList.value?.getSearchBySubscriptionId(selectedCollectionId, true)?.let {
                var searchFilterLoaded = false
                // A selected home or building restricts the view to the results already
                // saved in savedSearchResultsMap, so loadSavedSearch(it) isn't called
                if (selectedZpid != null || selectedBuildingZpid != null) {
                    // The map is keyed by filter, so the entry is found by subscription id. If
                    // there is none, searchFilterLoaded stays false and the code falls through to
                    // the recommendation lookup.
                    val searchFilter = savedSearchResultsMap.entries.firstOrNull {
                        it.key.subscriptionId == selectedCollectionId
                    }?.apply {
                        searchFilterLoaded = true
                        updatedSavedSearchResults.value?.put(this.key, this.value)
                        // setValue is used here, so this path must run on the main thread.
                        updatedSavedSearchResults.value = updatedSavedSearchResults.value
                    }
                } else {
                    // Passes refresh as false, so the row is not redrawn here; the new results
                    // arrive through loadSavedSearch.
                    markSavedSearchAsRead(selectedCollectionId!!, false)
                    // Refresh the collection's search results
                    loadSavedSearch(it)
                    searchFilterLoaded = true
                }
                if (searchFilterLoaded) {
                    return
                }
            }
            // Only a selected home or building leads to the recommendation fallback; without one,
            // nothing is posted.
            if (selectedZpid != null || selectedBuildingZpid != null) {
                // If there's no search found this time, then check the home recs list for search results
                homeRecommendationCollections.value?.get(selectedCollectionId)?.let { list ->
                    updatedHomeRecommendationResults.postValue(
                        mutableMapOf(selectedCollectionId!! to list)
                    )
                }
            }
        }
    }

    /**
     * Does nothing when the mode is unchanged, so analytics records only real switches. Rows that
     * are not collection rows, or not deletable, are skipped.
     */
    fun toggleDeleteMode(deleteMode: Boolean) {
        if (inDeleteMode.get() != deleteMode) {
            for (i in 0 until (collectionsAdapter?.itemCount ?: 0)) {
                val collectionItem: UpdatesTabCollectionItem =
                    collectionsAdapter?.getItemAt(i) as? UpdatesTabCollectionItem
                        ?: continue
                if (collectionItem.isDeletable) {
                    collectionItem.isInDeleteMode = deleteMode
                    collectionsAdapter?.notifyItemChanged(i)
                }
            }
            // The shared flag is set after the existing rows are updated; getCollectionItems
            // copies it into rows built later.
            inDeleteMode.set(deleteMode)
            REUILibraryApplication.getInstance().reuiAnalytics.trackUpdatesTabToggleEditMode(deleteMode)
        }
    }

    /**
     * Leaves delete mode first, then clears the selection flags. Rows are not redrawn for the
     * cleared selection.
     */
    fun unselectAllCollections() {
        toggleDeleteMode(false)
        collectionsAdapter?.currentList?.filterIsInstance<UpdatesTabCollectionItem>()
            ?.filter { it.isSelectedForDelete }
            ?.forEach { it.isSelectedForDelete = false }
    }

    fun getSelectableCollectionsItems(): List<UpdatesTabCollectionItem>? {
        return collectionsAdapter?.currentList?.filterIsInstance<UpdatesTabCollectionItem>()
    }

    /**
     * Only deletable rows with a nonzero count are marked viewed, and each of them is fetched
     * again. The total count drops to zero either way.
     */
    fun markAllAsViewed() {
        collectionsAdapter?.currentList?.forEach {
            val collectionItem: UpdatesTabCollectionItem = it as? UpdatesTabCollectionItem
                ?: return@forEach
            if (collectionItem.notificationCount != 0 &&
                collectionItem.isDeletable
            ) {
                SavedSearchManager.getInstance()
                    .markSavedSearchNotificationsViewed(collectionItem.collectionId, null)
                collectionItem.notificationCount = 0
                collectionItem.homeFilter?.let { searchFilter ->
                    loadSavedSearch(searchFilter)
                }
            }
        }
        _totalNotificationCount.value = 0
        REUILibraryApplication.getInstance().reuiAnalytics.trackUpdatesTabReadAllNotifications()
    }

    /**
     * All selected filters go in one removal command with this listener, so onSaveSearchStart and
     * the success or failure callbacks follow. Analytics records a deletion even when nothing was
     * selected.
     */
    fun removeSelectedSearches() {
        getSelectableCollectionsItems()
            ?.filter { it.isSelectedForDelete }
            ?.mapNotNull { it.homeFilter }
            ?.let { list ->
                SavedSearchManager.getInstance().removeSavedSearchList(list.toTypedArray(), this)
            }
        REUILibraryApplication.getInstance()
            .reuiAnalytics
            .trackUpdatesTabDeleteSavedSearch()
    }

    fun setTotalNotificationCount(totalCount: Int) {
        _totalNotificationCount.value = totalCount
    }

    /**
     * Matches rows by their filter's subscription id. refresh decides whether the changed row is
     * redrawn right away.
     */
    fun markSavedSearchAsRead(subscriptionId: String, refresh: Boolean) {
        collectionsAdapter?.currentList?.forEachIndexed { index, zListItem ->
            if (zListItem is UpdatesTabCollectionItem) {
                if (subscriptionId == zListItem.homeFilter?.subscriptionId) {
                    if (zListItem.notificationCount != 0 &&
                        zListItem.isDeletable
                    ) {
                        SavedSearchManager.getInstance()
                            .markSavedSearchNotificationsViewed(zListItem.collectionId, null)
                        zListItem.notificationCount = 0
                        if (refresh) {
                            collectionsAdapter?.notifyItemChanged(index)
                        }
                    }
                }
            }
        }
    }

    // SavedSearchLazyLoader
    override fun loadSavedSearch(filter: HomeSearchFilter) {
        // Requests the first result page for this filter with the default sort order and the
        // category chosen by getListingCategoryFilter.
        val input = GetZRectResults2Api.PropertySearchApiInput(
            filter,
            ServerSortOrder.DEFAULT,
            null,
            null,
            PageParams(11, 1),
            0,
            null,
            getListingCategoryFilter(filter)
        )
        propertySearch.requestProperty(
            input,
            object : GetZRectResults2Api.PropertySearchApiCallback {
                override fun onApiCallStart(input: GetZRectResults2Api.PropertySearchApiInput?) {}

                // Outcomes: a null input or filter stores and posts nothing. A null response posts
                // the existing cache, or an empty list. A nonzero error code stores an empty list.
                // Success stores the built rows.
                override fun onApiCallEnd(
                    input: GetZRectResults2Api.PropertySearchApiInput?,
                    result: ApiResponse<PropertySearchProtoBufParser.PropertySearchResult, GetZRectResults2Api.GetZRectResults2ApiError>?
                ) {
                    if (input != null) {
                        input.searchFilter?.let { searchFilter ->
                            result?.response?.let {
                                if (it.errorCode == 0) {
                                    val searchResultCount = it.searchResultCount
                                    if (searchResultCount?.totalMatching == 0) {
                                        // Retries with NONMLS when nothing matched but some
                                        // category count is positive, for example a total of 0
                                        // with category counts of 0 and 3. The filter is changed
                                        // in place, and once it is NONMLS this check can't trigger
                                        // for it again.
                                        if (FeatureUtil.isFeatureDQEnabled() &&
                                            filter.listingCategoryFilter != ListingCategoryFilter.NONMLS &&
                                            searchResultCount?.listingCategoryCounts?.any { ( it.totalMatching ?: 0) > 0 } == true) {
                                            // get non-MLS results
                                            filter.listingCategoryFilter =
                                                ListingCategoryFilter.NONMLS
                                            loadSavedSearch(filter)
                                            // Leaves only the response block, so the existing
                                            // cached list is still posted below before the retry
                                            // posts its own results.
                                            return@let
                                        }
                                    }
                                    val homeMapItems = REUIMappableItemBuilder().apply {
                                        setProperties(it.propertyContainer)
                                    }.build()

                                    homeMapItems?.toList()?.let {

                                        // Rows are tagged with the subscription id and, when a
                                        // home is selected, narrowed to that zpid.
                                        savedSearchResultsMap[searchFilter] = it.toList().map {
                                            UpdatesTabPropertyItem(it, searchFilter.subscriptionId, 0)
                                        }.filter { selectedZpid == null || it.zpid == selectedZpid }
                                    } ?: kotlin.run {
                                        savedSearchResultsMap[searchFilter] = emptyList()
                                    }
                                } else {
                                    savedSearchResultsMap[searchFilter] = emptyList()
                                }
                            }
                            updatedSavedSearchResults.value?.put(
                                searchFilter,
                                savedSearchResultsMap[searchFilter] ?: emptyList()
                            )
                            updatedSavedSearchResults.value = updatedSavedSearchResults.value
                        }
                    }
                }

            }
        )
    }

    /**
     * The DQ flag takes precedence and uses the filter's own category. Otherwise the MAS v2 flag
     * gives ALL, and with neither flag the category is left null.
     */
    private fun getListingCategoryFilter(searchFilter: HomeSearchFilter): ListingCategoryFilter? {
        return if (FeatureUtil.isFeatureDQEnabled()) {
            searchFilter.listingCategoryFilter
        } else if (FeatureUtil.isMasApiV2Enabled()) {
            ListingCategoryFilter.ALL
        } else {
            null
        }
    }

    // SavedSearchListener
    override fun onSaveSearchStart(cmd: SaveSearchManagerInterface.SavedSearchCommand) {
        isLoading.postValue(true)
    }

    /**
     * Reads the manager's cached list instead of the parameter, then reuses savedSearchUpdated,
     * which sets the loaded flag.
     */
    override fun onSavedSearchSuccess(
        command: SaveSearchManagerInterface.SavedSearchCommand,
        cachedSavedSearchList: SavedSearchList?
    ) {
        REUILibraryApplication.getInstance()
            .reuiAnalytics
            .trackUpdatesTabSavedSearchCount(
                SavedSearchManager.getInstance().cachedSavedSearchList?.searchCount
            )
        isLoading.postValue(false)
        savedSearchUpdated(SavedSearchManager.getInstance().cachedSavedSearchList)
    }

    /**
     * A failure still counts as loaded, and reposting the old list makes observers rebuild so the
     * rest of the tab can show.
     */
    override fun onSaveSearchFailure(
        command: SaveSearchManagerInterface.SavedSearchCommand,
        errorCode: SaveSearchManagerInterface.SavedSearchErrorCode,
        sErrorMsg: String,
        cachedSavedSearchList: SavedSearchList
    ) {
        savedSearchList.postValue(savedSearchList.value)
        // Let's move on even if we failed to load the search
        areSavedSearchesLoaded = true
        isLoading.postValue(false)
    }

    /**
     * Reads strings from the application rather than a passed Context, so it works during
     * construction, as emptySection needs.
     */
    fun getString(id: Int): String {
        return REUILibraryApplication.getInstance().getString(id)
    }
}
