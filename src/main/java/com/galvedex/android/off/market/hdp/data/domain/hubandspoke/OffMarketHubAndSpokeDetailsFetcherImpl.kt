/*
 * Loads the off-market home details screen in two stages through Apollo GraphQL queries. The
 * above-the-fold query runs first and its result is returned. The below-the-fold query is launched
 * afterwards in the caller's scope and is not awaited. Both query results are turned into a
 * PropertyDomain by OffMarketHubAndSpokeDomainBuilder, using the repository's current
 * propertyDomain as the base. When the OMP migration flag is on, load time and data errors for the
 * top upsell slot are also reported to OmpMonitor.
 */
package com.galvedex.android.off.market.hdp.data.domain.hubandspoke

import com.apollographql.apollo.api.Optional
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.favorites.FavoriteStateManager
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.framework.domain.repository.RepositoryFetchException
import com.galvedex.android.hdp.framework.ui.HdpLoadResult
import com.galvedex.android.hdp.query.issuer.ApolloQueryIssuer
import com.galvedex.android.hdp.streetview.StreetViewManager
import com.galvedex.android.hiddenhomes.HideHomeManager
import com.galvedex.android.miso.upsell.experimentation.MisoUpsellFeatureManager
import com.galvedex.android.off.market.hdp.domain.pub.OffMarketHubAndSpokeDomainBuilder
import com.galvedex.android.off.market.hdp.zggraph.HdpOffMarketHubAndSpokeHdpBelowTheFoldQuery
import com.galvedex.android.off.market.hdp.zggraph.HdpOffMarketHubAndSpokeQuery
import com.galvedex.android.omp.OmpException
import com.galvedex.android.omp.OmpMonitor
import com.galvedex.android.omp.PlacementIdentifier
import com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2
import com.galvedex.android.re.ui.homedetailsscreen.domain.HdpFetchResponse
import com.galvedex.android.re.ui.homedetailsscreen.repository.offmarket.hubandspoke.OffMarketHubAndSpokeDetailsFetcherHelper
import com.galvedex.android.re.ui.homedetailsscreen.repository.offmarket.hubandspoke.toHdpLoadResult
import com.galvedex.android.re.ui.homedetailsscreen.usecase.AffordabilityEstimateBasedMortgageChipUseCase
import com.galvedex.android.re.ui.pub.R
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.vow.headers.VowHeadersUseCase
import com.galvedex.android.webservices.queries.zggraph.type.OmpV2DeviceInput
import com.galvedex.android.webservices.queries.zggraph.type.OmpV2PlacementGroupName
import com.galvedex.android.webservices.queries.zggraph.type.OmpV2PlacementName
import com.galvedex.android.webservices.queries.zggraph.type.OmpV2PlacementSupportedComponentsInput
import com.galvedex.android.webservices.queries.zggraph.type.OmpV2SupportedComponentsInput
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Bound in the HDP Compose view-model scope, so each instance lives as long as that scope. Every
 * coroutine it starts runs in the CoroutineScope passed to fetchDetails.
 */
