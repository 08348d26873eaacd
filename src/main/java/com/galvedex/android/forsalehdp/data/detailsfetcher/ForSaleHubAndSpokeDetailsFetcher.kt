/*
 * Loads the home-details data for a for-sale listing by issuing several GraphQL queries through
 * ApolloQueryIssuer. Each response is passed, together with the current
 * hdpRepository.propertyDomain, to forSaleDomainBuilder. fetchDetails starts the above-the-fold
 * query and hands its Deferred to street-view and financial work that run beside it. It then waits
 * for that query, and only on success does it launch the collections, below-the-fold and climate
 * queries at the same time. Failures in those later queries go to the builder's failure hooks and
 * show an error snackbar; they never change the value fetchDetails returns.
 */
package com.galvedex.android.forsalehdp.data.detailsfetcher

import com.apollographql.apollo.api.http.HttpHeader
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.forsalehdp.data.detailFetcher.ForSaleDetailsFetcherHelper
import com.galvedex.android.forsalehdp.data.detailFetcher.toHdpLoadResult
import com.galvedex.android.forsalehdp.data.domain.builder.ForSaleHubAndSpokeDomainBuilder
import com.galvedex.android.forsalehdp.data.usecase.ForSaleHdpAnalyticsUseCase
import com.galvedex.android.forsalehdp.experiments.ForSaleHdpExperiments
import com.galvedex.android.forsalehdp.zggraph.ForSaleHubAndSpokeHdpBelowTheFoldQuery
import com.galvedex.android.forsalehdp.zggraph.ForSaleHubAndSpokeHdpCollectionsQuery
import com.galvedex.android.forsalehdp.zggraph.ForSaleHubAndSpokeHdpQuery
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.climatedata.zggraph.ClimateDataQuery
import com.galvedex.android.hdp.favorites.FavoriteStateManager
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.HdpVariant
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.framework.domain.repository.RepositoryFetchException
import com.galvedex.android.hdp.framework.events.OnShowErrorSnackbar
import com.galvedex.android.hdp.framework.ui.HdpLoadResult
import com.galvedex.android.hdp.framework.ui.event.DefaultHdpEventHandler
import com.galvedex.android.hdp.query.issuer.ApolloQueryIssuer
import com.galvedex.android.hdp.regioninfo.domain.RegionInfoDomain
import com.galvedex.android.hdp.streetview.StreetViewManager
import com.galvedex.android.hdp.usertags.domain.usecase.PropertyTagsUseCase
import com.galvedex.android.hiddenhomes.HideHomeManager
import com.galvedex.android.re.ui.homedetailsscreen.domain.HdpFetchResponse
import com.galvedex.android.re.ui.homedetailsscreen.usecase.AffordabilityEstimateBasedMortgageChipUseCase
import com.galvedex.android.re.ui.pub.R
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.vow.headers.VowHeadersUseCase
import com.galvedex.android.webservices.queries.zggraph.type.ZHLChipNavActionType
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * The class holds no mutable fields of its own. Every response handler reads
 * hdpRepository.propertyDomain at the moment its query finishes, so queries that run at the same
 * time see whatever parts earlier queries have already written.
 */
