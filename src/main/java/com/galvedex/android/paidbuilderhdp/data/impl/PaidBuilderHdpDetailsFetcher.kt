/*
 * Loads the detail data for a paid-builder home by running several GraphQL queries and merging
 * each result into `hdpRepository.propertyDomain` through `PaidBuilderHdpDomainBuilder`.
 * `fetchDetails` starts the above-the-fold query as a deferred, hands that deferred to street-view
 * eligibility and the financial query so they can start at once, then awaits it. Only that primary
 * response becomes the returned `HdpLoadResult`. When it is a success, the code tracks a page view
 * and subscribes to favorite, tag and hidden-home updates on the initial load, then launches the
 * collections and below-the-fold queries in parallel. If any secondary query converts to
 * `HdpLoadResult.Failure`, the code shows an error snackbar and leaves the returned result
 * unchanged.
 */
package com.galvedex.android.paidbuilderhdp.data.impl

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.http.HttpHeader
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.forsalehdp.data.detailFetcher.ForSaleDetailsFetcherHelper
import com.galvedex.android.forsalehdp.data.detailFetcher.toHdpLoadResult
import com.galvedex.android.forsalehdp.experiments.ForSaleHdpExperiments
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.favorites.FavoriteStateManager
import com.galvedex.android.hdp.framework.domain.HdpVariant
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.framework.domain.repository.RepositoryFetchException
import com.galvedex.android.hdp.framework.events.OnShowErrorSnackbar
import com.galvedex.android.hdp.framework.ui.HdpLoadResult
import com.galvedex.android.hdp.framework.ui.event.DefaultHdpEventHandler
import com.galvedex.android.hdp.query.issuer.ApolloQueryIssuer
import com.galvedex.android.hdp.streetview.StreetViewManager
import com.galvedex.android.hdp.usertags.domain.usecase.PropertyTagsUseCase
import com.galvedex.android.hiddenhomes.HideHomeManager
import com.galvedex.android.paidbuilder.data.PaidBuilderHdpDetailsFetcherInterface
import com.galvedex.android.paidbuilder.data.PaidBuilderHdpDomainBuilder
import com.galvedex.android.paidbuilder.data.usecase.PaidBuilderHdpAnalyticsUseCase
import com.galvedex.android.paidbuilderhdp.zggraph.PaidBuilderHdpAboveTheFoldQuery
import com.galvedex.android.paidbuilderhdp.zggraph.PaidBuilderHdpCollectionsQuery
import com.galvedex.android.paidbuilderhdp.zggraph.PaidBuilderHdpFinancialDataQuery
import com.galvedex.android.paidbuilderhdp.zggraph.PaidBuilderHdpHubAndSpokeHdpBelowTheFoldQuery
import com.galvedex.android.re.ui.homedetailsscreen.domain.HdpFetchResponse
import com.galvedex.android.re.ui.pub.R
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.webservices.queries.zggraph.type.CollectionContentType
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Two constructor parameters share the type `ForSaleDetailsFetcherHelper`: the primary query
 * reports its events through `paidBuilderHdpFetcherHelper`, and the financial, collections and
 * below-the-fold queries report through `forSaleDetailsFetcherHelper`.
 */
