/*
 * Loads building details for the details screen from a building map id, using two GraphQL queries.
 * fetchWithId runs the above-the-fold query and waits for it; only on success does it subscribe to
 * favorite updates (initial load only), start the street view eligibility check and launch the
 * below-the-fold query in the background. handleResponse then turns the above-the-fold result into
 * an HdpLoadResult and reports telemetry and page-view analytics. Both queries go through
 * ApolloQueryIssuer, whose handlers merge the response into the property domain currently held by
 * hdpRepository. Item-based fetches are never supported.
 */
package com.galvedex.android.re.ui.homedetailsscreen.repository.rentals

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.bdp.data.zggraph.BuildingBelowTheFoldQuery
import com.galvedex.android.bdp.data.zggraph.BuildingInfoQuery
import com.galvedex.android.bdp.domainbuilder.BdpPropertyDomainBuilder
import com.galvedex.android.bdp.events.BdpTelemetryEvent
import com.galvedex.android.bdp.experimentation.BdpExperiments
import com.galvedex.android.bdp.telemetry.BdpTelemetryEventHandler
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.event.HdpTelemetryEvent
import com.galvedex.android.hdp.favorites.FavoriteStateManager
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.framework.domain.repository.RepositoryFetchException
import com.galvedex.android.hdp.mappable.MappableItemRepository
import com.galvedex.android.hdp.query.issuer.ApolloQueryIssuer
import com.galvedex.android.hdp.rentals.domain.building.BuildingDomain
import com.galvedex.android.hdp.streetview.StreetViewManager
import com.galvedex.android.re.ui.R
import com.galvedex.android.bdp.analytics.BdpAnalyticsUseCase
import com.galvedex.android.re.ui.homedetailsscreen.domain.HdpFetchResponse
import com.galvedex.android.re.ui.homedetailsscreen.repository.HdpDetailsFetcher
import com.galvedex.android.re.ui.homedetailsscreen.repository.event.HdpRepositoryEvent
import com.galvedex.android.re.ui.homedetailsscreen.usecase.rentals.BdpInfoQueryUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.rentals.BuildingMappableUseCase
import com.galvedex.android.re.ui.homedetailsscreen.viewmodel.HdpLoadResult
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.MappableItemID
import com.galvedex.android.ui.base.mappable.building.BuildingMapItem
import com.galvedex.android.ui.base.mappable.building.BuildingMapItemId
import com.galvedex.android.ui.base.mappable.building.EncodedLotBuildingMapItemId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Anvil adds this class to the multibound set of HdpDetailsFetcher implementations for the compose
 * view model scope, alongside the other fetchers.
 */
