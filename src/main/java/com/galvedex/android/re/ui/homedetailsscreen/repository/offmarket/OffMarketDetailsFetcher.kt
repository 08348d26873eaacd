/*
 * Loads details for an off-market home by sending a GraphQL query through the Apollo query issuer
 * and reporting a load result to the caller. The path is fetchWithItem, then fetchHdpData, then
 * fetch, then handleResponse. fetchHdpData runs fetch in an async child of the caller's scope and
 * hands that same Deferred to the street-view manager before awaiting it. On a successful first
 * load it also subscribes to favorite, tag and hidden-home updates. When the OMP migration flag is
 * on, load-time tracking for the top slot starts before the query and ends with either a stop or a
 * recorded error.
 */
package com.galvedex.android.re.ui.homedetailsscreen.repository.offmarket

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.http.HttpHeader
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.hdp.analytics.HdpAnalyticsUseCase
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.favorites.FavoriteStateManager
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.framework.domain.repository.RepositoryFetchException
import com.galvedex.android.hiddenhomes.HideHomeManager
import com.galvedex.android.hdp.mediastream.domain.MediaStreamDomain
import com.galvedex.android.hdp.mediastream.domain.hasNoPhotos
import com.galvedex.android.hdp.query.issuer.ApolloQueryIssuer
import com.galvedex.android.hdp.streetview.StreetViewManager
import com.galvedex.android.hdpentry.HdpVariantConverter
import com.galvedex.android.miso.upsell.experimentation.MisoUpsellFeatureManager
import com.galvedex.android.off.market.hdp.zggraph.HdpOffMarketQuery
import com.galvedex.android.omp.OmpException
import com.galvedex.android.omp.OmpMonitor
import com.galvedex.android.omp.PlacementIdentifier
import com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2
import com.galvedex.android.re.ui.compose.hdp.event.OnGraphQlQueryFailure
import com.galvedex.android.re.ui.compose.hdp.event.OnGraphQlQuerySuccess
import com.galvedex.android.re.ui.homedetailsscreen.domain.HdpFetchResponse
import com.galvedex.android.re.ui.homedetailsscreen.domain.offmarket.OffMarketDomainBuilder
import com.galvedex.android.re.ui.homedetailsscreen.repository.HdpDetailsFetcher
import com.galvedex.android.re.ui.homedetailsscreen.repository.event.HdpRepositoryEvent
import com.galvedex.android.re.ui.homedetailsscreen.usecase.AffordabilityEstimateBasedMortgageChipUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.PropertyTagsUseCase
import com.galvedex.android.re.ui.homedetailsscreen.viewmodel.HdpLoadResult
import com.galvedex.android.re.ui.pub.R
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.MappableItemID
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.webservices.queries.zggraph.type.OmpV2DeviceInput
import com.galvedex.android.webservices.queries.zggraph.type.OmpV2PlacementGroupName
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Contributed to a multibound set of HdpDetailsFetcher in the HDP view-model scope; both canFetch
 * checks below answer false for every input.
 */