@ContributesBinding(scope = AnvilHdpComposeViewModelScope::class)
class ForSaleHubAndSpokeDetailsFetcher @Inject constructor(
    private val affordabilityEstimateBasedMortgageChipUseCase: AffordabilityEstimateBasedMortgageChipUseCase,
    private val forSaleHdpExperiments: ForSaleHdpExperiments,
    private val forSaleHdpAnalyticsUseCase: ForSaleHdpAnalyticsUseCase,
    internal val hdpRepository: HdpRepository,
    private val favoriteStateManager: FavoriteStateManager,
    private val hideHomeManager: HideHomeManager,
    private val streetViewManager: StreetViewManager,
    private val apolloQueryIssuer: ApolloQueryIssuer,
    internal val forSaleDomainBuilder: ForSaleHubAndSpokeDomainBuilder,
    private val propertyTagsUseCase: PropertyTagsUseCase,
    private val favoriteHomeManager: FavoriteHomeManagerInterface,
    private val defaultHdpEventHandler: DefaultHdpEventHandler,
    private val forSaleDetailsFetcherHelper: ForSaleDetailsFetcherHelper,
    private val vowHeadersUseCase: VowHeadersUseCase
) : ForSaleHubAndSpokeDetailsFetcherInterface {
    companion object {
        /**
         * These are the chip navigation actions always requested. fetchFinancialData copies this
         * list before adding experiment-driven actions, so the shared list itself is never
         * changed.
         */
        private val DEFAULT_ZHL_CHIP_NAV_ACTIONS = listOf(
            ZHLChipNavActionType.BUYING_POWER_INGRESS,
            ZHLChipNavActionType.HOME_LOANS_TAB,
            ZHLChipNavActionType.URL_REDIRECT
        )
        /**
         * These headers are added only to below-the-fold requests, when region info has a parent
         * region id. The oauth-conversion header here is the same one that the GDP token migration
         * flag adds.
         */
        private val financialResumeHeaders = listOf(
            HttpHeader("x-z-fr-allowed-client-id", "FR_buying_power"),
            HttpHeader("x-z-enable-oauth-conversion", "true"),
            HttpHeader("x-client", "com.galvedex.android.zillowmap")
        )
    }

    /**
     * A non-HomeMapItem fails at once with the no-data string, and no queries are issued.
     * Otherwise the returned result reflects only the above-the-fold query. The coroutines
     * launched into scope keep running after this returns.
     */
    override suspend fun fetchDetails(
        scope: CoroutineScope,
        item: MappableItem,
        ssid: String?,
        overriddenWebViewUrl: String?,
        deepLinkUrl: String?,
        isInitialLoad: Boolean
    ): HdpLoadResult {
        if (item !is HomeMapItem) {
            return HdpLoadResult.Failure(R.string.home_details_error_no_data)
        }
        // The experiment flag is read once per load and passed to both the financial and the
        // below-the-fold header builders, so both requests agree on it.
        val includeGDPTokenMigration = forSaleHdpExperiments.isGDPMigrationTokenConversionEnabled()
        // Starting this as async, before the parallel work, lets street view and the financial
        // query receive the Deferred and wait on it themselves. This method therefore does not
        // have to block before starting them.
        val aboveTheFoldRequest = scope.async { fetchAboveTheFold(item, ssid) }
        fetchAboveTheFoldParallelData(scope, aboveTheFoldRequest, item, ssid, includeGDPTokenMigration)
        // This suspends only this method; the street-view and financial work are already in
        // flight.
        val aboveTheFoldResponse = aboveTheFoldRequest.await()
        if (aboveTheFoldResponse is HdpFetchResponse.Success) {
            if (isInitialLoad) {
                // The page view is tracked only when this is an initial load and the primary query
                // succeeded. Reloads with isInitialLoad false skip both tracking and the
                // subscriptions below.
                forSaleHdpAnalyticsUseCase.trackPageView(
                    item,
                    aboveTheFoldResponse.data as PropertyDomain,
                    propertyTagsUseCase.getPropertyTags(item),
                    deepLinkUrl
                )

                subscribeToUpdatesApollo(scope)
            }
            // Collections, below-the-fold and climate queries are issued only after a successful
            // primary response. If the primary query fails, none of them run.
            fetchPostAboveTheFoldData(scope, item, ssid, includeGDPTokenMigration)
        }
        return aboveTheFoldResponse.toHdpLoadResult()
    }

    /**
     * This method passes no errorHandler, unlike the later queries. Null data, a null property, or
     * a null result from convertToDomain all throw the same RepositoryFetchException.
     */
    private suspend fun fetchAboveTheFold(item: HomeMapItem, ssid: String?): HdpFetchResponse<PropertyDomain> {
        return apolloQueryIssuer.fetchWithApolloQuery(
            { buildAboveTheFoldQuery(item, ssid) },
            responseHandler = { response ->
                val data = response.data as? ForSaleHubAndSpokeHdpQuery.Data

                if (data != null) {
                    val propertyDetails = data.property
                    if (propertyDetails != null) {
                        // richMedia comes from the same response as property and is converted in
                        // the same call.
                        forSaleDomainBuilder.convertToDomain(hdpRepository.propertyDomain, item, propertyDetails, data.richMedia)
                            ?: throw RepositoryFetchException("For Sale fetch failed, response is empty")
                    } else {
                        throw RepositoryFetchException("For Sale fetch failed, response is empty")
                    }
                } else {
                    throw RepositoryFetchException("For Sale fetch failed, response is empty")
                }
            },
            onQueryEvent = {
                forSaleDetailsFetcherHelper.onApolloQueryEvent(it, "HDPMilestone.apolloQueryPrimary", HdpVariant.ForSaleHubAndSpokeHDP)
            },
            httpHeaders = vowHeadersUseCase.getHeaders(),
            datadogFailureEventName = "HDPMilestone.apolloQueryPrimaryFailure"
        )
    }

    /**
     * Street-view eligibility and financial data both receive the still-running primary request
     * rather than its result. The financial query runs in its own launched coroutine, so its
     * outcome is reported through the snackbar instead of returned.
     */
    private fun fetchAboveTheFoldParallelData(
        scope: CoroutineScope,
        aboveTheFoldRequest: Deferred<HdpFetchResponse<PropertyDomain>>,
        homeMapItem: HomeMapItem,
        ssid: String?,
        includeGDPTokenMigration: Boolean
    ) {
        streetViewManager.fetchStreetViewEligibility(scope, aboveTheFoldRequest)
        scope.launch {
            fetchFinancialData(aboveTheFoldRequest, homeMapItem, ssid, includeGDPTokenMigration)
        }
    }

    /**
     * The three queries are launched independently, with no ordering among them. Each reports its
     * own failure.
     */
    private fun fetchPostAboveTheFoldData(
        scope: CoroutineScope,
        homeMapItem: HomeMapItem,
        ssid: String?,
        includeGDPTokenMigration: Boolean
    ) {
        scope.launch {
            fetchCollections(homeMapItem, ssid)
        }
        scope.launch {
            fetchBelowTheFold(homeMapItem, ssid, includeGDPTokenMigration)
        }
        scope.launch {
            fetchClimate(homeMapItem)
        }
    }

    private suspend fun fetchFinancialData(
        aboveTheFoldRequest: Deferred<HdpFetchResponse<PropertyDomain>>,
        homeMapItem: HomeMapItem,
        ssid: String?,
        includeGDPTokenMigration: Boolean
    ) {
        val isPersonalizedMortgageCTAEnabled = forSaleHdpExperiments.isPersonalizedMortgageCtaQueryEnabled()
        val isPersonalizedPathwaysExperimentEnabled = forSaleHdpExperiments.isPersonalizedPathwaysEnabled()
        // This decides includeZhlData for the financial query, based on the listing's HDP sale
        // status and its listing subtype.
        val shouldUseAffordabilityEstimate = affordabilityEstimateBasedMortgageChipUseCase.shouldUseAffordabilityEstimate(
                saleStatus = homeMapItem.saleStatusForHDP,
                listingSubType = homeMapItem.home.listingSubType
            )

        val isCallSchedulingExperimentEnabled = forSaleHdpExperiments.isCallSchedulerEnabled()
        val isBuyAbilityToLeadFormEnabled = forSaleHdpExperiments.isBuyAbilityToLeadFormEnabled()
        // Experiment actions are appended after the three defaults. For example, with both
        // experiments on, the request asks for BUYING_POWER_INGRESS, HOME_LOANS_TAB, URL_REDIRECT,
        // BUYABILITY_CALLBACK_SCHEDULER, UNIVERSAL_LEAD_FORM in that order; with both off, it asks
        // for the three defaults only.
        val chipNavActions = DEFAULT_ZHL_CHIP_NAV_ACTIONS.toMutableList().apply {
            if (isCallSchedulingExperimentEnabled) {
                add(ZHLChipNavActionType.BUYABILITY_CALLBACK_SCHEDULER)
            }
            if (isBuyAbilityToLeadFormEnabled) {
                add(ZHLChipNavActionType.UNIVERSAL_LEAD_FORM)
            }
        }
        val financialProfileQueryHeaders = calculateHeadersForFinancialData(includeGDPTokenMigration)
        // The primary Deferred is passed on to convertFinancialDataResponse, so converting this
        // response can depend on the above-the-fold result. On error, the builder's
        // onFinancialDataQueryFailed receives the current property domain and the exception.
        val financialDataResult = apolloQueryIssuer.fetchWithApolloQuery(
            getQuery = { buildFinancialDataQuery(
                homeMapItem = homeMapItem,
                searchSessionId = ssid,
                includeZhlData = shouldUseAffordabilityEstimate,
                personalizedMortgageCtaQueryEnabled = isPersonalizedMortgageCTAEnabled,
                isPersonalizedPathwaysEnabled = isPersonalizedPathwaysExperimentEnabled,
                supportedNavActions = chipNavActions
            ) },
            responseHandler = { convertFinancialDataResponse(it, aboveTheFoldRequest, homeMapItem) },
            errorHandler = { forSaleDomainBuilder.onFinancialDataQueryFailed(hdpRepository.propertyDomain, homeMapItem, it.exception) },
            onQueryEvent = {
                forSaleDetailsFetcherHelper.onApolloQueryEvent(it, "HDPMilestone.apolloQueryFinancial", HdpVariant.ForSaleHubAndSpokeHDP)
            },
            httpHeaders = financialProfileQueryHeaders,
            datadogFailureEventName = "HDPMilestone.apolloQueryFinancialFailure"
        )
        // A failed financial query only raises a snackbar with the result's error text; nothing is
        // returned to the caller.
        val result = financialDataResult.toHdpLoadResult()
        if (result is HdpLoadResult.Failure) {
            defaultHdpEventHandler.onHdpUserEvent(OnShowErrorSnackbar(result.errorText))
        }
    }

    /**
     * The VOW headers come first, and a null list counts as none. The oauth-conversion header is
     * appended when the flag is set. Because this is a plain list, it does not drop a header
     * already present in the VOW headers.
     */
    private suspend fun calculateHeadersForFinancialData(includeGDPTokenMigration: Boolean): List<HttpHeader> {
        return mutableListOf<HttpHeader>().apply {
            val headers = vowHeadersUseCase.getHeaders()
            headers?.let { addAll(it) }
            if (includeGDPTokenMigration) {
                add(HttpHeader("x-z-enable-oauth-conversion", "true"))
            }
        }
    }

    private suspend fun fetchBelowTheFold(
        homeMapItem: HomeMapItem,
        ssid: String?,
        includeGDPTokenMigration: Boolean
    ) {
        // A lot id of -1 is sent as null. See getLotIdOrNull.
        val lotId: String? = getLotIdOrNull(homeMapItem.home)
        // Region info is used only when its domain part is a Success holding a RegionInfoDomain.
        // Loading, Error, a missing part or a missing property domain all give null. The value is
        // whatever the domain holds when this coroutine runs.
        val regionInfo = when (val regionInfoResult = hdpRepository.propertyDomain?.domainPartResults?.get(RegionInfoDomain::class.defaultIdentifier())) {
            is DomainPartResult.Success -> regionInfoResult.domainPart as? RegionInfoDomain
            is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
        }
        // Without region info the query gets parentRegionId "0", an empty regionIds list and
        // financialProfileRequired false. For example, a parent region id of 123 gives "123" and
        // true.
        val parentRegionId = regionInfo?.parentRegion?.regionId?.toString() ?: "0"
        val regionIds = regionInfo?.regionIds?.map { it.toString() } ?: emptyList()
        // This one flag drives both the query's financial-profile argument and whether
        // financialResumeHeaders are attached.
        val financialProfileRequired = regionInfo?.parentRegion?.regionId != null
        val belowTheFoldQueryHeaders = calculateHeadersForBelowTheFold(includeGDPTokenMigration, financialProfileRequired)
        val result = apolloQueryIssuer.fetchWithApolloQuery(
            getQuery = { buildBelowTheFoldQuery(homeMapItem, ssid, lotId, financialProfileRequired, parentRegionId, regionIds) },
            responseHandler = { result ->
                (result.data as? ForSaleHubAndSpokeHdpBelowTheFoldQuery.Data)?.let { data ->
                    data.property?.let { propertyDetails ->
                        forSaleDomainBuilder.convertToDomain(
                            propertyDomain = hdpRepository.propertyDomain,
                            homeMapItem = homeMapItem,
                            propertyData = propertyDetails,
                            viewerData = data.viewer,
                            favoriteHomesList = favoriteHomeManager.favoriteIds.toList(),
                            odpMarket = data.odpMarketAnalytics,
                            zgProperty = data.zgProperty,
                            financialProfile = data.financialProfileV2,
                            vaLoanStatus = data.vaLoanStatus
                        )
                    }
                } ?: throw RepositoryFetchException("For Sale fetch failed, response is empty")
            },
            errorHandler = { forSaleDomainBuilder.onBelowTheFoldQueryFailed(hdpRepository.propertyDomain, homeMapItem, it.exception) },
            onQueryEvent = { event ->
                forSaleDetailsFetcherHelper.onApolloQueryEvent(
                    event = event,
                    eventName = "HDPMilestone.apolloQuerySecondary",
                    hdpVariant = HdpVariant.ForSaleHubAndSpokeHDP
                )
            },
            httpHeaders = belowTheFoldQueryHeaders,
            datadogFailureEventName = "HDPMilestone.apolloQuerySecondaryFailure"
        )
        val result2 = result.toHdpLoadResult()
        if (result2 is HdpLoadResult.Failure) {
            defaultHdpEventHandler.onHdpUserEvent(OnShowErrorSnackbar(result2.errorText))
        }
    }

    private suspend fun calculateHeadersForBelowTheFold(
        includeGDPTokenMigration: Boolean,
        includeOfferAdvisorData: Boolean
    ): List<HttpHeader> {
        // mutableSetOf keeps insertion order, so the returned list holds the VOW headers first,
        // then the oauth-conversion header, then financialResumeHeaders.
        return mutableSetOf<HttpHeader>().apply {
            val headers = vowHeadersUseCase.getHeaders()
            headers?.let { addAll(it) }
            if (includeGDPTokenMigration) {
                add(HttpHeader("x-z-enable-oauth-conversion", "true"))
            }
            if (includeOfferAdvisorData) {
                addAll(financialResumeHeaders)
            }
        }.toList()
    }

    /**
     * This uses the VOW headers exactly as returned, which may be null, with no flag-driven
     * additions.
     */
    private suspend fun fetchCollections(homeMapItem: HomeMapItem, ssid: String?) {
        val headers = vowHeadersUseCase.getHeaders()
        val result = apolloQueryIssuer.fetchWithApolloQuery(
            getQuery = { (buildCollectionsQuery(homeMapItem, ssid)) },
            responseHandler = { result ->
                (result.data as? ForSaleHubAndSpokeHdpCollectionsQuery.Data)?.let { data ->
                    val propertyData = data.property
                    // A missing property and a null conversion result both throw the same
                    // exception as missing data.
                    propertyData
                      ?.let { forSaleDomainBuilder.convertToDomain(hdpRepository.propertyDomain, it, favoriteHomeManager.favoriteIds.toList()) }
                    ?: throw RepositoryFetchException("For Sale fetch failed, response is empty")
                } ?: throw RepositoryFetchException("For Sale fetch failed, response is empty")
            },
            errorHandler = { forSaleDomainBuilder.onCollectionsQueryFailed(hdpRepository.propertyDomain, homeMapItem, it.exception) },
            onQueryEvent = {
                forSaleDetailsFetcherHelper.onApolloQueryEvent(it, "HDPMilestone.apolloQueryTertiary", HdpVariant.ForSaleHubAndSpokeHDP)
            },
            httpHeaders = headers,
            datadogFailureEventName = "HDPMilestone.apolloQueryTertiaryFailure"
        )
        val result2 = result.toHdpLoadResult()
        if (result2 is HdpLoadResult.Failure) {
            defaultHdpEventHandler.onHdpUserEvent(OnShowErrorSnackbar(result2.errorText))
        }
    }

    /**
     * The climate query takes only the map item. It does not depend on the search session or the
     * GDP migration flag.
     */
    private suspend fun fetchClimate(item: HomeMapItem) {
        val headers = vowHeadersUseCase.getHeaders()
        val result = apolloQueryIssuer.fetchWithApolloQuery(
            getQuery = { (buildClimateQuery(item)) },
            responseHandler = { result ->
                (result.data as? ClimateDataQuery.Data)?.let { data ->
                    data.zgProperty?.odpPropertyModels?.let { odpModel ->
                        forSaleDomainBuilder.convertToDomain(hdpRepository.propertyDomain, item, odpModel, data.property?.hideClimateRiskScore == true)
                    }
                } ?: throw RepositoryFetchException("For Sale fetch failed, response is empty")
            },
            errorHandler = {
                forSaleDomainBuilder.onClimateQueryFailed(hdpRepository.propertyDomain, item, it.exception)
            },
            onQueryEvent = {
                forSaleDetailsFetcherHelper.onApolloQueryEvent(it, "HDPMilestone.apolloQueryClimateData", HdpVariant.ForSaleHubAndSpokeHDP)
            },
            httpHeaders = headers,
            datadogFailureEventName = "HDPMilestone.apolloQueryClimateDataFailure"
        )
        val result2 = result.toHdpLoadResult()
        if (result2 is HdpLoadResult.Failure) {
            defaultHdpEventHandler.onHdpUserEvent(OnShowErrorSnackbar(result2.errorText))
        }
    }

    /**
     * Example: a lotId of 42 gives "42", while -1 or a null lotId gives null.
     */
    private fun getLotIdOrNull(homeInfo: HomeInfo): String? {
        return homeInfo.lotId?.let {
            if (it == -1L) {
                null
            } else {
                it.toString()
            }
        }
    }

    /**
     * Both subscriptions live in the given scope. Favorite and tag updates go to
     * forSaleDomainBuilder.updateModifiableStatus. fetchDetails calls this only on a successful
     * initial load.
     */
    private suspend fun subscribeToUpdatesApollo(scope: CoroutineScope) {
        favoriteStateManager.subscribeToFavoriteAndTagUpdates(
            scope,
            forSaleDomainBuilder::updateModifiableStatus
        )
        hideHomeManager.subscribeToHiddenHomeUpdates(scope)
    }
}