@ContributesMultibinding(
    AnvilHdpComposeViewModelScope::class
)
class BuildingDetailsFetcher(
    private val bdpInfoQueryUseCase: BdpInfoQueryUseCase,
    private val hdpRepository: HdpRepository,
    private val mappableItemRepository: MappableItemRepository,
    private val favoriteStateManager: FavoriteStateManager,
    private val streetViewManager: StreetViewManager,
    private val apolloQueryIssuer: ApolloQueryIssuer,
    private val bdpPropertyDomainBuilder: BdpPropertyDomainBuilder,
    private val bdpMappableUseCase: BuildingMappableUseCase,
    private val bdpTelemetryEventHandler: BdpTelemetryEventHandler,
    private val bdpAnalyticsUseCase: BdpAnalyticsUseCase,
    private val bdpExperiments: BdpExperiments
) : HdpDetailsFetcher {

    override suspend fun canFetchWithId(id: MappableItemID): Boolean {
        return when (id) {
            is BuildingMapItemId, is EncodedLotBuildingMapItemId -> {
                // A building id is accepted only while the hub-and-spoke experiment is off; any
                // other id type is always rejected.
                !bdpExperiments.isHubAndSpokeEnabled()
            }
            else -> false
        }
    }

    override suspend fun canFetchWithItem(item: MappableItem): Boolean {
        // Always false, so fetchWithItem is not expected to be chosen for this fetcher.
        return false
    }

    override suspend fun fetchWithId(
        scope: CoroutineScope,
        id: MappableItemID,
        isInitialLoad: Boolean
    ): HdpLoadResult {
        val response = fetchWithApolloQuery(
            scope,
            id,
            isInitialLoad
        )
        return handleResponse(response)
    }

    override suspend fun fetchWithItem(
        scope: CoroutineScope,
        item: MappableItem,
        ssid: String?,
        overriddenWebViewUrl: String?,
        deepLinkUrl: String?,
        isInitialLoad: Boolean
    ): HdpLoadResult.Failure {
        // Returns the building error message at once, without issuing any query or sending
        // telemetry.
        return HdpLoadResult.Failure(R.string.bdp_error_dialog_description)
    }

    private suspend fun handleResponse(response: HdpFetchResponse<PropertyDomain>): HdpLoadResult {
        return when (response) {
            is HdpFetchResponse.Error -> {
                // The failure telemetry carries the exception's toString as its message, so the
                // class name and message are both recorded.
                val bdpOpenedEvent = BdpTelemetryEvent.BdpOpened(isSuccess = false, errorMessage = response.exception.toString())
                bdpTelemetryEventHandler.handleEvent(bdpOpenedEvent)
                HdpLoadResult.Failure(R.string.bdp_error_dialog_description)
            }

            is HdpFetchResponse.Success<PropertyDomain> -> {
                // Page-view analytics run only when the current mappable item is a
                // BuildingMapItem; otherwise they are skipped, but success telemetry is still
                // sent.
                val buildingMapItem = mappableItemRepository.getMappableItem() as? BuildingMapItem
                buildingMapItem?.let {
                    bdpAnalyticsUseCase.trackBdpPageView(it, response.data)
                }

                val bdpOpenedEvent = BdpTelemetryEvent.BdpOpened(isSuccess = true)
                bdpTelemetryEventHandler.handleEvent(bdpOpenedEvent)
                HdpLoadResult.Success()
            }
        }
    }

    private suspend fun fetchWithApolloQuery(
        coroutineScope: CoroutineScope,
        mappableItemId: MappableItemID,
        isInitialLoad: Boolean
    ): HdpFetchResponse<PropertyDomain> {
        // The below-the-fold query reads the building domain from the repository, so it is started
        // only after this response has been awaited.
        val aboveTheFoldAsync = coroutineScope.async {
            fetchAboveTheFoldApollo(mappableItemId)
        }

        val response = aboveTheFoldAsync.await()
        // An error response skips the favorite subscription, the street view check and the
        // below-the-fold query, and is returned unchanged.
        when(response) {
            is HdpFetchResponse.Success -> {
                if(isInitialLoad) {
                    // Later fetches with isInitialLoad false do not subscribe again.
                    subscribeToUpdatesApollo(coroutineScope)
                }
                // The deferred passed here has already completed, since it was awaited above.
                streetViewManager.fetchStreetViewEligibility(coroutineScope, aboveTheFoldAsync)
                // Fire-and-forget: the below-the-fold result is discarded, and this method returns
                // the above-the-fold response without waiting for it.
                coroutineScope.launch {
                    fetchBelowTheFoldApollo(mappableItemId)
                }
            }
            else -> {}
        }
        return response
    }

    private suspend fun fetchAboveTheFoldApollo(mappableItemId: MappableItemID): HdpFetchResponse<PropertyDomain> {
        // The handler converts the response to the domain; the mappable converter builds the
        // building map item; query success or failure is reported through handleQueryResult.
        return apolloQueryIssuer.fetchWithApolloQuery(
            getQuery = { bdpInfoQueryUseCase.constructQuery(mappableItemId) },
            responseHandler = { response ->
                val buildingInfoQueryData = response.data as? BuildingInfoQuery.Data
                val building = buildingInfoQueryData?.building
                buildingInfoQueryData?.let {
                    // Data present but with a null building makes the let return null, so the
                    // elvis throws the same "response was null" exception as missing data.
                    if (building != null) {
                        bdpPropertyDomainBuilder.convertToDomain(
                            currentDomainModel = hdpRepository.propertyDomain,
                            building = building,
                            viewer = buildingInfoQueryData.viewer
                        )
                    } else null
                } ?: throw RepositoryFetchException("Bdp fetch failed: response was null")
            },
            mappableItemBuilder = { _, data ->
                val buildingInfoQueryData = data as? BuildingInfoQuery.Data
                bdpMappableUseCase.getBuildingMappableItem(buildingInfoQueryData?.building)
                    ?: throw RepositoryFetchException("Could not convert response to building mappable item.")
            },
            onQueryEvent = ::handleQueryResult
        )
    }

    /**
     * Unlike the above-the-fold fetch, this one passes no mappable item converter and a no-op
     * trackStatus, so it sends no Apollo telemetry.
     */
    private suspend fun fetchBelowTheFoldApollo(mappableItemId: MappableItemID): HdpFetchResponse<PropertyDomain> {
        // The building domain is read once, before the query is issued
        val currentDomain = hdpRepository.propertyDomain
        // Only a successful BuildingDomain part under its default identifier is used; a missing
        // domain, a failed part or a different type gives null, making listingId null and every
        // query flag false.
        val buildingDomain = currentDomain?.let { pd ->
            val result = pd.domainPartResults[BuildingDomain::class.defaultIdentifier()]
            when (result) {
                is DomainPartResult.Success<*> -> result.domainPart as? BuildingDomain
                else -> null
            }
        }

        // Null-safe comparisons keep each flag false when the domain is absent. For example,
        // isOffline false with isLowTierMarket true still sends isOffline true.
        return apolloQueryIssuer.fetchWithApolloQuery(
            getQuery = {
                bdpInfoQueryUseCase.constructBelowTheFoldQuery(
                    mappableItemID = mappableItemId,
                    listingId = buildingDomain?.providerListingId,
                    isOffline = buildingDomain?.isOffline == true || buildingDomain?.isLowTierMarket == true,
                    isNearbyRentals = buildingDomain?.isGreyStar == true,
                    showSimilarRentals = buildingDomain?.isCondo == true
                )
            },
            responseHandler = { response ->
                val buildingInfoQueryData = response.data as? BuildingBelowTheFoldQuery.Data
                val building = buildingInfoQueryData?.building
                buildingInfoQueryData?.let {
                    if (building != null) {
                        // The property domain is read again here rather than reusing
                        // currentDomain, so the merge starts from whatever the repository holds
                        // when the response arrives; this query also supplies the most recent
                        // contact.
                        bdpPropertyDomainBuilder.convertToDomain(
                            currentDomainModel = hdpRepository.propertyDomain,
                            building = building,
                            viewer = buildingInfoQueryData.viewer,
                            buildingMostRecentContact = buildingInfoQueryData.mostRecentContact
                        )
                    } else null
                } ?: throw RepositoryFetchException("Bdp fetch failed: response was null")
            },
            onQueryEvent = {}
        )
    }

    private fun subscribeToUpdatesApollo(coroutineScope: CoroutineScope) {
        // Each favorite update passes the modifiable domain and its zpid to the domain builder to
        // refresh its status.
        favoriteStateManager.subscribeToFavoriteUpdates(coroutineScope) { modifiableDomain, zpid ->
            bdpPropertyDomainBuilder.updateModifiableStatus(modifiableDomain, zpid)
        }
    }

    suspend fun handleQueryResult(queryResult: HdpRepositoryEvent) {
        // Only Apollo success and failure events become telemetry; any other repository event
        // returns early and sends nothing.
        val queryEvent: HdpTelemetryEvent = when (queryResult) {
            is HdpRepositoryEvent.ApolloQuerySuccess -> BdpTelemetryEvent.BdpApolloGraphQlSuccess(queryResult.time)
            is HdpRepositoryEvent.ApolloQueryFailure -> BdpTelemetryEvent.BdpApolloGraphQlFailure(queryResult.errorMessage)
            else -> return
        }
        bdpTelemetryEventHandler.handleEvent(queryEvent)
    }

    companion object
}
