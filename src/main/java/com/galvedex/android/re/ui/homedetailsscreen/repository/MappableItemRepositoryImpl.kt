/*
 * Keeps the single MappableItem shown by a home details screen and loads it on request.
 * fetchMappableItem tries sources in order: a graph query when a feature flag is on, the id is a
 * HomeMapItemId and the ssid is not blank; then an item HomeUpdateManager already holds; then a
 * home lookup through PropertyDetailsRepository. Every successful path stores the item through
 * setMappableItemBlocking, which writes it under a mutex. The mappableItem and homeMapItem getters
 * then read that stored value.
 */
package com.galvedex.android.re.ui.homedetailsscreen.repository

import com.squareup.anvil.annotations.ContributesBinding
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.anvil.SingleInHdpComposeViewModel
import com.galvedex.android.hdp.framework.domain.repository.RepositoryFetchException
import com.galvedex.android.hdp.mappable.MappableItemBuilder
import com.galvedex.android.hdp.mappable.MappableItemFeatureFlag
import com.galvedex.android.hdp.mappable.MappableItemRepository
import com.galvedex.android.hdp.mappable.apollo.MappableItemQuery
import com.galvedex.android.re.ui.homedetailsscreen.repository.PropertyDetailsRepository
import com.galvedex.android.re.ui.homedetailsscreen.domain.HdpFetchResponse
import com.galvedex.android.re.ui.homes.HomeUpdateManager
import com.galvedex.android.time.TimeProvider
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.MappableItemID
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId
import com.galvedex.android.webservices.gql.ZillowApolloClient
import com.galvedex.android.webservices.gql.ZillowApolloResponse
import javax.inject.Inject
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@ContributesBinding(AnvilHdpComposeViewModelScope::class)
@SingleInHdpComposeViewModel
class MappableItemRepositoryImpl @Inject constructor(
    private val propertyDetailsRepository: PropertyDetailsRepository,
    private val featureFlagManager: FeatureFlagManager,
    private val apolloClient: ZillowApolloClient,
    private val telemetry: Telemetry,
    private val timeProvider: TimeProvider,
    private val mappableItemBuilder: MappableItemBuilder
) : MappableItemRepository {

    /**
     * Written only inside setMappableItemBlocking while holding the mutex, but the getters read it
     * without the lock. It stays null until a fetch succeeds, and failed fetches leave it
     * unchanged.
     */
    private var _mappableItem: MappableItem? = null

    companion object {
        /**
         * Calls getInstance on every access instead of keeping a reference.
         */
        private val homeUpdateManager: HomeUpdateManager
            get() = HomeUpdateManager.getInstance()
    }

    override val mappableItem: MappableItem?
        get() = _mappableItem

    /**
     * Null when nothing has been stored yet or the stored item is some other MappableItem type.
     */
    override val homeMapItem: HomeMapItem?
        get() = _mappableItem as? HomeMapItem

    override suspend fun fetchMappableItem(
        mappableItemID: MappableItemID,
        ssid: String?
    ): HdpFetchResponse<out MappableItem> {
        // All three conditions must hold. A null or blank ssid, or a non-home id, skips the graph
        // query even when the flag is on.
        if (featureFlagManager.getFeatureFlag(MappableItemFeatureFlag.ANDROID_MAPPABLE_ITEM_ZG_GRAPH) &&
            !ssid.isNullOrBlank() &&
            mappableItemID is HomeMapItemId
        ) {
            return fetchMappableItemZgGraph(mappableItemID, ssid)
        }

        // Reuse a MappableItem already known to HomeUpdateManager for this id, if any
        val mappableItemId = mappableItemID
        // An item already known here is stored and returned directly, so the lookup below is
        // skipped.
        val existingMappableItem = homeUpdateManager.getMappableItem(mappableItemId)

        existingMappableItem?.let {
            val result = setMappableItemBlocking(it)
            if (result != null) {
                return result
            }
        }
        // Otherwise look up the home details for this id
        val homeLookupResult = propertyDetailsRepository.getHomeLookupData(mappableItemID)
        return when (homeLookupResult) {
            is PropertyDetailsRepository.HomeLookupResult.DetailsResult -> {
                val mappableItem = homeLookupResult.mappableItem
                setMappableItemBlocking(mappableItem)
            }

            is PropertyDetailsRepository.HomeLookupResult.Error -> {
                // Only the lookup's message is kept, wrapped in a RepositoryFetchException. The
                // stored item is not touched.
                HdpFetchResponse.Error(RepositoryFetchException(homeLookupResult.errorMessage))
            }
        }
    }

    override suspend fun setMappableItemBlocking(mappableItem: MappableItem): HdpFetchResponse<out MappableItem> {
        // The stored item is replaced and the same item is returned as Success, so this never
        // returns an error.
        mutex.withLock {
            _mappableItem = mappableItem
            return HdpFetchResponse.Success(mappableItem)
        }
    }

    private suspend fun fetchMappableItemZgGraph(homeMapItemId: HomeMapItemId, ssid: String): HdpFetchResponse<out MappableItem> {
        // The query takes the zpid as a string together with the ssid.
        val mappableItemQuery = MappableItemQuery(homeMapItemId.zpid.toString(), ssid)
        val call = apolloClient.query(mappableItemQuery)
        // Timing starts after the query is built and just before execute. Only the Response branch
        // logs an elapsed time; network failures log the error instead.
        val startTime = timeProvider.currentTimeMillis()
        val response = call.execute()
        when (response) {
            is ZillowApolloResponse.NetworkFailure -> {
                telemetry.logEvent(
                    Telemetry.Event(
                        "mappableItemZgGraphQuery.failure", mapOf(
                            "error" to response.error
                        )
                    )
                )
                return HdpFetchResponse.Error(response.error)
            }
            is ZillowApolloResponse.Response -> {
                val endTime = timeProvider.currentTimeMillis()
                val elapsedTime = endTime - startTime
                // The safe-cast form lets null data through as null. Data of any other type would
                // throw ClassCastException.
                val data = response.response.data as MappableItemQuery.Data?
                val property = data?.property
                val mappableItem = property?.let { mappableItemBuilder.buildMappableItem(it) }
                // Property is checked first. So mappableItem is null here only when the builder
                // returned null for a property that exists, and each case logs a different event.
                return when {
                    property == null -> {
                        telemetry.logEvent(
                            Telemetry.Event(
                                "mappableItemZgGraphQuery.emptyResponse", mapOf(
                                    "elapsedTime" to elapsedTime
                                )
                            )
                        )
                        return HdpFetchResponse.Error(RepositoryFetchException("MappableItemRepository empty zggraph response"))
                    }
                    mappableItem == null -> {
                        telemetry.logEvent(
                            Telemetry.Event(
                                "mappableItemZgGraphQuery.noMappableItem", mapOf(
                                    "elapsedTime" to elapsedTime
                                )
                            )
                        )
                        return HdpFetchResponse.Error(RepositoryFetchException("Could not construct mappable item"))
                    }
                    else -> {
                        telemetry.logEvent(
                            Telemetry.Event(
                                "mappableItemZgGraphQuery.success", mapOf(
                                    "elapsedTime" to elapsedTime
                                )
                            )
                        )
                        // The graph result is stored just like results from the other sources.
                        return setMappableItemBlocking(mappableItem)
                    }
                }
            }
        }
    }

    /**
     * Declared below the methods but set up during construction, so it exists before any call to
     * setMappableItemBlocking.
     */
    private val mutex = Mutex()

}
