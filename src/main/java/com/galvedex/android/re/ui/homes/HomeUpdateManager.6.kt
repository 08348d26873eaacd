package com.galvedex.android.re.ui.homes

import android.app.Activity
import androidx.navigation.fragment.NavHostFragment
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.appshell.MainTabActivity
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.data.ILocationLookupResult
import com.galvedex.android.data.PropertyInfoContainer
import com.galvedex.android.data.SchoolInfoContainer
import com.galvedex.android.data.SearchResultCount
import com.galvedex.android.data.SemanticResult
import com.galvedex.android.home.search.filter.manager.SearchFilterManager
import com.galvedex.android.re.ui.homesearch.SearchTabContainerFragment
import com.galvedex.android.re.ui.schools.SchoolMapItem
import com.galvedex.android.re.ui.util.SchoolMappableItemBuilder
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface
import com.galvedex.android.ui.base.filter.HomeSearchFilterParameters
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface
import com.galvedex.android.ui.base.managers.search.HomeUpdateManagerInterface
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.MappableItemContainer
import com.galvedex.android.ui.base.mappable.MappableItemID
import com.galvedex.android.ui.base.mappable.containerHasItems
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId
import com.galvedex.android.urbanairship.UrbanAirshipLocationTagManager
import com.galvedex.android.urbanairship.UrbanAirshipTagManager
import com.galvedex.android.urbanairship.UrbanAirshipTags
import com.galvedex.android.util.ZGeoPoint
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.hdp.integrations.GetZRectResults2Api
import javax.inject.Inject