@ContributesMultibinding(scope = AnvilHdpComposeViewModelScope::class)
class OffMarketDetailsFetcher @Inject constructor(
    private val hdpVariantConverter: HdpVariantConverter,
    private val hdpRepository: HdpRepository,
    private val favoriteStateManager: FavoriteStateManager,
    private val hideHomeManager: HideHomeManager,
    private val streetViewManager: StreetViewManager,
    private val apolloQueryIssuer: ApolloQueryIssuer,
    private val offMarketPropertyDomainBuilder: OffMarketDomainBuilder,
    private val hdpAnalyticsUseCase: HdpAnalyticsUseCase,
    private val propertyTagsUseCase: PropertyTagsUseCase,
    internal val affordabilityEstimateBasedMortgageChipUseCase: AffordabilityEstimateBasedMortgageChipUseCase,
    private val misoUpsellFeatureManager: MisoUpsellFeatureManager,
    private val ompMonitor: OmpMonitor,
) : HdpDetailsFetcher {

    override suspend fun canFetchWithItem(item: MappableItem): Boolean {
        return false
    }

    override suspend fun canFetchWithId(id: MappableItemID): Boolean {
        return false
    }

    /**
     * Requests by id alone are never served here, and the result is always the no-data failure.
     */
    override suspend fun fetchWithId(
        scope: CoroutineScope,
        id: MappableItemID,
        isInitialLoad: Boolean,
    ): HdpLoadResult.Failure {
        return HdpLoadResult.Failure(R.string.home_details_error_no_data)
    }

    override suspend fun fetchWithItem(
        scope: CoroutineScope,
        item: MappableItem,
        ssid: String?,
        overriddenWebViewUrl: String?,
        deepLinkUrl: String?,
        isInitialLoad: Boolean,
    ): HdpLoadResult {
        // Only a HomeMapItem carries the zpid, sale status and listing subtype the query needs, so
        // any other item gets the no-data failure without a network call.
        if (item is HomeMapItem) {
            val result = fetchHdpData(scope, item, ssid, isInitialLoad, overriddenWebViewUrl)
            return handleResponse(result, item, deepLinkUrl, )
        } else {
            return HdpLoadResult.Failure(R.string.home_details_error_no_data)
        }
    }

    private suspend fun fetchHdpData(
        scope: CoroutineScope,
        item: HomeMapItem,
        ssid: String?,
        isInitialLoad: Boolean,
        overriddenWebViewUrl: String?,
    ): HdpFetchResponse<PropertyDomain> {
        // The async Deferred can be passed to fetchStreetViewEligibility before awaiting, so
        // street-view eligibility is given the pending fetch rather than its finished result.
        val result = scope.async {
            fetch(item, ssid, overriddenWebViewUrl)
        }.also {
            streetViewManager.fetchStreetViewEligibility(scope, it)
        }.await()

        // Subscriptions are set up only when the first load succeeds, and a reload with
        // isInitialLoad false skips them.
        if (result is HdpFetchResponse.Success && isInitialLoad) {
            // Each favorite or tag update, along with the login state and tag ids, goes to the
            // domain builder, which recomputes the domain's modifiable status.
            favoriteStateManager.subscribeToFavoriteAndTagUpdates(scope) { propertyDomain, isLoggedIn, tagIds ->
                this.offMarketPropertyDomainBuilder.updateModifiableStatus(propertyDomain, isLoggedIn, tagIds)
            }
            hideHomeManager.subscribeToHiddenHomeUpdates(scope)
        }

        return result
    }

    companion object {
        /**
         * Sent with every off-market query through additionalHeaders.
         */
        private val MISO_HEADER = HttpHeader("x-z-enable-oauth-conversion", "true")
    }

    private suspend fun fetch(
        item: HomeMapItem,
        ssid: String?,
        overriddenWebViewUrl: String?,
    ): HdpFetchResponse<PropertyDomain> {
        // The flag is read once and reused for the timer start, the includeOmpFragmentV2 argument
        // and trackOmpResponse, so all three see the same value during this fetch.
        val isOmpMigrationEnabled = misoUpsellFeatureManager.isOmpMigrationEnabled()
        if (isOmpMigrationEnabled) {
            ompMonitor.startTrackingLoadTime(PlacementIdentifier.ANDROID_OMHDP_TOP_SLOT)
        }
        // The issuer builds the query, hands the response to responseHandler, reports the outcome
        // to onResult and returns an HdpFetchResponse. The handler's converted domain is what a
        // Success carries. presentIfNotNull leaves a null ssid
        // absent from the query instead of sending null.
        val result = apolloQueryIssuer.fetchWithApolloQuery(
            getQuery = {
                HdpOffMarketQuery(
                    zpid = Optional.present(item.zpid.toString()),
                    ssid = Optional.presentIfNotNull(ssid),
                    isOmpEnabled = Optional.present(isOmpMigrationEnabled),
                    placementGroup = OmpV2PlacementGroupName.ANDROID_OMHDP,
                    supportedComponents = emptyList(),
                    deviceType = OmpV2DeviceInput.ANDROID_APP,
                )
            },
            responseHandler = { response ->
                val offMarketProperty = (response.data as? HdpOffMarketQuery.Data)?.property ?: run {
                    // A reply with no data object or a null property counts as a failed fetch, not
                    // an empty domain.
                    throw RepositoryFetchException(
                        "Off market fetch failed, response is empty"
                    )
                }
                trackOmpResponse(isOmpMigrationEnabled, offMarketProperty)
                offMarketPropertyDomainBuilder.convertToDomain(
                    hdpRepository.propertyDomain,
                    item,
                    offMarketProperty,
                    overriddenWebViewUrl
                )
            },
            onQueryEvent = ::handleQueryResult,
            httpHeaders = listOf(MISO_HEADER),
        )
        return result
    }

    private fun handleQueryResult(queryResult: HdpRepositoryEvent) {
        when (queryResult) {
            is HdpRepositoryEvent.ApolloQuerySuccess -> OnGraphQlQuerySuccess(queryResult.time)
            is HdpRepositoryEvent.PersistedQuerySuccess -> {}
            is HdpRepositoryEvent.ApolloQueryFailure -> OnGraphQlQueryFailure(queryResult.errorMessage)
        }
    }

    /**
     * Maps the response to what the screen shows. Error records an OMP error, if the flag is on,
     * and returns the no-data failure. Success tracks a page view and returns a success that may
     * carry a photos error.
     */
    private suspend fun handleResponse(
        response: HdpFetchResponse<PropertyDomain>,
        homeMapItem: HomeMapItem,
        deepLinkUrl: String?,
    ): HdpLoadResult {
        return when (response) {
            is HdpFetchResponse.Error -> {
                // The flag is read again here rather than reusing the value captured in fetch.
                trackOmpResponseError(response)
                HdpLoadResult.Failure(R.string.home_details_error_no_data)
            }

            is HdpFetchResponse.Success -> {
                // A page view is tracked only for successful loads, with tags computed from the
                // map item and the converted domain.
                hdpAnalyticsUseCase.trackPageView(
                    homeMapItem = homeMapItem,
                    propertyDomain = response.data,
                    propertyTags = propertyTagsUseCase.getPropertyTags(homeMapItem),
                    referralUrl = deepLinkUrl,
                )
                // The media stream part is looked up under its default identifier. A missing
                // entry, a part still loading, a failed part or a part of another type all leave
                // mediaStreamDomain null.
                val mediaStreamDomainResult =
                    response.data.domainPartResults[defaultIdentifier(MediaStreamDomain::class)]
                val mediaStreamDomain = when (mediaStreamDomainResult) {
                    is DomainPartResult.Success -> mediaStreamDomainResult.domainPart as? MediaStreamDomain
                    is DomainPartResult.Loading -> null
                    is DomainPartResult.Error -> null
                    null -> null
                }
                // Shows the photos error only when the media stream has no photos
                HdpLoadResult.Success(
                    partialErrorText = R.string.home_details_error_photos
                        .takeIf { mediaStreamDomain?.mediaImageDomain.hasNoPhotos() }
                )
            }
        }
    }

    /**
     * With the flag off, nothing is tracked. With it on, a property whose fragment or message is
     * null records OmpNullMessageException for the top slot and returns early, so that load-time
     * measurement is never stopped. A present message stops the timer with that message.
     */
    private fun trackOmpResponse(isOmpMigrationEnabled: Boolean, offMarketProperty: HdpOffMarketQuery.Property) {
        if (isOmpMigrationEnabled) {
            val onsiteMessage = offMarketProperty.ompPropertyFragmentV2?.ompV2Message ?: run {
                ompMonitor.trackDataRequestError(
                    OmpException.OmpNullMessageException(PlacementIdentifier.ANDROID_OMHDP_TOP_SLOT),
                    "ANDROID_OMHDP_TOP_SLOT"
                )
                return
            }
            monitorOmpLoadTimeStop(onsiteMessage)
        }
    }

    /**
     * Reached only from the Error branch of handleResponse, where the failure's exception is
     * recorded against the top slot.
     */
    private suspend fun trackOmpResponseError(response: HdpFetchResponse.Error) {
        if (misoUpsellFeatureManager.isOmpMigrationEnabled()) {
            ompMonitor.trackDataRequestError(response.exception, "ANDROID_OMHDP_TOP_SLOT")
        }
    }

    /**
     * Stops the top-slot timer only when a message is present, and a null message leaves it
     * running.
     */
    private fun monitorOmpLoadTimeStop(onsiteMessage: OmpPropertyFragmentV2.OmpV2Message?) {
        onsiteMessage?.let {
            ompMonitor.stopTrackingLoadTime(PlacementIdentifier.ANDROID_OMHDP_TOP_SLOT, it)
        }
    }
}
