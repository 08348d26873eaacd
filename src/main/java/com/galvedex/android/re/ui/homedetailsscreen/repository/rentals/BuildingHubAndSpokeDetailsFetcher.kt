/*
 * Loads a building details page in stages through Apollo GraphQL queries while a hub-and-spoke
 * experiment is on. fetchWithId runs the above-the-fold building query in the caller's scope and
 * ties the street view eligibility check to that job. Only when that query succeeds does it launch
 * the below-the-fold and floor plan queries in parallel; both read the BuildingDomain from the
 * repository's current property domain. The buildingMappableItem field carries the map item
 * registered by the first stage into the below-the-fold mapping. Each query reports its outcome to
 * telemetry through its own result handler, and failures in the later stages surface as an error
 * snackbar rather than as a load failure.
 */
package com.galvedex.android.re.ui.homedetailsscreen.repository.rentals

import androidx.annotation.VisibleForTesting
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.bdp.data.zggraph.BuildingHubAndSpokeBellowTheFoldQuery
import com.galvedex.android.bdp.data.zggraph.BuildingInfoQuery
import com.galvedex.android.bdp.domainbuilder.BdpHubAndSpokePropertyDomainBuilder
import com.galvedex.android.bdp.events.BdpTelemetryEvent
import com.galvedex.android.bdp.experimentation.BdpExperiments
import com.galvedex.android.bdp.floorplans.zggraph.BuildingFloorPlanQuery
import com.galvedex.android.bdp.telemetry.BdpTelemetryEventHandler
import com.galvedex.android.forsalehdp.data.detailFetcher.toHdpLoadResult
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.favorites.FavoriteStateManager
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.framework.domain.repository.RepositoryFetchException
import com.galvedex.android.hdp.framework.events.OnShowErrorSnackbar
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
import com.galvedex.android.rentalhdp.contactform.nativecompose.data.RentalContactFormRepository
import com.galvedex.android.rentalhdp.eventhandler.DefaultRentalEventHandler
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.MappableItemID
import com.galvedex.android.ui.base.mappable.building.BuildingMapItem
import com.galvedex.android.ui.base.mappable.building.BuildingMapItemId
import com.galvedex.android.ui.base.mappable.building.EncodedLotBuildingMapItemId
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Contributed as one of several HdpDetailsFetcher bindings in the compose view model scope;
 * canFetchWithId decides which ids it accepts.
 */
