package com.galvedex.android.home.search.filter.manager

import com.squareup.anvil.annotations.ContributesBinding
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.dagger.Injector
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.data.hasConflictingFilterParams
import com.galvedex.android.data.ListingCategoryFilter
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.home.search.filter.database.HomeSearchFilterRepository
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.store.ValueStore
import com.galvedex.android.ui.base.analytics.datablocks.SearchFilterInfo
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface
import com.galvedex.android.ui.base.resources.R
import com.galvedex.android.util.App
import com.galvedex.android.util.PreferenceUtil
import com.galvedex.android.util.ZGeoClipRegion
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@ContributesBinding(AppScope::class)
@Singleton
class SearchFilterManager @Inject constructor(
    private val buildInfo: BuildInfo,
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val filterRepository: HomeSearchFilterRepository,
    @Named("pref_key_foreclosure_upgrade") private val performForeclosureUpgradeValueStore: ValueStore<Boolean>
) : SearchFilterManagerInterface {

    /**
     * [HomeSearchFilter] that should never be null after manager initialization is complete. The getter
     * returns a reference to the [HomeSearchFilter] that is currently being used by the rest of the app features.
     */
    private var _filter: HomeSearchFilter = updateFiltersIfRentalsApp(
        buildInfo.app == com.galvedex.android.info.App.RENTALS,
        HomeSearchFilter()
    )

    override val filter: HomeSearchFilter
        get() = _filter

    /**
     * Saved reference to the [HomeSearchFilter] that was applied by the NLS search.
     * Setting it also applies a copy of it as the current [filter].
     */
    override var nlsFilter: HomeSearchFilter? = null
        set(value) {
            field = value
            // A copy is applied so changes setFilter makes do not reach the saved nlsFilter.
            // Changed params are computed first, while _filter is still the previous filter.
            value?.copy()?.let { nlsFilterCopy ->
                // add diff params that are already included in nlsFilter
                generateChangedFilterParamNames(nlsFilterCopy)
                setFilter(nlsFilterCopy)
            }
        }

    override var requestId: String? = null

    /**
     * Loading runs asynchronously, so until this coroutine assigns _filter, readers see the
     * default filter built at construction, and a filter set in the meantime is replaced by the
     * stored one.
     */
    init {
        // Collect initial state from disk and load into memory on creation of the SearchFilterManager singleton.
        CoroutineScope(dispatcherProvider.io).launch {
            val isRentalsApp = buildInfo.app == com.galvedex.android.info.App.RENTALS
            val databaseFilter = filterRepository.getActiveSearchFilter()
            _filter = updateFiltersIfRentalsApp(
                isRentalsApp = isRentalsApp,
                filter = databaseFilter
            )

            // Must follow the assignment above because it reads the loaded filter through the
            // filter getter.
            handlePreforclosureFilterUpgradeCase()

            /**
             * Preset the default Premarket filter on first app launch
             */
            updatePremarketFiltersOnLaunch(_filter)

            /**
             * Always show homes with zestimate attached
             */
            val saleStatusFilter = _filter.saleStatusFilter
            saleStatusFilter.setSaleStatus(SaleStatus.ZESTIMATE, true)
            _filter.saleStatusFilter = saleStatusFilter
        }
    }

    // #region Session
    private var writeJob: Job? = null

    /**
     * A concurrent set, so adding the same listener twice registers it once.
     */
    private val listeners = ConcurrentHashMap.newKeySet<SearchFilterManagerInterface.SearchFilterManagerListener>()

    /** Used to track what search bar interaction was taken in vs out **/
    override var interactionId: String? = null
        private set

    companion object {
        /**
         * Resolved lazily through the app injector, so this is the same instance the graph
         * provides.
         */
        @get:JvmName("instance")
        val instance: SearchFilterManager by lazy {
            Injector.injector(App.application, SearchFilterManagerInjector::class.java)
                .searchFilterManager()
        }

        /**
         * Gets the singleton instance of the [SearchFilterManager].
         */
        @JvmStatic
        fun getInstance(): SearchFilterManager = instance

        /**
         * Mutates and returns the same instance. In the rentals app the zestimate choice is read
         * first and restored after the rental sale status is set.
         */
        private fun updateFiltersIfRentalsApp(
            isRentalsApp: Boolean,
            filter: HomeSearchFilter
        ): HomeSearchFilter {
            if (isRentalsApp) {
                val isIncludingZestimate = filter.isIncludeZestimateHomes
                filter.saleStatusFilter.setSaleStatus(SaleStatus.RENTAL)
                filter.saleStatusFilter.setSaleStatus(SaleStatus.ZESTIMATE, isIncludingZestimate)
                filter.listingTypeFilter.setListingTypeNone()
                filter.listingCategoryFilter = ListingCategoryFilter.ALL
            }
            return filter
        }
    }
    // #endregion

    override fun startNewSearchbarInteraction() {
        // A fresh id per interaction lets events from one interaction be grouped.
        interactionId = UUID.randomUUID().toString()
    }

    override fun addSearchFilterManagerListener(
        listener: SearchFilterManagerInterface.SearchFilterManagerListener
    ) {
        listeners.add(listener)
    }

    override fun removeSearchFilterManagerListener(
        listener: SearchFilterManagerInterface.SearchFilterManagerListener
    ) {
        listeners.remove(listener)
    }

    /**
     * Listeners are iterated over a copy, so one may remove itself during its callback.
     */
    override fun notifySearchFilterManagerListeners() {
        // take a snapshot of listeners to prevent CME
        // while some may have removed themselves
        listeners.toList().forEach { it.onFilterChanged(filter) }
    }

    /**
     * Falls back to a default filter when copy returns null.
     */
    override val filterDeepCopy: HomeSearchFilter
        get() = filter.copy() ?: HomeSearchFilter()

    fun generateChangedFilterParamNames(filter: HomeSearchFilter) {
        // When only the subscription id differs, the previous change list is kept instead of
        // recomputed.
        if (!filter.equalsIgnoreSubscriptionId(_filter)) {
            filter.paramsChangedSinceLastUpdate.clear()
            filter.paramsChangedSinceLastUpdate.addAll(
                SearchFilterInfo.getFilterParamsChanged(
                    filter,
                    _filter
                )
            )
        } else {
            // Keep the parameters necessary for subscription updates the same as the previous
            // filter if only difference is saved search id
            filter.paramsChangedSinceLastUpdate.clear()
            filter.paramsChangedSinceLastUpdate.addAll(_filter.paramsChangedSinceLastUpdate)
        }
    }

    override fun setFilter(filter: HomeSearchFilter): Boolean {
        // Equality is taken before the incoming filter is mutated below, so nulling the
        // subscription id or applying rentals settings does not affect whether listeners are
        // notified.
        val isOldFilterEqualToNewFilter = filter == _filter
        // If apply a saved search filter with no subscription id, ensure the subscription id is not
        // updated
        if (_filter.subscriptionId != null && _filter.subscriptionId == filter.subscriptionId &&
            !_filter.equalsForSavedSearch(filter)
        ) {
            filter.subscriptionId = null
        }
        // This applies to the current filter, not the incoming one, and returns true only on the
        // first call ever, because the preference is then set.
        if (updatePremarketFiltersOnLaunch(_filter)) {
            // Update filter listeners if the premarket filter is set and the filter
            // does not equal old filter
            notifySearchFilterManagerListeners()
        }

        val isRentalsApp = buildInfo.app == com.galvedex.android.info.App.RENTALS
        updateFiltersIfRentalsApp(isRentalsApp, filter)
        _filter = filter
        if (!isOldFilterEqualToNewFilter) {
            notifySearchFilterManagerListeners()
            saveFilterToDisk()
            return true
        }
        return false
    }

    override fun setPicassoClipRegion(picassoClipRegion: ZGeoClipRegion) {
        val oldFilter = filter.copy() ?: filter
        oldFilter.clipRegion = picassoClipRegion
        setFilter(oldFilter)
    }

    override fun clearFilterRegion() {
        val oldFilter = filter.copy() ?: filter
        oldFilter.clearRegion()
        oldFilter.clearRegions()
        setFilter(oldFilter)
    }

    override fun clearPicassoRegion() {
        val oldFilter = filter.copy() ?: filter
        oldFilter.clipRegion = null
        setFilter(oldFilter)
    }

    override fun clearSchoolRegion() {
        val oldFilter = filter.copy() ?: filter
        oldFilter.schoolFragmentIds = null
        oldFilter.schoolIds = emptyList()
        setFilter(oldFilter)
    }

    override fun saveFilterToDisk() {
        writeFilterToDatabase(filter)
    }

    /**
     * Mutates the given filter and records the preference, so the premarket default is applied
     * only once.
     */
    fun updatePremarketFiltersOnLaunch(filter: HomeSearchFilter): Boolean {
        // Preset premarket selection
        if (!PreferenceUtil.getBoolean(R.string.pref_premarket_defaulted_off, false)) {
            filter.setDefaultPreMarketSaleStatusFilter()
            PreferenceUtil.setBoolean(R.string.pref_premarket_defaulted_off, true)
            return true
        }
        return false
    }

    override fun hasValidCommuteDestination(): Boolean =
        filter.driveDestination?.zGeoPoint != null

    override fun commuteEnabled(): Boolean = filter.commuteEnabled()

    override var isSatelliteView: Boolean = false
        private set

    override fun enableSatelliteView(enableSatelliteView: Boolean) {
        isSatelliteView = enableSatelliteView
    }

    override fun hasFilterHaveConflictWithNlsFilter(): Boolean {
        // Copied to a local so the null check holds for the call below.
        val nlsFilter = nlsFilter
        val currentFilter = filter
        return nlsFilter != null && nlsFilter.hasConflictingFilterParams(
            currentFilter
        )
    }

    private fun writeFilterToDatabase(filter: HomeSearchFilter) =
        writeJob.takeIf { it?.isActive == true }?.cancel().also {
            writeJob = CoroutineScope(dispatcherProvider.io).launch {
                filterRepository.storeActiveSearchFilter(filter)
            }
        }

    /**
     * Unless the filter includes for sale homes without the foreclosure listing type, or only
     * rentals, "Pre-Foreclosure" and "Foreclosed" are checked once while the upgrade flag is set
     */
    private suspend fun handlePreforclosureFilterUpgradeCase() {

        // Runs only while the stored flag is true, and is skipped when for-sale homes are included
        // with the foreclosure listing type explicitly false, or when only rentals are included.
        val shouldPerform =
            ((filter.isIncludeForSale && filter.listingTypeFilter.getListingType(HomeInfo.ListingType.FORECLOSURE) == false) ||
                filter.isIncludeOnlyRental).not() && performForeclosureUpgradeValueStore.get()

        if (shouldPerform) {
            _filter.saleStatusFilter.setSaleStatus(SaleStatus.FORECLOSED, true)
            _filter.saleStatusFilter.setSaleStatus(SaleStatus.PRE_FORECLOSURE, true)
            // Clearing the flag makes the upgrade apply at most once.
            performForeclosureUpgradeValueStore.set(false) // Flip off after performed
        }
    }

    @ContributesTo(AppScope::class)
    interface SearchFilterManagerInjector {
        fun searchFilterManager(): SearchFilterManager
    }
}
