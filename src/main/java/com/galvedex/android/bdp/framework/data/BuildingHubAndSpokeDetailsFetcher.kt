/*
 * Loads a building's detail page in stages through Apollo GraphQL queries and feeds the results
 * into the shared property domain. fetchWithId awaits the primary query first. Only if it succeeds
 * does it start the favorites subscription and launch the below-the-fold and floor-plan queries in
 * parallel. The below-the-fold result can then trigger a similar-apartments query. The primary
 * query stores a building map item in a field that the below-the-fold query later reads, and each
 * query reports its own success or failure telemetry through a separate handler.
 */
package com.galvedex.android.bdp.framework.data

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.bdp.analytics.BdpAnalyticsUseCase
import com.galvedex.android.bdp.data.zggraph.BuildingHubAndSpokeBellowTheFoldQuery
import com.galvedex.android.bdp.data.zggraph.BuildingInfoQuery
import com.galvedex.android.bdp.data.zggraph.SimilarApartmentsZpidQuery
import com.galvedex.android.bdp.domainbuilder.BdpHubAndSpokePropertyDomainBuilder
import com.galvedex.android.bdp.events.BdpTelemetryEvent
import com.galvedex.android.bdp.floorplans.zggraph.BuildingFloorPlanQuery
import com.galvedex.android.bdp.similarApartments.domain.BdpSimilarApartmentCollectionDomain
import com.galvedex.android.bdp.telemetry.BdpTelemetryEventHandler
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.favorites.FavoriteStateManager
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.framework.domain.repository.RepositoryFetchException
import com.galvedex.android.hdp.framework.events.OnShowErrorSnackbar
import com.galvedex.android.hdp.framework.ui.HdpDetailsFetcher
import com.galvedex.android.hdp.framework.ui.HdpLoadResult
import com.galvedex.android.hdp.mappable.MappableItemRepository
import com.galvedex.android.hdp.query.issuer.ApolloQueryIssuer
import com.galvedex.android.hdp.rentals.domain.building.BuildingDomain
import com.galvedex.android.hdp.streetview.StreetViewManager
import com.galvedex.android.re.ui.homedetailsscreen.domain.HdpFetchResponse
import com.galvedex.android.re.ui.homedetailsscreen.repository.event.HdpRepositoryEvent
import com.galvedex.android.rentalhdp.contactform.nativecompose.data.RentalContactFormRepository
import com.galvedex.android.rentalhdp.eventhandler.DefaultRentalEventHandler
import com.galvedex.android.ui.base.mappable.MappableItemID
import com.galvedex.android.ui.base.mappable.building.BuildingMapItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Contributed as one of several HdpDetailsFetcher.WithMappableItemID bindings in the compose
 * view-model scope, so the host resolves it through the multibound set rather than by direct
 * injection.
 */