@ContributesBinding(AnvilHdpComposeViewModelScope::class)
internal class OffMarketHubAndSpokeDetailsFetcherImpl @Inject constructor(
    private val hdpRepository: HdpRepository,
    private val favoriteStateManager: FavoriteStateManager,
    private val favoriteHomeManager: FavoriteHomeManagerInterface,
    private val hideHomeManager: HideHomeManager,
    private val streetViewManager: StreetViewManager,
    private val apolloQueryIssuer: ApolloQueryIssuer,
    private val offMarketPropertyDomainBuilder: OffMarketHubAndSpokeDomainBuilder,
    private val offMarketFetcherHelper: OffMarketHubAndSpokeDetailsFetcherHelper,
    internal val affordabilityEstimateBasedMortgageChipUseCase: AffordabilityEstimateBasedMortgageChipUseCase,
    private val vowHeadersUseCase: VowHeadersUseCase,
    private val misoUpsellFeatureManager: MisoUpsellFeatureManager,
    private val ompMonitor: OmpMonitor
) : OffMarketHubAndSpokeDetailsFetcher {

    /**
     * Only the outcome of the above-the-fold stage reaches the returned HdpLoadResult. The
     * below-the-fold result arrives later, through the builder and the helper callbacks.
     */
    override suspend fun fetchDetails(
        scope: CoroutineScope,
        item: MappableItem,
        ssid: String?,
        overriddenWebViewUrl: String?,
        deepLinkUrl: String?,
        isInitialLoad: Boolean
    ): HdpLoadResult {
        // Any other MappableItem has no zpid to query, so it fails at once and no request is sent.
        if (item !is HomeMapItem) {
            return HdpLoadResult.Failure(R.string.home_details_error_no_data)
        }
        return offMarketFetcherHelper.handleResponse(
            fetchHdpData(scope, item, ssid, isInitialLoad),
            item,
            deepLinkUrl
        )
    }

    /**
     * The order of steps matters here. Favorite and hidden-home subscriptions and the
     * below-the-fold launch only happen after the above-the-fold data succeeds. An above-the-fold
     * error returns early and skips all of them.
     */
    private suspend fun fetchHdpData(
        scope: CoroutineScope,
        mappable: HomeMapItem,
        ssid: String?,
        isInitialLoad: Boolean
    ): HdpFetchResponse<PropertyDomain> {
        // Started with async rather than called directly so the Street View eligibility check can
        // run while this request is still in flight.
        val aboveTheFoldDeferred = scope.async { fetchAboveTheFold(mappable, ssid) }

        // Fetch Street View eligibility in parallel with the above the fold data
        streetViewManager.fetchStreetViewEligibility(scope, aboveTheFoldDeferred)

        val aboveTheFoldData = aboveTheFoldDeferred.await()
        // On an error, the OMP error is tracked before the error is returned unchanged to
        // handleResponse.
        if (aboveTheFoldData is HdpFetchResponse.Error) {
            trackOmpResponseError(aboveTheFoldData)
            return aboveTheFoldData
        }

        // Reloads that are not the initial load skip this block, so the subscriptions are not
        // registered in the scope a second time.
        if (isInitialLoad) {
            // When a favorite or tag update arrives, the builder applies it to the current
            // property domain.
            favoriteStateManager.subscribeToFavoriteAndTagUpdates(scope) { propertyDomain, isFavorite, homeTags ->
                offMarketPropertyDomainBuilder.updateModifiableStatus(propertyDomain, isFavorite, homeTags)
            }

            hideHomeManager.subscribeToHiddenHomeUpdates(scope)
        }

        // don't wait for the below the fold response to return
        scope.launch { fetchBelowTheFold(mappable, ssid) }

        // The job from launch is not kept, so this return does not wait for the below-the-fold
        // request and cannot report its failure.
        return aboveTheFoldData
    }

    /**
     * Builds the primary query and maps its response to a domain object. A response with no
     * property is thrown as a RepositoryFetchException, which fetchWithApolloQuery is expected to
     * turn into an error response.
     */
    private suspend fun fetchAboveTheFold(mappable: HomeMapItem, ssid: String?): HdpFetchResponse<PropertyDomain> {
        // The flag is read once here. The query's isOmpEnabled input and trackOmpResponse then use
        // the same value, even if the flag changes while the request runs.
        val isOmpMigrationEnabled = misoUpsellFeatureManager.isOmpMigrationEnabled()
        if (isOmpMigrationEnabled) {
            // This starts a timer that only trackOmpResponse stops, and only when the response
            // carries an OMP message.
            ompMonitor.startTrackingLoadTime(PlacementIdentifier.ANDROID_OMHDP_TOP_SLOT)
        }

        // Null headers become an empty list. The list is copied to a mutable one so the MISO
        // header can be added without changing what the use case returned. For example, two VOW
        // headers plus MISO gives three headers.
        val vowHeaders = vowHeadersUseCase.getHeaders().orEmpty().toMutableList()
        vowHeaders.add(OffMarketHubAndSpokeDetailsFetcherHelper.MISO_HEADER)

        // The query is built lazily inside getQuery. The affordability-estimate input is only sent
        // when the use case returns a non-null value.
        return apolloQueryIssuer.fetchWithApolloQuery(
            getQuery = {
                val zpid = Optional.present(mappable.zpid.toString())
                val showOmpUpsell = Optional.present(isOmpMigrationEnabled)
                val placementGroupName = OmpV2PlacementGroupName.ANDROID_OMHDP
                val placementSupportedComponentInputs = listOf(
                    OmpV2PlacementSupportedComponentsInput(
                        placementName = OmpV2PlacementName.ANDROID_OMHDP_TOP_SLOT,
                        supportedComponents = listOf(
                            OmpV2SupportedComponentsInput.OmpV2AndroidUpsellCardV0,
                            OmpV2SupportedComponentsInput.OmpV2AndroidEmphasizedUpsell,
                            OmpV2SupportedComponentsInput.OmpV2AndroidDoubleBarChartUpsell
                        )
                    )
                )
                val device = OmpV2DeviceInput.ANDROID_APP
                val useAffordabilityEstimate = affordabilityEstimateBasedMortgageChipUseCase.shouldUseAffordabilityEstimate(
                    saleStatus = mappable.saleStatusForHDP,
                    listingSubType = mappable.home.listingSubType
                ).let { Optional.presentIfNotNull(it) }

                HdpOffMarketHubAndSpokeQuery(
                    zpid = zpid,
                    ssid = Optional.presentIfNotNull(ssid),
                    isOmpEnabled = showOmpUpsell,
                    placementGroup = placementGroupName,
                    supportedComponents = placementSupportedComponentInputs,
                    deviceType = device,
                    includeZhlData = useAffordabilityEstimate
                )
            },
            responseHandler = { response ->
                val property = (response.data as? HdpOffMarketHubAndSpokeQuery.Data)?.property
                    ?: throw RepositoryFetchException("Off market fetch failed, response is empty")
                trackOmpResponse(isOmpMigrationEnabled, property)
                offMarketPropertyDomainBuilder.convertToDomain(
                    hdpRepository.propertyDomain,
                    mappable,
                    property
                )
            },
            onQueryEvent = {
                offMarketFetcherHelper.handleAboveTheFoldQueryResult(it)
            },
            httpHeaders = vowHeaders,
            datadogFailureEventName = "HDPMilestone.apolloQueryPrimaryFailure",
        )
    }

    /**
     * The flag is read again at error time instead of reusing the value from fetchAboveTheFold.
     */
    private suspend fun trackOmpResponseError(aboveTheFoldData: HdpFetchResponse.Error) {
        if (misoUpsellFeatureManager.isOmpMigrationEnabled()) {
            // The placement is passed as a string literal here, while other calls use the
            // PlacementIdentifier enum.
            ompMonitor.trackDataRequestError(aboveTheFoldData.exception, "ANDROID_OMHDP_TOP_SLOT")
        }
    }

    /**
     * Called from the above-the-fold responseHandler before the domain conversion. It runs only on
     * a non-null property, so a missing property is never reported here as an OMP error.
     */
    private fun trackOmpResponse(isOmpMigrationEnabled: Boolean, offMarketProperty: HdpOffMarketHubAndSpokeQuery.Property) {
        if (isOmpMigrationEnabled) {
            val message = offMarketProperty.ompPropertyFragmentV2?.ompV2Message
            // A missing fragment and a missing message both count as a null message. Either one is
            // reported as an OmpNullMessageException, and the load-time timer is left running.
            if (message == null) {
                val exception = OmpException.OmpNullMessageException(PlacementIdentifier.ANDROID_OMHDP_TOP_SLOT)
                ompMonitor.trackDataRequestError(exception, "ANDROID_OMHDP_TOP_SLOT")
                return
            } else {
                monitorOmpLoadTimeStop(message)
            }
        }
    }

    /**
     * Takes a nullable message and does nothing on null. From trackOmpResponse the message is
     * always non-null.
     */
    private fun monitorOmpLoadTimeStop(onsiteMessage: OmpPropertyFragmentV2.OmpV2Message?) {
        onsiteMessage?.let { ompMessage ->
            ompMonitor.stopTrackingLoadTime(PlacementIdentifier.ANDROID_OMHDP_TOP_SLOT, ompMessage)
        }
    }

    /**
     * Sends only the MISO header and skips the VOW headers that the primary query uses. A null
     * property is thrown and then routed to errorHandler. There, the builder is told about the
     * failure, together with the base domain and the map item.
     */
    private suspend fun fetchBelowTheFold(mappable: HomeMapItem, ssid: String?) {
        val vowHeaders = listOf(
            OffMarketHubAndSpokeDetailsFetcherHelper.MISO_HEADER
        )

        // The favorite IDs are copied with toList at the moment the response is handled. The
        // HdpLoadResult from toHdpLoadResult is thrown away because this function returns Unit.
        apolloQueryIssuer.fetchWithApolloQuery(
            getQuery = {
                HdpOffMarketHubAndSpokeHdpBelowTheFoldQuery(
                    zpid = mappable.zpid.toString(),
                    ssid = Optional.presentIfNotNull(ssid)
                )
            },
            responseHandler = { response ->
                (response.data as? HdpOffMarketHubAndSpokeHdpBelowTheFoldQuery.Data)?.property?.let { propertyData ->
                    offMarketPropertyDomainBuilder.convertToDomain(
                        hdpRepository.propertyDomain,
                        propertyData,
                        mappable,
                        favoriteHomeManager.favoriteIds.toList()
                    )
                } ?: throw RepositoryFetchException("Off market fetch failed, response is empty")
            },
            errorHandler = { exception ->
                offMarketPropertyDomainBuilder.onBelowTheFoldQueryFailed(
                    hdpRepository.propertyDomain,
                    mappable,
                    exception.exception
                )
            },
            onQueryEvent = {
                offMarketFetcherHelper.handleBelowTheFoldQueryResult(it)
            },
            httpHeaders = vowHeaders,
            datadogFailureEventName = "HDPMilestone.apolloQuerySecondaryFailure"
        ).toHdpLoadResult()
    }
}