@ContributesBinding(boundType = HomeUpdateManagerInterface::class, scope = AppScope::class)
class HomeUpdateManager @Inject constructor(private val analytics: REUIAnalyticsInterface,
                                         private val searchFilterManager: SearchFilterManager,
                                         private val favoritesManager: FavoriteHomeManagerInterface,
                                         private val urbanAirshipTagManager: UrbanAirshipTagManager, private val urbanAirshipLocationTagManager: UrbanAirshipLocationTagManager) : HomeUpdateManagerInterface, SearchFilterManagerInterface.SearchFilterManagerListener, GetZRectResults2Api.PropertySearchApiCallback {

    /**
     * Reads and writes are synchronized across threads. Only this class can assign a value.
     */
    @get:Synchronized
    @set:Synchronized
    override var lastSearchZip: String? = null
        private set

    @get:Synchronized
    @set:Synchronized
    override var lastSearchState: String? = null
        private set

    @get:Synchronized
    @set:Synchronized
    override var lastSearchCity: String? = null
        private set

    private var lastUpdateRectCenter:ZGeoPoint? = null

    private  var rawMappedItems: MappableItemContainer? = null
    
    var schoolSearchMapItems: MappableItemContainer = MappableItemContainer()
        private set

    interface HomeUpdateManagerListener {
        fun onHomesUpdateStart()
        fun onHomesUpdateClear()
        fun onHomesLocationSearchStart()
        fun onHomesLocationSearchSuccess(result: ILocationLookupResult, propertyInfos: PropertyInfoContainer?)
        fun onHomesUpdateEnd(errorCode: Int,
                             centerMapOnResults: Boolean,
                             isFromHomeLookup: Boolean = false)

        fun updateBounds(attendanceZoneArea: String)
    }

    interface SpellCorrectionListener {
        fun onQueryCorrected(unCorrectedQuery: String,
                             correctedQuery: String, isSpellCorrected: Boolean)
    }

    override val mappableItems: MappableItemContainer
        get() {
            // The cache is cleared whenever the raw items change, so a cached container can be
            // returned until the next add, remove or result update.
            if (mappableItemsCache != null) {
                ZLog.debug("Using cache for mappable items")
                return mappableItemsCache!!
            } else {
                val container = MappableItemContainer()
                if (rawMappedItems != null) {
                    container.addAll(rawMappedItems!!)
                }

                // Filter out schools that are no longer selected
                for (mappableItem in schoolSearchMapItems.filterIsInstance<SchoolMapItem>()) {
                    // Schools whose ids were dropped from the filter are removed from
                    // schoolSearchMapItems here, so reading this property changes that container.
                    // filterIsInstance iterates a new list, so removing during the loop is
                    // allowed.
                    if (SearchFilterManager.getInstance().filter.schoolIds.contains(mappableItem.school.schoolId)) {
                        // A school already in rawMappedItems is skipped so it does not appear
                        // twice.
                        if (rawMappedItems == null || !rawMappedItems!!.contains(mappableItem)) {
                            container.add(mappableItem)
                        }
                    } else {
                        schoolSearchMapItems.remove(mappableItem)
                    }
                }
                mappableItemsCache = container
                return mappableItemsCache!!
            }
        }

    fun hasSchoolSearchMapItems(schoolIds: List<Int>): Boolean {
        val schoolIdSearchMapItems = schoolSearchMapItems.filterIsInstance<SchoolMapItem>().map { it.school.schoolId }
        // An empty schoolIds list always returns true.
        return schoolIdSearchMapItems.containsAll(schoolIds)
    }

    fun shouldTreatSemanticResultAsRegionResult( semanticResult: SemanticResult ): Boolean {
        // Don't treat as region result if there are any search filters besides listing type and home type
        val containsUnsupportedSearchFilter =
            semanticResult
            .searchFilterParameters
            ?.any { it !is HomeSearchFilterParameters.ListingTypeParameters
                    && it !is HomeSearchFilterParameters.HomeTypeParameter
            } ?: false

        if(containsUnsupportedSearchFilter) {
            return false
        }

        val hasRegions = !semanticResult.regions.isNullOrEmpty()

        // Without a listing type parameter the listing is treated as not for rent.
        val isForRentListing = semanticResult
            .searchFilterParameters
            ?.filterIsInstance<HomeSearchFilterParameters.ListingTypeParameters>()
            ?.firstOrNull()?.isForRent ?: false

        val hasAllHomeTypes = semanticResult
            .searchFilterParameters
            ?.filterIsInstance<HomeSearchFilterParameters.HomeTypeParameter>()
            ?.firstOrNull()?.containsAllHomeTypes(isForRentListing) ?: false

        /** valid region result will have
        1. region results
        2. a home type parameter containing all home types for the listing type
         */
        return hasRegions && hasAllHomeTypes
    }

    fun shouldTreatSemanticResultAsSimplePoiResult(semanticResult: SemanticResult, isPoiSearch: Boolean) : Boolean {
        // Don't treat as regular POI search if there are any search filters besides commute location, listing type and home type
        val containsUnsupportedSearchFilter =
            semanticResult
            .searchFilterParameters
            ?.any { it !is HomeSearchFilterParameters.CommuteLocationParameter
                    && it !is HomeSearchFilterParameters.ListingTypeParameters
                    && it !is HomeSearchFilterParameters.HomeTypeParameter
            } ?: false

        if(containsUnsupportedSearchFilter) {
            return false
        }

        val isForRentListing = semanticResult
            .searchFilterParameters
            ?.filterIsInstance<HomeSearchFilterParameters.ListingTypeParameters>()
            ?.firstOrNull()?.isForRent ?: false

        val defaultsForSubQuery = semanticResult
            .searchFilterParameters
            ?.filterIsInstance<HomeSearchFilterParameters.HomeTypeParameter>()
            ?.takeUnless { it.isNullOrEmpty() }
            ?.firstOrNull()?.containsAllHomeTypes(isForRentListing) ?: true

        return isPoiSearch && defaultsForSubQuery
    }


    override fun setHomeSearchFilter(filter: HomeSearchFilter) {
        setHomeSearchFilter(filter, false)
    }

    fun setHomeSearchFilter(filter: HomeSearchFilter,
                                    trackChangesSinceLastUpdate: Boolean): Boolean {
        // This overload always resets the page number.
        return setHomeSearchFilter(filter, true, trackChangesSinceLastUpdate)
    }

    fun setHomeSearchFilter(filter: HomeSearchFilter,
                            resetPageNumber: Boolean,
                            trackChangesSinceLastUpdate: Boolean): Boolean {
        // Stores the hash of the filter being replaced, before the new filter is assigned.
        setLastUsedFilterHash(searchFilterManager.filter.hashCode())
        if (resetPageNumber) {
            this.resetPageNumber()
        }
        val currentFilter = searchFilterManager.filter
        val currentFilterCommuteHash = currentFilter.hashCodeForCommuteParams()


        // If the new filter carries the subscriptionID of the current filter but is not equal to it,
        // we need to null out the subscriptionID field, so we can correctly differentiate this
        // new filter as being new.  The subscriptionID should only be matched and retained when
        // the entirety of the new filter is equal to the current filter.
        if (currentFilter.subscriptionId != null && currentFilter.subscriptionId == filter.subscriptionId) {
            if (!currentFilter.equalsForSavedSearch(filter)) {
                filter.subscriptionId = null
            }
        }
        // This runs before the assignment below so the changed names are computed against the
        // outgoing filter.
        if (trackChangesSinceLastUpdate) {
            searchFilterManager.generateChangedFilterParamNames(filter)
        }
        searchFilterManager.filter = filter

        val filterBounds = filter.bounds
        // A filter without bounds replaces the stored filter but does not start a background
        // update.
        if (filterBounds != null) {
            updateHomesInBackground(filterBounds, filter.zoomLevel, false)
        }
        val updatedHashCode = filter.hashCodeForCommuteParams()

        val didCommuteParamtersChange = currentFilterCommuteHash != updatedHashCode
        // Only a change in commute parameters recomputes lastRect, and only that change makes this
        // method return true.
        if (didCommuteParamtersChange) {
            lastRect = getZGeoRectUnion()
        }
        return didCommuteParamtersChange
    }

    // Listeners
    private val homeUpdateListenerList: MutableSet<HomeUpdateManagerListener> = HashSet()

    private var spellCorrectionListenerList: SpellCorrectionListener? = null

    private var mappableItemsCache: MappableItemContainer? = null

    protected var totalHomesAvailableOnServerCount = 0

    private var homesUpdateLastTime = 0L


    private var comscoreRentalsSearchLogged = false

    /**
     * Sets the listener that is notified of spell corrections.
     * @param listener the callback listener for spell corrections.
     */
    fun addSpellCorrectionListener(listener: SpellCorrectionListener) {
        // Only one listener is kept, and each call replaces the previous one.
        spellCorrectionListenerList = listener
    }


    fun addHomeUpdateListener(updateListener: HomeUpdateManagerListener?) {
        // Callers may add or remove from any thread. Null is ignored, and the set keeps a listener
        // only once.
        synchronized(homeUpdateListenerList) {
            if (updateListener != null) {
                homeUpdateListenerList.add(updateListener)
            }
        }
    }

    fun removeHomeUpdateListener(updateListener: HomeUpdateManagerListener?) {
        synchronized(homeUpdateListenerList) {
            if (updateListener != null) {
                homeUpdateListenerList.remove(updateListener)
            }
        }
    }

    @Volatile
    private var homesUpdateStartTime: Long = 0

    private fun waitingForUpdate(): Boolean {
        // A start time of 0 means no update is running. An update started at time T counts as
        // pending until T + 30000 ms.
        return homesUpdateStartTime != 0L && homesUpdateStartTime + HOME_UPDATE_TIMEOUT > System.currentTimeMillis()
    }

    private fun lastUpdateNeverFinished(): Boolean {
        // True when an update was started but its 30 second window passed without the start time
        // being reset to 0.
        return homesUpdateStartTime != 0L && !waitingForUpdate()
    }

    override fun getHome(zpid: Int): HomeInfo? {
        return getHome(zpid, true)
    }

    fun getHome(zpid: Int, respectLatestFavoriteStatus: Boolean): HomeInfo? {
        val homeInfo = rawMappedItems?.getFromId(HomeMapItemId(zpid)) as? HomeMapItem
        // When respectLatestFavoriteStatus is true, a home that is currently a favorite returns
        // null instead of its HomeInfo.
        return if (homeInfo != null && respectLatestFavoriteStatus && favoritesManager.isFavorite(HomeMapItemId(zpid))) {
            null
        } else homeInfo?.home
    }

    override fun getMappableItem(id: MappableItemID?): MappableItem? {
        // Raw items are looked up first, so an id present in both containers resolves to the raw
        // item.
        return rawMappedItems?.getFromId(id) ?: schoolSearchMapItems.getFromId(id)
    }

    fun addMappableItem(mappableItem: MappableItem?) {
        if (rawMappedItems == null) {
            rawMappedItems = MappableItemContainer()
        }

        // School Items are now added since we have co-located schools now
        if (rawMappedItems?.contains(mappableItem) != true && !schoolSearchMapItems.contains(mappableItem)) {
            rawMappedItems?.add(mappableItem)
        }
        // Any add invalidates the merged view built by mappableItems.
        mappableItemsCache = null
    }

    override fun removeMappableItem(mappableItem: MappableItem) {
        // Only rawMappedItems is changed. School search items remain in their own container.
        rawMappedItems?.remove(mappableItem)
        mappableItemsCache = null
    }

    override fun getLastSearchCenter(): ZGeoPoint? {
        return lastUpdateRectCenter
    }

    override fun onApiCallStart(apiInput: GetZRectResults2Api.PropertySearchApiInput?) {
        //log this event for comscore analytics
        if (searchFilterManager.filter.isIncludeOnlyRental && !comscoreRentalsSearchLogged) {
            analytics.notifyComscoreForRentSearch()
            comscoreRentalsSearchLogged = true
        }
    }

    private val zipCodeCount: Int
        get() {
            // With no items this returns a fixed 11 rather than 0.
            if (!rawMappedItems.containerHasItems()) {
                return 11
            }
            if (rawMappedItems != null) {
                // Counts distinct non-null zip codes. Items with zips A, A and B and one with no
                // zip give 2.
                val result = ArrayList<String>()
                for (item in rawMappedItems!!) {
                    if (item.zipCode != null) {
                        result.add(item.zipCode!!)
                    }
                }
                val distinctZips = result.distinct()
                return distinctZips.size
            }
            return 0
        }

    private fun updateManagerData(properties: PropertyInfoContainer,
                                          schools: SchoolInfoContainer?,
                                          totalCount: Int,
                                          totalCountPerFacet: SearchResultCount,
                                          sendUAEvent: Boolean) {
        // Update our counts & data
        mappableItemsCache = null

        rawMappedItems = SchoolMappableItemBuilder()
            .setProperties(properties)
            .setSchools(schools)
            .build()

        // The total stays 0 unless at least one home came back, so an empty result reports 0
        // whatever totalCount says.
        totalHomesAvailableOnServerCount = 0
        setSearchResultCounts(totalCountPerFacet)
        val firstHome = getFirstHome()
        if (firstHome != null) {
            totalHomesAvailableOnServerCount = totalCount
            urbanAirshipLocationTagManager.updateSearchLocationTags(firstHome.city, firstHome.state)
        }
        // The zero-results tag is set or cleared only when sendUAEvent is true.
        if (sendUAEvent) {
            if (firstHome == null) {
                urbanAirshipTagManager.tag(UrbanAirshipTags.SEARCH_ZERO_RESULTS)
            } else {
                urbanAirshipTagManager.untag(UrbanAirshipTags.SEARCH_ZERO_RESULTS)
            }
        }
        // The last update time moves forward only for non-empty results.
        if (rawMappedItems.containerHasItems()) {
            homesUpdateLastTime = System.currentTimeMillis()
        }
    }

    fun isMapVisible(activity: Activity?): Boolean {
        // activity must be a non-null MainTabActivity, or this cast throws.
        val fragmentManager = (activity as MainTabActivity).supportFragmentManager
        val fragments = fragmentManager.fragments
        if (fragments.isEmpty()) {
            return false
        }
        for (fragment in fragments) {
            if (fragment is SearchTabContainerFragment) {
                if ( fragment.isMapVisible()) {
                    return true
                }
            } else if (fragment is NavHostFragment) {
                if (fragment.isAdded) {
                    val fragmentList = fragment.childFragmentManager.fragments
                    if (fragmentList.isEmpty()) {
                        continue
                    }
                    for (childFragment in fragmentList) {
                        if (childFragment is SearchTabContainerFragment) {
                            if (childFragment.isMapVisible()) {
                                return true
                            }
                        }
                    }
                }
            }
        }
        return false
    }

    companion object {
        /**
         * In milliseconds, so this is 30 seconds.
         */
        private const val HOME_UPDATE_TIMEOUT: Long = 30000
    }
}