@ContributesMultibinding(scope = AnvilHdpComposeViewModelScope::class)
class BuildingHubAndSpokeDetailsFetcher @Inject constructor(
    private val bdpInfoQueryUseCase: BdpInfoQueryUseCase,
    private val hdpRepository: HdpRepository,
    private val mappableItemRepository: MappableItemRepository,
    private val favoriteStateManager: FavoriteStateManager,
    private val streetViewManager: StreetViewManager,
    private val apolloQueryIssuer: ApolloQueryIssuer,
    private val bdpPropertyDomainBuilder: BdpHubAndSpokePropertyDomainBuilder,
    private val bdpMappableUseCase: BuildingMappableUseCase,
    private val bdpTelemetryEventHandler: BdpTelemetryEventHandler,
    private val bdpAnalyticsUseCase: BdpAnalyticsUseCase,
    private val rentalContactFormRepository: RentalContactFormRepository,
    private val defaultRentalEventHandler: DefaultRentalEventHandler,
) : HdpDetailsFetcher.WithMappableItemID {
    /**
     * Written by the primary query's mappableItemBuilder and read by the below-the-fold query's
     * convertToDomain call. It stays null until a primary query has produced an item.
     */
    private var buildingMappableItem: BuildingMapItem? = null

    /**
     * Gates the secondary work on the primary result. On success it subscribes to favorite updates
     * (initial load only) and launches the secondary fetches without waiting for them. The
     * returned HdpLoadResult reflects only the primary query.
     */
    override suspend fun fetchWithId(
        scope: CoroutineScope,
        id: MappableItemID,
        isInitialLoad: Boolean,
    ): HdpLoadResult {
        // The fetch is started as a Deferred, not awaited inline, so that the same Deferred can be
        // handed to the street-view eligibility check below.
        val aboveTheFoldFetch =
            scope.async {
                fetchAboveTheFold(id)
            }
        val response = aboveTheFoldFetch.await()
        if (response is HdpFetchResponse.Success) {
            // Only the initial load registers the favorite subscription, so a later load on the
            // same scope does not add a second subscriber.
            if (isInitialLoad) subscribeToUpdatesApollo(scope)
            // The secondary fetches read the building part from hdpRepository.propertyDomain, so
            // they start only after the primary query has succeeded.
            fetchPostAboveTheFoldData(id, scope)
        }
        // Runs on both success and failure of the primary query, because it receives the completed
        // Deferred rather than the unpacked response.
        streetViewManager.fetchStreetViewEligibility(scope, aboveTheFoldFetch)
        return handleResponse(response)
    }

    /**
     * The responseHandler turns BuildingInfoQuery data into a property domain that builds on the
     * repository's current one. A missing data object or a null building both throw
     * RepositoryFetchException, which the issuer is expected to surface as an error response.
     */
    private suspend fun fetchAboveTheFold(id: MappableItemID) =
        apolloQueryIssuer.fetchWithApolloQuery(
            getQuery = { bdpInfoQueryUseCase.constructQuery(id) },
            responseHandler = { response ->
                (response.data as? BuildingInfoQuery.Data)?.run {
                    // A response with data but no building counts as a failed fetch, the same as a
                    // response with no data at all.
                    val buildingData = this.building ?: throw RepositoryFetchException(RESPONSE_FAILED)
                    bdpPropertyDomainBuilder.convertToDomain(
                        hdpRepository.propertyDomain,
                        buildingData,
                        this.viewer,
                    )
                } ?: throw RepositoryFetchException(RESPONSE_FAILED)
            },
            mappableItemBuilder = { _, data ->
                // Keep the mappable item for the below-the-fold query
                val buildingData = (data as? BuildingInfoQuery.Data)?.building
                val mappableItem =
                    bdpMappableUseCase.getBuildingMappableItem(buildingData)
                        ?: throw RepositoryFetchException("Could not convert response to building mappable item.")
                buildingMappableItem = mappableItem
                mappableItem
            },
            datadogFailureEventName = "BDPMilestone.apolloQueryPrimaryFailure",
            onQueryEvent = ::handleQueryResult,
        )

    /**
     * Both launches run concurrently and independently in the caller's scope. A failure in one
     * reports its own snackbar and does not cancel or wait on the other.
     */
    private fun fetchPostAboveTheFoldData(
        id: MappableItemID,
        scope: CoroutineScope,
    ) {
        scope.launch {
            fetchBelowTheFold(id, scope)
        }
        scope.launch {
            fetchFloorPlanData()
        }
    }

    /**
     * The callback lets the domain builder apply the new saveable state to a domain part. If the
     * builder returns null, the unchanged part is kept.
     */
    private fun subscribeToUpdatesApollo(scope: CoroutineScope) {
        favoriteStateManager.subscribeToFavoriteUpdates(scope) { domainPart, isSaveable ->
            bdpPropertyDomainBuilder.updateModifiableStatus(domainPart, isSaveable) ?: domainPart
        }
    }

    /**
     * Forwards every argument unchanged to the interface's default fetchDetails.
     */
    override suspend fun fetchDetails(
        scope: CoroutineScope,
        item: MappableItemID,
        ssid: String?,
        overriddenWebViewUrl: String?,
        deepLinkUrl: String?,
        isInitialLoad: Boolean,
    ): HdpLoadResult {
        return super.fetchDetails(scope, item, ssid, overriddenWebViewUrl, deepLinkUrl, isInitialLoad)
    }

    /**
     * Builds the below-the-fold query from the BuildingDomain that the primary query left in the
     * repository. If that part is missing or not Success, the query is still issued, with an empty
     * zpid and a null provider listing id.
     */
    private suspend fun fetchBelowTheFold(
        id: MappableItemID,
        scope: CoroutineScope,
    ) {
        // Only a Success result whose part is a BuildingDomain yields a value. Loading, Error, a
        // missing entry or a different part type all give null.
        val bd =
            when (val result = hdpRepository.propertyDomain?.domainPartResults?.get(BuildingDomain::class.defaultIdentifier())) {
                is DomainPartResult.Success -> result.domainPart as? BuildingDomain
                is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
            }
        // Example: a zpid of "123" gives 123, so the contact-form request starts. A zpid of "abc"
        // or null gives null, so no request is made and null is passed to convertToDomain.
        val zpid = (bd?.zpid?.toIntOrNull())
        // Contact form data is only requested for buildings with a numeric zpid
        val rcfsData =
            if (bd != null && zpid != null) {
                scope.async {
                    rentalContactFormRepository.getUserData(zpid, homeType = "BDP", isInstantTourEnabled = bd.isInstantTour)
                }
            } else {
                null
            }
        // Example: if isOffline is true, or isLowTierMarket is true, isWebview is true. If bd is
        // null, both comparisons are false, so isWebview is false.
        val isWebview = bd?.isOffline == true || bd?.isLowTierMarket == true
        // The contact-form Deferred is awaited inside responseHandler. Its request therefore runs
        // in parallel with the query and only blocks once the query's data is being converted.
        apolloQueryIssuer.fetchWithApolloQuery(
            getQuery = {
                bdpInfoQueryUseCase.constructBuildingHubAndSpokeBelowQuery(
                    id,
                    bd?.zpid ?: "",
                    bd?.providerListingId,
                    isWebview,
                )
            },
            responseHandler = { response ->
                (response.data as? BuildingHubAndSpokeBellowTheFoldQuery.Data)?.run {
                    val buildingData = this.building ?: throw RepositoryFetchException(RESPONSE_FAILED)
                    bdpPropertyDomainBuilder.convertToDomain(
                        hdpRepository.propertyDomain,
                        buildingData,
                        this.property,
                        buildingMappableItem,
                        this.collections,
                        this.viewer,
                        rcfsData?.await(),
                        this.mostRecentContact,
                        this.contactedRentalsPageData,
                    ).also {
                        // Similar apartments are fetched only when the building is not in webview
                        // mode. The fetch uses the freshly built domain, not the repository's
                        // copy.
                        if (!isWebview) {
                            scope.launch {
                                fetchSimilarApartmentZpids(it)
                            }
                        }
                    } ?: throw RepositoryFetchException(RESPONSE_FAILED)
                } ?: throw RepositoryFetchException(RESPONSE_FAILED)
            },
            datadogFailureEventName = "BDPMilestone.apolloQuerySecondaryFailure",
            onQueryEvent = ::handleBelowTheFoldQueryResult,
        ).let {
            // A failed below-the-fold query does not change the already-returned load result. It
            // only shows an error snackbar through the rental event handler.
            if (it is HdpFetchResponse.Error) defaultRentalEventHandler.onHdpUserEvent(OnShowErrorSnackbar(R.string.bdp_error_dialog_description))
        }
    }

    /**
     * Uses the same repository lookup as fetchBelowTheFold. If the building part is unavailable,
     * the lot id and coordinates are all passed as null.
     */
    private suspend fun fetchFloorPlanData() {
        val building =
            when (val result = hdpRepository.propertyDomain?.domainPartResults?.get(BuildingDomain::class.defaultIdentifier())) {
                is DomainPartResult.Success -> result.domainPart as? BuildingDomain
                is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
            }
        // Any non-floor-plan data throws, and an Error response shows the same snackbar as the
        // below-the-fold failure.
        apolloQueryIssuer.fetchWithApolloQuery(
            getQuery = {
                bdpInfoQueryUseCase.constructBuildingFloorPlanQuery(
                    building?.lotId,
                    building?.address?.latitude,
                    building?.address?.longitude,
                )
            },
            responseHandler = { response ->
                (response.data as? BuildingFloorPlanQuery.Data)?.run {
                    bdpPropertyDomainBuilder.convertToDomain(hdpRepository.propertyDomain, this)
                } ?: throw RepositoryFetchException(RESPONSE_FAILED)
            },
            datadogFailureEventName = "BDPMilestone.apolloQueryFloorPlanFailure",
            onQueryEvent = ::handleFloorPlanQueryResult,
        ).let {
            if (it is HdpFetchResponse.Error) defaultRentalEventHandler.onHdpUserEvent(OnShowErrorSnackbar(R.string.bdp_error_dialog_description))
        }
    }

    /**
     * Maps the primary response to the screen's load result. Failure sends an opened-with-failure
     * telemetry event that carries the exception text. Success records a page view and then an
     * opened-with-success event.
     */
    private suspend fun handleResponse(response: HdpFetchResponse<PropertyDomain>): HdpLoadResult {
        return when (response) {
            is HdpFetchResponse.Error -> {
                bdpTelemetryEventHandler.handleEvent(
                    BdpTelemetryEvent.BdpOpened(isSuccess = false, response.exception.toString()),
                )
                HdpLoadResult.Failure(R.string.bdp_error_dialog_description)
            }
            is HdpFetchResponse.Success -> {
                // The page view uses the repository's current mappable item, not the
                // buildingMappableItem field. If that item is not a BuildingMapItem, page-view
                // tracking is skipped, but the success telemetry is still sent.
                val bdpMappableItem = mappableItemRepository.mappableItem as? BuildingMapItem
                bdpMappableItem?.run {
                    bdpAnalyticsUseCase.trackBdpPageView(bdpMappableItem, response.data)
                }
                bdpTelemetryEventHandler.handleEvent(BdpTelemetryEvent.BdpOpened(isSuccess = true))
                HdpLoadResult.Success()
            }
        }
    }

    /**
     * Primary-query events become generic Apollo success or failure telemetry, carrying the
     * elapsed time or the error message. Any other event type sends nothing.
     */
    private suspend fun handleQueryResult(queryResult: HdpRepositoryEvent) {
        val telemetryEvent =
            when (queryResult) {
                is HdpRepositoryEvent.ApolloQuerySuccess ->
                    BdpTelemetryEvent.BdpApolloGraphQlSuccess(queryResult.time)
                is HdpRepositoryEvent.ApolloQueryFailure ->
                    BdpTelemetryEvent.BdpApolloGraphQlFailure(queryResult.errorMessage)
                else -> null
            }
        telemetryEvent?.let {
            bdpTelemetryEventHandler.handleEvent(it)
        }
    }

    /**
     * Same mapping as handleQueryResult, but it emits the below-the-fold telemetry variants so
     * that the two queries can be told apart.
     */
    private suspend fun handleBelowTheFoldQueryResult(queryResult: HdpRepositoryEvent) {
        val telemetryEvent =
            when (queryResult) {
                is HdpRepositoryEvent.ApolloQuerySuccess ->
                    BdpTelemetryEvent.BdpApolloGraphQlBelowTheFoldSuccess(queryResult.time)
                is HdpRepositoryEvent.ApolloQueryFailure ->
                    BdpTelemetryEvent.BdpApolloGraphQlBelowTheFoldFailure(queryResult.errorMessage)
                else -> null
            }
        telemetryEvent?.let {
            bdpTelemetryEventHandler.handleEvent(it)
        }
    }

    /**
     * Same mapping again, using the floor-plan telemetry variants.
     */
    private suspend fun handleFloorPlanQueryResult(queryResult: HdpRepositoryEvent) {
        val telemetryEvent =
            when (queryResult) {
                is HdpRepositoryEvent.ApolloQuerySuccess ->
                    BdpTelemetryEvent.BdpApolloGraphQlFloorPlanSuccess(queryResult.time)
                is HdpRepositoryEvent.ApolloQueryFailure ->
                    BdpTelemetryEvent.BdpApolloGraphQlFloorPlanFailure(queryResult.errorMessage)
                else -> null
            }
        telemetryEvent?.let {
            bdpTelemetryEventHandler.handleEvent(it)
        }
    }

    /**
     * Reads the similar-apartment collection from the given domain and queries for those
     * apartments' ids. It returns early when the collection is absent and skips the query when no
     * ids remain. Query events are ignored.
     */
    private suspend fun fetchSimilarApartmentZpids(currentPropertyDomain: PropertyDomain?) {
        val similarApartments =
            when (
                val result =
                    currentPropertyDomain?.domainPartResults?.get(
                        BdpSimilarApartmentCollectionDomain::class.defaultIdentifier(),
                    )
            ) {
                is DomainPartResult.Success -> result.domainPart as? BdpSimilarApartmentCollectionDomain
                is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
            }
        // Example: similar apartments with lot ids 5, -1 and 9 give ["5", "9"]. A null collection
        // returns from the function before any query is made.
        val collectionIds =
            similarApartments?.let { collection ->
                collection.similarApartments.mapNotNull {
                    if (it.mapItemId.lotId != -1L) {
                        it.mapItemId.lotId.toString()
                    } else {
                        null
                    }
                }
            } ?: return

        val zpids = collectionIds

        // An empty list, for example when every lot id was -1, issues no query at all.
        if (zpids.isNotEmpty()) {
            apolloQueryIssuer.fetchWithApolloQuery(
                getQuery = {
                    SimilarApartmentsZpidQuery(zpids)
                },
                responseHandler = { response ->
                    (response.data as? SimilarApartmentsZpidQuery.Data)?.run {
                        // Converts the response on top of the domain passed in, not on
                        // hdpRepository.propertyDomain. A null result from the builder is treated
                        // as a failed fetch.
                        bdpPropertyDomainBuilder.convertToDomain(
                            currentPropertyDomain,
                            this,
                        ) ?: throw RepositoryFetchException(RESPONSE_FAILED)
                    } ?: throw RepositoryFetchException(RESPONSE_FAILED)
                },
                onQueryEvent = { },
            )
        }
    }

    companion object {
        /**
         * Shared message for every RepositoryFetchException thrown when a response lacks the
         * expected data.
         */
        private const val RESPONSE_FAILED = "Bdp fetch failed: response was null"
    }
}