@ContributesBinding(scope = AnvilHdpComposeViewModelScope::class)
class PaidBuilderHdpDetailsFetcher @Inject constructor(
    private val hdpRepository: HdpRepository,
    private val streetViewManager: StreetViewManager,
    private val favoriteStateManager: FavoriteStateManager,
    private val hideHomeManager: HideHomeManager,
    private val apolloQueryIssuer: ApolloQueryIssuer,
    private val paidBuilderHdpFetcherHelper: ForSaleDetailsFetcherHelper,
    private val paidBuilderHdpAnalyticsUseCase: PaidBuilderHdpAnalyticsUseCase,
    private val paidBuilderHdpDomainBuilder: PaidBuilderHdpDomainBuilder,
    private val propertyTagsUseCase: PropertyTagsUseCase,
    private val favoriteHomeManager: FavoriteHomeManagerInterface,
    private val defaultHdpEventHandler: DefaultHdpEventHandler,
    private val forSaleHdpExperiments: ForSaleHdpExperiments,
    private val forSaleDetailsFetcherHelper: ForSaleDetailsFetcherHelper
) : PaidBuilderHdpDetailsFetcherInterface {

    /**
     * Every coroutine started here is a child of the caller's `scope`, so cancelling that scope
     * also cancels the secondary queries that are still running after this method has returned.
     */
    override suspend fun fetchDetails(
        scope: CoroutineScope,
        item: MappableItem,
        ssid: String?,
        overriddenWebViewUrl: String?,
        deepLinkUrl: String?,
        isInitialLoad: Boolean
    ): HdpLoadResult {
        // Items that are not a `HomeMapItem` fail at once with a no-data error, and no query or
        // subscription is started.
        if (item !is HomeMapItem) {
            return HdpLoadResult.Failure(R.string.home_details_error_no_data)
        }

        // The primary query is started with `async` rather than called directly, so the parallel
        // work below can receive its `Deferred` before anything waits on it.
        val fetchAboveTheFoldDataDeferred = scope.async {
            fetchAboveTheFoldPaidNcHdp(item, ssid)
        }
        // This must run before the await on the next step; otherwise the financial query and the
        // street-view check would start only after the primary query had finished.
        fetchAboveTheFoldParallelData(scope, fetchAboveTheFoldDataDeferred, item, ssid)

        // The side effects inside `also` run before conversion and only for
        // `HdpFetchResponse.Success`. A failed primary response is returned without starting the
        // collections or below-the-fold queries.
        return fetchAboveTheFoldDataDeferred.await().also {
            if (it is HdpFetchResponse.Success) {
                // Page-view tracking and the update subscriptions run only when `isInitialLoad` is
                // true, while the post-fold queries run after every successful load.
                if (isInitialLoad) {
                    paidBuilderHdpAnalyticsUseCase.trackPageView(
                        item,
                        it.data,
                        propertyTagsUseCase.getPropertyTags(item),
                        deepLinkUrl
                    )
                    subscribeToUpdatesApollo(scope)
                }
                fetchPostAboveTheFoldData(scope, item, ssid)
            }
        }.toHdpLoadResult()
    }

    /**
     * Both queries are fire-and-forget: their results reach the UI only through the repository's
     * property domain, and a failure in one does not stop the other.
     */
    private fun fetchPostAboveTheFoldData(
        scope: CoroutineScope,
        item: HomeMapItem,
        ssid: String?
    ) {
        scope.launch {
            fetchCollections(item, ssid)
        }
        scope.launch {
            fetchBelowTheFold(item, ssid)
        }
    }

    private suspend fun fetchBelowTheFold(item: HomeMapItem, ssid: String?) {
        // A missing lot id and the value -1 both become null here. For example, a lot id of -1
        // sends no `lotId` and sets `includeVaLoanStatus` to false.
        val normalizedLotId = item.home.getLotIdOrNull()
        val headers: List<HttpHeader> = calculateHeaders()
        // The VA loan status is requested only when a usable lot id exists, so the two query
        // arguments always agree.
        val result = apolloQueryIssuer.fetchWithApolloQuery(
            getQuery = {
                PaidBuilderHdpHubAndSpokeHdpBelowTheFoldQuery(
                    zpid = item.home.zpid.toString(),
                    ssid = Optional.presentIfNotNull(ssid),
                    lotId = Optional.presentIfNotNull(normalizedLotId),
                    includeVaLoanStatus = normalizedLotId != null
                )
            },
            responseHandler = { response ->
                val result = response.data as? PaidBuilderHdpHubAndSpokeHdpBelowTheFoldQuery.Data
                    ?: throw RepositoryFetchException("Paid Builder fetch failed, response is empty")
                result.property?.let {
                    // The below-the-fold conversion also takes the viewer, financial profile,
                    // community and VA loan data, plus a snapshot list of the current favorite
                    // ids. A response with no matching data and one with a null property both
                    // throw the same exception.
                    paidBuilderHdpDomainBuilder.convertToDomain(
                        propertyDomain = hdpRepository.propertyDomain,
                        homeMapItem = item,
                        propertyData = it,
                        viewerData = result.viewer,
                        favoriteHomesList = favoriteHomeManager.favoriteIds.toList(),
                        financialProfile = result.financialProfileV2,
                        ncCommunity = result.ncCommunity,
                        vaLoanStatus = result.vaLoanStatus
                    )
                } ?: throw RepositoryFetchException("Paid Builder fetch failed, response is empty")
            },
            errorHandler = { error ->
                paidBuilderHdpDomainBuilder.onBelowTheFoldQueryFailed(
                    propertyDomain = hdpRepository.propertyDomain,
                    homeMapItem = item,
                    exception = error.exception
                )
            },
            onQueryEvent = { event ->
                forSaleDetailsFetcherHelper.onApolloQueryEvent(event, "HDPMilestone.apolloQuerySecondary", HdpVariant.PaidBuilderHDP)
            },
            httpHeaders = headers,
            datadogFailureEventName = "HDPMilestone.apolloQuerySecondaryFailure"
        ).toHdpLoadResult()
        // A failure here only surfaces as a snackbar; the already-returned primary result stays as
        // it was.
        if (result is HdpLoadResult.Failure) {
            defaultHdpEventHandler.onHdpUserEvent(OnShowErrorSnackbar(result.errorText))
        }
    }

    /**
     * The collections query uses a fixed `cExperienceId` and asks only for the `FOR_SALE` content
     * type.
     */
    private suspend fun fetchCollections(item: HomeMapItem, ssid: String?) {
        val headers: List<HttpHeader> = calculateHeaders()
        val result = apolloQueryIssuer.fetchWithApolloQuery(
            getQuery = {
                PaidBuilderHdpCollectionsQuery(
                    zpid = item.home.zpid.toString(),
                    ssid = Optional.presentIfNotNull(ssid),
                    cExperienceId = "zFSHDP",
                    contentTypes = Optional.present(listOf(CollectionContentType.FOR_SALE))
                )
            },
            responseHandler = { response ->
                (response.data as? PaidBuilderHdpCollectionsQuery.Data)?.property?.let {
                    // Unlike the other conversions, this one receives no `homeMapItem`, only the
                    // property data and the favorite ids.
                    paidBuilderHdpDomainBuilder.convertToDomain(
                        propertyDomain = hdpRepository.propertyDomain,
                        propertyData = it,
                        favoriteHomesList = favoriteHomeManager.favoriteIds.toList()
                    )
                } ?: throw RepositoryFetchException("Paid Builder fetch failed, collections response is empty")
            },
            errorHandler = { error ->
                paidBuilderHdpDomainBuilder.onCollectionsQueryFailed(
                    propertyDomain = hdpRepository.propertyDomain,
                    homeMapItem = item,
                    exception = error.exception
                )
            },
            onQueryEvent = { event ->
                forSaleDetailsFetcherHelper.onApolloQueryEvent(event, "HDPMilestone.apolloQueryTertiary", HdpVariant.PaidBuilderHDP)
            },
            httpHeaders = headers,
            datadogFailureEventName = "HDPMilestone.apolloQueryTertiaryFailure"
        ).toHdpLoadResult()
        if (result is HdpLoadResult.Failure) {
            defaultHdpEventHandler.onHdpUserEvent(OnShowErrorSnackbar(result.errorText))
        }
    }

    /**
     * The financial request is sent at once, but its response handler first awaits the primary
     * deferred, so only the merge waits. The awaited value is discarded, so the merge runs whether
     * the primary query succeeded or failed.
     */
    private suspend fun fetchFinancialData(
        sharedDataDeferred: Deferred<HdpFetchResponse<PropertyDomain>>,
        item: HomeMapItem,
        ssid: String?
    ) {
        // Both experiment flags are read before the query is built and sent with
        // `Optional.present`, so false is sent explicitly rather than omitted.
        val pathwaysEnabled = forSaleHdpExperiments.isPersonalizedPathwaysEnabled()
        val mcCtaQueryEnabled = forSaleHdpExperiments.isPersonalizedMortgageCtaQueryEnabled()
        val headers: List<HttpHeader> = calculateHeaders()
        val result = apolloQueryIssuer.fetchWithApolloQuery(
            getQuery = {
                PaidBuilderHdpFinancialDataQuery(
                    zpid = item.home.zpid.toString(),
                    ssid = Optional.presentIfNotNull(ssid),
                    includeHighIntentCta = Optional.present(pathwaysEnabled),
                    includePersonalizedMortgageCta = Optional.present(mcCtaQueryEnabled)
                )
            },
            responseHandler = { response ->
                // Financial data is merged on top of the above the fold data
                sharedDataDeferred.await()
                val financialData = response.data as? PaidBuilderHdpFinancialDataQuery.Data
                financialData?.property?.let {
                    // Only the property and the refinance estimate from the financial response are
                    // passed to the domain builder.
                    paidBuilderHdpDomainBuilder.convertToDomain(
                        propertyDomain = hdpRepository.propertyDomain,
                        homeMapItem = item,
                        propertyData = it,
                        refiEstimate = financialData.refiEstimate
                    )
                } ?: throw RepositoryFetchException("Paid Builder fetch failed, financial data response is empty")
            },
            errorHandler = { error ->
                paidBuilderHdpDomainBuilder.onFinancialDataQueryFailed(
                    propertyDomain = hdpRepository.propertyDomain,
                    homeMapItem = item,
                    exception = error.exception
                )
            },
            onQueryEvent = { event ->
                forSaleDetailsFetcherHelper.onApolloQueryEvent(event, "HDPMilestone.apolloQueryFinancial", HdpVariant.PaidBuilderHDP)
            },
            httpHeaders = headers,
            datadogFailureEventName = "HDPMilestone.apolloQueryFinancialFailure"
        ).toHdpLoadResult()
        // As with the other secondary queries, a failure produces a snackbar rather than changing
        // the load result.
        if (result is HdpLoadResult.Failure) {
            defaultHdpEventHandler.onHdpUserEvent(OnShowErrorSnackbar(result.errorText))
        }
    }

    /**
     * Unlike the secondary queries, this call passes no error handler and no custom headers. It
     * returns the raw `HdpFetchResponse` so that `fetchDetails` can inspect `Success` and its data
     * before conversion.
     */
    private suspend fun fetchAboveTheFoldPaidNcHdp(item: HomeMapItem, ssid: String?): HdpFetchResponse<PropertyDomain> {
        return apolloQueryIssuer.fetchWithApolloQuery(
            getQuery = {
                PaidBuilderHdpAboveTheFoldQuery(
                    zpid = item.home.zpid.toString(),
                    ssid = Optional.presentIfNotNull(ssid)
                )
            },
            responseHandler = { response ->
                val result = response.data as? PaidBuilderHdpAboveTheFoldQuery.Data
                    ?: throw RepositoryFetchException("Paid Builder fetch failed, above the fold response is empty")
                result.property?.let {
                    // The primary conversion includes the new-construction community data and the
                    // rich media along with the property.
                    paidBuilderHdpDomainBuilder.convertToDomain(
                        propertyDomain = hdpRepository.propertyDomain,
                        homeMapItem = item,
                        propertyData = it,
                        ncCommunityData = result.ncCommunity,
                        richMediaData = result.richMedia
                    )
                } ?: throw RepositoryFetchException("Paid Builder fetch failed, above the fold response is empty")
            },
            onQueryEvent = { event -> paidBuilderHdpFetcherHelper.onApolloQueryEvent(event, "HDPMilestone.apolloQueryPrimary", HdpVariant.PaidBuilderHDP) },
            datadogFailureEventName = "HDPMilestone.apolloQueryPrimaryFailure"
        )
    }

    /**
     * Both tasks receive the primary deferred so they can start now and still depend on the
     * above-the-fold result when they need it.
     */
    private fun fetchAboveTheFoldParallelData(
        scope: CoroutineScope,
        fetchAboveTheFoldDataDeferred: Deferred<HdpFetchResponse<PropertyDomain>>,
        item: HomeMapItem,
        ssid: String?
    ) {
        // Street-view eligibility is started through `streetViewManager` with the caller's scope
        // and the primary deferred.
        streetViewManager.fetchStreetViewEligibility(
            scope = scope,
            sharedDataDeferred = fetchAboveTheFoldDataDeferred,
        )
        // The financial query runs in its own coroutine, so `fetchDetails` does not wait for it.
        scope.launch {
            fetchFinancialData(fetchAboveTheFoldDataDeferred, item, ssid)
        }
    }

    /**
     * The refresh callback passes the domain, its saved state and its property tags to
     * `updateModifiableStatus`, so favorite and tag changes update the shown home without a new
     * query.
     */
    private suspend fun subscribeToUpdatesApollo(scope: CoroutineScope) {
        favoriteStateManager.subscribeToFavoriteAndTagUpdates(
            scope = scope,
            refreshPropertyDomain = { domain, isSaved, propertyTags ->
                paidBuilderHdpDomainBuilder.updateModifiableStatus(
                    domain,
                    isSaved,
                    propertyTags
                )
            }
        )
        // Subscribing in the caller's scope ties the hidden-home updates to that scope's lifetime.
        hideHomeManager.subscribeToHiddenHomeUpdates(scope = scope)
    }

    // This is a safety measure to ensure we don't query for an invalid -1 LotId.
    private fun HomeInfo.getLotIdOrNull(): String? =
        lotId?.takeUnless { it == -1L }?.toString()

    /**
     * A new list holding one header that turns on OAuth conversion is built on every call. The set
     * in between drops duplicate headers, and the call always returns a one-element list.
     */
    private fun calculateHeaders(): List<HttpHeader> {
        return mutableSetOf<HttpHeader>().apply {
            add(HttpHeader("x-z-enable-oauth-conversion", "true"))
        }.toList()
    }

    companion object
}