@ContributesMultibinding(AnvilHdpComposeViewModelScope::class)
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
    private val bdpExperiments: BdpExperiments,
    private val rentalContactFormRepository: RentalContactFormRepository,
    private val defaultRentalEventHandler: DefaultRentalEventHandler
) : HdpDetailsFetcher {

    /**
     * Written only by the above-the-fold registerMappableItem callback and read by the
     * below-the-fold mapper, which passes on whatever it holds, null included.
     */
    private var buildingMappableItem: BuildingMapItem? = null

    /**
     * Both building id types are accepted only while the hub-and-spoke experiment is enabled; any
     * other id type returns false without consulting the experiment.
     */
    override suspend fun canFetchWithId(id: MappableItemID): Boolean {
        return when (id) {
            is BuildingMapItemId -> bdpExperiments.isHubAndSpokeEnabled()
            is EncodedLotBuildingMapItemId -> bdpExperiments.isHubAndSpokeEnabled()
            else -> false
        }
    }

    /**
     * Declines every item, which matches fetchWithItem only ever returning a failure.
     */
    override suspend fun canFetchWithItem(item: MappableItem) = false

    /**
     * Fetches the above-the-fold building details and, on success, launches
     * the below-the-fold and floor plan fetches.
     */
    override suspend fun fetchWithId(
        scope: CoroutineScope,
        id: MappableItemID,
        isInitialLoad: Boolean
    ): HdpLoadResult {
        // Started with async rather than awaited directly, so the street view eligibility check
        // can be tied to this job as its parent before the await.
        val aboveTheFoldJob = scope.async {
            fetchAboveTheFold(id = id)
        }

        streetViewManager.fetchStreetViewEligibility(
            scope = scope,
            parentJob = aboveTheFoldJob
        )

        // Suspends until the above-the-fold result is in, because the later stages only run after
        // a success.
        val fetchResponse = aboveTheFoldJob.await()

        if (fetchResponse is HdpFetchResponse.Success) {
            // The favorite subscription is registered only on the initial load, so repeated
            // fetches in the same scope do not register it again.
            if (isInitialLoad) subscribeToUpdatesApollo(scope)
            // Launched rather than awaited: fetchWithId returns as soon as the first stage is
            // handled, while the below-the-fold and floor plan data arrive later.
            fetchPostAboveTheFoldData(
                id = id,
                coroutineScope = scope,
            )
        }

        // The result is computed from the first stage alone, so later-stage failures never turn it
        // into a Failure.
        return handleResponse(fetchResponse)
    }

    override suspend fun fetchWithItem(
        scope: CoroutineScope,
        item: MappableItem,
        ssid: String?,
        overriddenWebViewUrl: String?,
        deepLinkUrl: String?,
        isInitialLoad: Boolean
    ): HdpLoadResult.Failure {
        // Item-based loading is unsupported here, so every call yields the BDP error dialog
        // failure.
        return HdpLoadResult.Failure(R.string.bdp_error_dialog_description)
    }

    /**
     * The mapper throws the same RepositoryFetchException whether the data is of another query
     * type or the building is null. registerMappableItem builds the map item from the same
     * response and stores it in the field for the next stage.
     */
    private suspend fun fetchAboveTheFold(id: MappableItemID): HdpFetchResponse<PropertyDomain> = apolloQueryIssuer.fetchWithApolloQuery(
        getQuery = { bdpInfoQueryUseCase.constructQuery(id) },
        responseHandler = { apolloResponse ->
            (apolloResponse.data as? BuildingInfoQuery.Data)?.let { data ->
                data.building?.let { building ->
                    bdpPropertyDomainBuilder.convertToDomain(
                        propertyDomain = hdpRepository.propertyDomain,
                        response = building,
                        viewer = data.viewer
                    )
                } ?: throw RepositoryFetchException("Bdp fetch failed: response was null")
            } ?: throw RepositoryFetchException("Bdp fetch failed: response was null")
        },
        mappableItemBuilder = { _, response ->
            val mappableItem = bdpMappableUseCase.getBuildingMappableItem(
                building = (response as? BuildingInfoQuery.Data)?.building
            )

            if (mappableItem != null) {
                // Kept so the below-the-fold mapper can pass it to the domain builder as
                // buildingMapItem.
                buildingMappableItem = mappableItem
                mappableItem
            } else {
                // A building that cannot become a map item fails the registration with an
                // exception instead of leaving the field null.
                throw RepositoryFetchException("Could not convert response to building mappable item.")
            }
        },
        onQueryEvent = ::handleQueryResult,
        datadogFailureEventName = "BDPMilestone.apolloQueryPrimaryFailure"
    )

    /**
     * The two fetches do not wait for each other. Both run in the caller's scope, so cancelling
     * that scope cancels them too.
     */
    private fun fetchPostAboveTheFoldData(id: MappableItemID, coroutineScope: CoroutineScope) {

        // below fold data fetch
        coroutineScope.launch {
            fetchBelowTheFold(id, coroutineScope)
        }

        // floor plan data fetch
        coroutineScope.launch {
            fetchFloorPlanData()
        }
    }

    /**
     * The BuildingDomain is used only when its part result is Success. A missing property domain
     * or any other result leaves it null, and the query is then built from default values.
     */
    private suspend fun fetchBelowTheFold(id: MappableItemID, coroutineScope: CoroutineScope) {
        val propertyDomain = hdpRepository.propertyDomain
        val buildingDomain = when (val result = propertyDomain?.domainPartResults?.get(BuildingDomain::class.defaultIdentifier())) {
            is DomainPartResult.Success -> result.domainPart as? BuildingDomain
            else -> null
        }
        val isNativeContactFormEnabled = bdpExperiments.isNativeContactFormEnabled()
        // The zpid string is parsed to an Int: "12345" gives 12345, while a non-numeric or
        // out-of-range value gives null, which skips the contact form prefetch.
        val listingId = buildingDomain?.zpid?.toIntOrNull()
        // The contact form data is requested alongside the GraphQL query and awaited only inside
        // the mapper, so the two requests overlap. It stays null when the experiment is off, the
        // building is missing or the listing id did not parse, and the builder then receives null
        // rcfsData.
        val rcfsDataDeferred = if(isNativeContactFormEnabled && buildingDomain != null && listingId != null) {
            coroutineScope.async {
                rentalContactFormRepository.getUserData(
                    listingId = listingId,
                    sourceType = "BDP",
                    forVacantResidencesIntent = buildingDomain.isInstantTour,
                )
            }
        } else null

        // The query is built from the building flags. isAd is true when the building is offline or
        // in a low-tier market, for example offline=false and lowTier=true gives true. Without a
        // building, every flag is false and zpid is empty.
        val response = apolloQueryIssuer.fetchWithApolloQuery(
            getQuery = {
                val isAdType = buildingDomain?.isOffline == true || buildingDomain?.isLowTierMarket == true
                val shouldFetchIsOwner = buildingDomain?.isGreyStar ?: false
                val isCondo = buildingDomain?.isCondo ?: false
                val zpid = buildingDomain?.zpid ?: ""
                val providerListingId = buildingDomain?.providerListingId

                bdpInfoQueryUseCase.constructBuildingHubAndSpokeBelowQuery(
                    id = id,
                    zpid = zpid,
                    providerListingId = providerListingId,
                    isAd = isAdType,
                    isCondo = isCondo,
                    shouldFetchIsOwner = shouldFetchIsOwner,
                )
            },
            responseHandler = { apolloResponse ->
                (apolloResponse.data as? BuildingHubAndSpokeBellowTheFoldQuery.Data)?.let { data ->
                    data.building?.let { building ->
                        bdpPropertyDomainBuilder.convertToDomain(
                            propertyDomain = hdpRepository.propertyDomain,
                            response = building,
                            property = data.property,
                            buildingMapItem = buildingMappableItem,
                            rentalSimilarHomes = data.collections,
                            viewer = data.viewer,
                            rcfsData = rcfsDataDeferred?.await(),
                            mostRecentContact = data.mostRecentContact
                        )
                    } ?: throw RepositoryFetchException("Bdp fetch failed: response was null")
                } ?: throw RepositoryFetchException("Bdp fetch failed: response was null")
            },
            onQueryEvent = ::handleBelowTheFoldQueryResult,
            datadogFailureEventName = "BDPMilestone.apolloQuerySecondaryFailure"
        )

        // fetchWithId has already returned by this point, so a failure here is shown to the user
        // only as an error snackbar.
        val loadResponse = response.toHdpLoadResult()
        if (loadResponse is HdpLoadResult.Failure) {
            defaultRentalEventHandler.onHdpUserEvent(OnShowErrorSnackbar(messageResId = loadResponse.errorText))
        }
    }

    /**
     * The floor plan query is keyed by the building's lotId and address coordinates. All three are
     * null when no successful BuildingDomain is present.
     */
    private suspend fun fetchFloorPlanData() {
        val propertyDomain = hdpRepository.propertyDomain
        val buildingDomain = when (val result = propertyDomain?.domainPartResults?.get(BuildingDomain::class.defaultIdentifier())) {
            is DomainPartResult.Success -> result.domainPart as? BuildingDomain
            else -> null
        }
        // Unlike the other mappers, convertToDomain may return null here, and the elvis turns that
        // into the same fetch exception.
        val response = apolloQueryIssuer.fetchWithApolloQuery(
            getQuery = {
                val lotId = buildingDomain?.lotId
                val latitude = buildingDomain?.address?.latitude
                val longitude = buildingDomain?.address?.longitude
                bdpInfoQueryUseCase.constructBuildingFloorPlanQuery(lotId, latitude, longitude)
            },
            responseHandler = { apolloResponse ->
                (apolloResponse.data as? BuildingFloorPlanQuery.Data)?.let { data ->
                    bdpPropertyDomainBuilder.convertToDomain(
                        propertyDomain = hdpRepository.propertyDomain,
                        response = data
                    ) ?: throw RepositoryFetchException("Bdp fetch failed: response was null")
                } ?: throw RepositoryFetchException("Bdp fetch failed: response was null")
            },
            onQueryEvent = ::handleFloorPlanQueryResult,
            datadogFailureEventName = "BDPMilestone.apolloQueryFloorPlanFailure"
        )

        // As with the below-the-fold stage, a failure only raises an error snackbar and leaves the
        // returned load result unchanged.
        val loadResponse = response.toHdpLoadResult()
        if (loadResponse is HdpLoadResult.Failure) {
            defaultRentalEventHandler.onHdpUserEvent(OnShowErrorSnackbar(messageResId = loadResponse.errorText))
        }
    }

    /**
     * Each favorite state change is handed, together with its property domain, to the builder,
     * which updates the modifiable status.
     */
    private fun subscribeToUpdatesApollo(coroutineScope: CoroutineScope) {
        favoriteStateManager.subscribeToFavoriteUpdates(coroutineScope) { domain, state ->
            bdpPropertyDomainBuilder.updateModifiableStatus(
                propertyDomain = domain,
                favoriteState = state
            )
        }
    }

    /**
     * On an error, it sends BdpOpened with isApolloCallSuccessful false and the exception text,
     * then returns the error dialog failure. On success, it tracks a page view only when the
     * repository's current mappable item is a BuildingMapItem.
     */
    private suspend fun handleResponse(response: HdpFetchResponse<PropertyDomain>): HdpLoadResult {
        when (response) {
            is HdpFetchResponse.Error -> {
                bdpTelemetryEventHandler.handleEvent(BdpTelemetryEvent.BdpOpened(isApolloCallSuccessful = false, "${response.exception}"))
                return HdpLoadResult.Failure(R.string.bdp_error_dialog_description)
            }

            is HdpFetchResponse.Success -> {
                (mappableItemRepository.getMappableItem() as? BuildingMapItem)?.let {
                    bdpAnalyticsUseCase.trackBdpPageView(it, response.data)
                }
            }
        }

        // Reached only on success, because the error branch returns early.
        bdpTelemetryEventHandler.handleEvent(BdpTelemetryEvent.BdpOpened(isApolloCallSuccessful = true))

        return HdpLoadResult.Success()
    }

    /**
     * Turns Apollo failure and success events for the first stage into telemetry, using the error
     * message or the call time. Any other event type maps to null and sends nothing.
     */
    @VisibleForTesting
    internal suspend fun handleQueryResult(queryResult: HdpRepositoryEvent) {
        when(queryResult) {
            is HdpRepositoryEvent.ApolloQueryFailure -> {
                BdpTelemetryEvent.BdpApolloGraphQlFailure(errorMessage = queryResult.errorMessage)
            }

            is HdpRepositoryEvent.ApolloQuerySuccess -> {
                 BdpTelemetryEvent.BdpApolloGraphQlSuccess(apolloCallTime = queryResult.time)
            }
            else -> null
        }?.let {
            bdpTelemetryEventHandler.handleEvent(it)
        }
    }

    /**
     * Same mapping as handleQueryResult, but with below-the-fold event types, so this stage's
     * outcome is reported separately from the first query.
     */
    @VisibleForTesting
    internal suspend fun handleBelowTheFoldQueryResult(queryResult: HdpRepositoryEvent) {
        when(queryResult) {
            is HdpRepositoryEvent.ApolloQueryFailure -> {
                BdpTelemetryEvent.BdpApolloGraphQlBelowTheFoldFailure(errorMessage = queryResult.errorMessage)
            }

            is HdpRepositoryEvent.ApolloQuerySuccess -> {
                BdpTelemetryEvent.BdpApolloGraphQlBelowTheFoldSuccess(apolloCallTime = queryResult.time)
            }
            else -> null
        }?.let {
            bdpTelemetryEventHandler.handleEvent(it)
        }
    }

    /**
     * Same mapping again with floor plan event types, so the floor plan query's failures and call
     * times are reported on their own.
     */
    @VisibleForTesting
    internal suspend fun handleFloorPlanQueryResult(queryResult: HdpRepositoryEvent) {
        when(queryResult) {
            is HdpRepositoryEvent.ApolloQueryFailure -> {
                BdpTelemetryEvent.BdpApolloGraphQlFloorPlanFailure(errorMessage = queryResult.errorMessage)
            }

            is HdpRepositoryEvent.ApolloQuerySuccess -> {
                BdpTelemetryEvent.BdpApolloGraphQlFloorPlanSuccess(apolloCallTime = queryResult.time)
            }
            else -> null
        }?.let {
            bdpTelemetryEventHandler.handleEvent(it)
        }
    }

    companion object
}
