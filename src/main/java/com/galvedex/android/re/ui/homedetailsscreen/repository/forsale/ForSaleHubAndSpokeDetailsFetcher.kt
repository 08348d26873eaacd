/*
 * Loads the for-sale hub-and-spoke home details screen in stages through Apollo GraphQL queries.
 * fetchWithItem starts the above-the-fold query as a Deferred and hands that Deferred to
 * street-view eligibility and the financial query so both can start at once, then awaits it. Only
 * a successful above-the-fold result leads to page-view tracking, favorite and hidden-home
 * subscriptions on initial load, and the collections, below-the-fold and climate queries. Each
 * response is converted by forSaleDomainBuilder together with the repository's PropertyDomain as
 * it stands at that moment. Only the above-the-fold outcome is returned; the other queries keep
 * running in the caller's scope and report failure through an error snackbar event.
 */
package com.galvedex.android.re.ui.homedetailsscreen.repository.forsale

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.http.HttpHeader
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.forsalehdp.data.detailFetcher.ForSaleDetailsFetcherHelper
import com.galvedex.android.forsalehdp.data.detailFetcher.toHdpLoadResult
import com.galvedex.android.forsalehdp.data.domain.builder.ForSaleHubAndSpokeDomainBuilder
import com.galvedex.android.forsalehdp.domain.experimentation.ForSaleHdpExperiments
import com.galvedex.android.forsalehdp.zggraph.ForSaleHubAndSpokeHdpBelowTheFoldQuery
import com.galvedex.android.forsalehdp.zggraph.ForSaleHubAndSpokeHdpCollectionsQuery
import com.galvedex.android.forsalehdp.zggraph.ForSaleHubAndSpokeHdpQuery
import com.galvedex.android.hdp.analytics.HdpAnalyticsUseCase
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
import com.galvedex.android.hdp.framework.ui.event.DefaultHdpEventHandler
import com.galvedex.android.hiddenhomes.HideHomeManager
import com.galvedex.android.hdp.query.issuer.ApolloQueryIssuer
import com.galvedex.android.hdp.regioninfo.domain.RegionInfoDomain
import com.galvedex.android.hdp.streetview.StreetViewManager
import com.galvedex.android.hdpentry.HdpVariantConverter
import com.galvedex.android.re.ui.homedetailsscreen.domain.HdpFetchResponse
import com.galvedex.android.re.ui.homedetailsscreen.repository.HdpDetailsFetcher
import com.galvedex.android.re.ui.homedetailsscreen.usecase.AffordabilityEstimateBasedMortgageChipUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.PropertyTagsUseCase
import com.galvedex.android.re.ui.homedetailsscreen.viewmodel.HdpLoadResult
import com.galvedex.android.re.ui.pub.R
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.MappableItemID
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.webservices.queries.zggraph.type.ZHLChipNavActionType
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Fetcher for for sale hdp
 */
@ContributesMultibinding(scope = AnvilHdpComposeViewModelScope::class)
@StabilityInferred(parameters = 0)
class ForSaleHubAndSpokeDetailsFetcher @Inject constructor(
    private val hdpVariantConverter: HdpVariantConverter,
    private val affordabilityEstimateBasedMortgageChipUseCase: AffordabilityEstimateBasedMortgageChipUseCase,
    private val forSaleHdpExperiments: ForSaleHdpExperiments,
    private val hdpAnalyticsUseCase: HdpAnalyticsUseCase,
    internal val hdpRepository: HdpRepository,
    private val favoriteStateManager: FavoriteStateManager,
    private val hideHomeManager: HideHomeManager,
    private val streetViewManager: StreetViewManager,
    private val apolloQueryIssuer: ApolloQueryIssuer,
    internal val forSaleDomainBuilder: ForSaleHubAndSpokeDomainBuilder,
    private val propertyTagsUseCase: PropertyTagsUseCase,
    private val favoriteHomeManager: FavoriteHomeManagerInterface,
    private val defaultHdpEventHandler: DefaultHdpEventHandler,
    private val forSaleDetailsFetcherHelper: ForSaleDetailsFetcherHelper
) : HdpDetailsFetcher {

    /**
     * This fetcher never claims id-based requests, so callers holding only a MappableItemID must
     * use another HdpDetailsFetcher; the result does not depend on the id, including null.
     */
    override suspend fun canFetchWithId(id: MappableItemID): Boolean {
        return false
    }

    /**
     * Accepts an item only when the variant converter maps it to ForSaleHubAndSpokeHDP, so this
     * fetcher handles exactly that variant and no other.
     */
    override suspend fun canFetchWithItem(item: MappableItem): Boolean {
        return hdpVariantConverter.getFromMappableItem(item) == HdpVariant.ForSaleHubAndSpokeHDP
    }

    /**
     * Kept in line with canFetchWithId returning false: any id-based call ends in the generic
     * no-data failure without issuing a query.
     */
    override suspend fun fetchWithId(scope: CoroutineScope, id: MappableItemID, isInitialLoad: Boolean) =
        HdpLoadResult.Failure(R.string.home_details_error_no_data)

    /**
     * Returns as soon as the above-the-fold query completes. Coroutines launched here into scope
     * outlive the call, so cancelling scope also cancels the financial, collections,
     * below-the-fold and climate queries.
     */
    override suspend fun fetchWithItem(
        scope: CoroutineScope,
        item: MappableItem,
        ssid: String?,
        overriddenWebViewUrl: String?,
        deepLinkUrl: String?,
        isInitialLoad: Boolean
    ): HdpLoadResult {
        // Every later step reads HomeMapItem.home and sale status, so other MappableItem types
        // fail right away with the no-data message.
        if (item !is HomeMapItem) {
            return HdpLoadResult.Failure(R.string.home_details_error_no_data)
        }
        // FEATURE FLAGS
        val arePersonalizedPayments: Boolean =
            forSaleHdpExperiments.isPersonalizedPaymentEnabled()
        // Both flags are read once here and passed down, so all queries launched by this call use
        // the same flag values even if the experiments change partway through.
        val isGDPMigrationTokenConversionEnabled: Boolean =
            forSaleHdpExperiments.isGDPMigrationTokenConversionEnabled()

        // Start fetching ABOVE THE FOLD
        val sharedAboveTheFoldDeferred = scope.async {
            // Started with async instead of awaited right away, so the same Deferred can be shared
            // with the parallel fetches launched below before any result arrives.
            fetchAboveTheFold(item, ssid)
        }
        // Fetch data that requires a subset of the data from above the fold (in parallel)
        fetchAboveTheFoldParallelData(
            scope,
            sharedAboveTheFoldDeferred,
            item,
            ssid,
            arePersonalizedPayments,
            isGDPMigrationTokenConversionEnabled
        )

        // Awaiting only after the parallel fetches are launched lets the street-view and financial
        // work overlap the primary query instead of running after it.
        val aboveTheFoldResponse = sharedAboveTheFoldDeferred.await()

        // On failure nothing else is launched: there is no tracking, no subscriptions and no
        // secondary queries, and the failure is simply returned to the caller.
        if (aboveTheFoldResponse is HdpFetchResponse.Success) {
            // Page views and subscriptions are limited to the initial load, so a reload with
            // isInitialLoad false neither counts a second page view nor registers the update
            // subscriptions again.
            if (isInitialLoad) {
                // Track HDP pageview
                hdpAnalyticsUseCase.trackPageView(
                    item,
                    aboveTheFoldResponse.data,
                    propertyTagsUseCase.getPropertyTags(item),
                    deepLinkUrl
                )
                // Subscribing after the primary success means favorite and tag updates reach
                // forSaleDomainBuilder only once a property domain has been built for this screen.
                subscribeToUpdatesApollo(scope)
            }
            // Fetch data that requires only the Initial data (in parallel)
            fetchPostAboveTheFoldData(
                scope,
                item,
                ssid,
                arePersonalizedPayments,
                isGDPMigrationTokenConversionEnabled
            )
        }

        // The result reflects only the above-the-fold query; failures of the secondary queries
        // never change it.
        return aboveTheFoldResponse.toHdpLoadResult()
    }

    /**
     * Fetches data that requires the Above the fold data in order to be fetched.
     */
    private fun fetchAboveTheFoldParallelData(
        scope: CoroutineScope,
        aboveTheFold: Deferred<HdpFetchResponse<PropertyDomain>>,
        mappableItem: HomeMapItem,
        ssid: String?,
        arePersonalizedPayments: Boolean,
        isGDPMigrationTokenConversionEnabled: Boolean
    ) {
        // Receives the unresolved Deferred, so eligibility can be decided from the primary
        // response without this method suspending.
        streetViewManager.fetchStreetViewEligibility(scope, aboveTheFold)

        // Launched rather than called inline, so this non-suspending method returns at once and
        // fetchWithItem can go on to await the primary query.
        scope.launch {
            // The financial query does not wait for the primary data before it is issued; the
            // Deferred goes only to the success converter.
            fetchFinancialData(
                aboveTheFold,
                mappableItem,
                ssid,
                arePersonalizedPayments,
                isGDPMigrationTokenConversionEnabled
            )
        }
    }

    /**
     * Fetches data that requires only the initial hdp data in order to be fetched
     */
    private fun fetchPostAboveTheFoldData(
        scope: CoroutineScope,
        mappableItem: HomeMapItem,
        ssid: String?,
        arePersonalizedPayments: Boolean,
        isGDPMigrationTokenConversionEnabled: Boolean
    ) {
        // The three launches below are independent of one another, and each one reports its own
        // failure through a snackbar event.
        scope.launch {
            // Launched only after a successful primary load, so the collections result is
            // converted against a property domain that already holds the primary data.
            fetchCollections(mappableItem, ssid)
        }

        scope.launch {
            // Region info read inside this call comes from the repository's property domain at the
            // moment the coroutine runs.
            fetchBelowTheFold(
                mappableItem,
                ssid,
                arePersonalizedPayments,
                isGDPMigrationTokenConversionEnabled
            )
        }

        scope.launch {
            // Needs only the item, not the primary response, but is still gated on primary success
            // like the other post-fold queries.
            fetchClimate(mappableItem)
        }
    }

    /**
     * Fetches the above the fold data
     */
    private suspend fun fetchAboveTheFold(
        mappableItem: HomeMapItem,
        ssid: String?
    ): HdpFetchResponse<PropertyDomain> {
        // Both experiment flags shape the primary query, and the offer-advisor flag is read again
        // in fetchBelowTheFold.
        val isComposeNonImxGalleryEnabled = forSaleHdpExperiments.isComposeNonImxGalleryEnabled()
        // Read per call instead of passed in, so the primary query uses the flag value current at
        // the time the query is built.
        val isOfferAdvisorEnabled = forSaleHdpExperiments.isOfferAdvisorEnabled()
        // A missing typed data object or a null property both raise RepositoryFetchException; no
        // convertFailureToDomain is passed here, so the failure goes back to fetchWithItem as a
        // failed HdpFetchResponse.
        return apolloQueryIssuer.fetchWithApolloQuery(
            getQuery = { aboveTheFoldQuery(mappableItem, ssid, isComposeNonImxGalleryEnabled, isOfferAdvisorEnabled) },
            responseHandler = { response ->
                val data = response.data as? ForSaleHubAndSpokeHdpQuery.Data
                    ?: throw RepositoryFetchException("For Sale fetch failed, response is empty")
                val apolloProperty = data.property
                apolloProperty?.let {
                    // The repository's current domain, the item, the property and the rich media
                    // all go to the builder, which produces the PropertyDomain that the caller and
                    // the Deferred's other consumers receive.
                    forSaleDomainBuilder.convertToDomain(hdpRepository.propertyDomain, mappableItem, it, data.richMedia)
                } ?: throw RepositoryFetchException("For Sale fetch failed, response is empty")
            },
            onQueryEvent = { event ->
                forSaleDetailsFetcherHelper.onApolloQueryEvent(
                    event = event,
                    eventName = "HDPMilestone.apolloQueryPrimary",
                    hdpVariant = HdpVariant.ForSaleHubAndSpokeHDP
                )
            },
            datadogFailureEventName = "HDPMilestone.apolloQueryPrimaryFailure"
        )
    }

    /**
     * Fetches the below the fold data
     */
    private suspend fun fetchBelowTheFold(
        mappableItem: HomeMapItem,
        ssid: String?,
        isPersonalizedPaymentEnabled: Boolean,
        isGDPMigrationTokenConversionEnabled: Boolean,
    ) {
        // Accessing home here assumes a HomeMapItem, which fetchWithItem has already checked.
        val home = mappableItem.home
        // A missing lot id and the value -1 both become null; see getLotIdOrNull.
        val lotId: String? = home.getLotIdOrNull()

        // A null property domain, a missing RegionInfoDomain entry, a non-Success result or a part
        // of the wrong type all leave regionInfo null.
        val regionInfo = hdpRepository.propertyDomain?.let {
            val regionInfoDomainResults = it.domainPartResults[defaultIdentifier(RegionInfoDomain::class)]
            if (regionInfoDomainResults is DomainPartResult.Success) {
                regionInfoDomainResults.domainPart as? RegionInfoDomain
            } else {
                null
            }
        }
        // Falls back to the string "0" when no parent region is known; for example, a parent
        // regionId of 123 becomes "123".
        val parentRegionId = regionInfo?.parentRegion?.regionId?.toString() ?: "0"
        // For example, region ids 5 and 17 become the list "5", "17", and without region info the
        // list is empty.
        val regionIds = regionInfo?.regionIds?.map { regionId ->
            regionId.toString()
        } ?: emptyList()
        // Read again at this point instead of reusing the value from the primary fetch, so the two
        // queries may see different flag values.
        val isOfferAdvisorEnabled = forSaleHdpExperiments.isOfferAdvisorEnabled()
        // We only want to get data from FR if Offer Advisor Data exists and the flag is enabled
        val includeOfferAdvisorData = isOfferAdvisorEnabled && regionInfo?.parentRegion?.regionId != null

        // Headers are worked out before the query so the offer-advisor decision controls both the
        // query variables and the request headers.
        val headers = calculateHeadersForBelowTheFold(
            isGDPMigrationTokenConversionEnabled, includeOfferAdvisorData,
        )
        // Unlike the primary query, this one passes convertFailureToDomain, so a failure is also
        // handed to the builder with the current property domain and the exception.
        val response = apolloQueryIssuer.fetchWithApolloQuery(
            getQuery = { belowTheFoldQuery(
                mappableItem,
                ssid,
                forSaleHdpExperiments,
                isPersonalizedPaymentEnabled,
                lotId,
                includeOfferAdvisorData,
                parentRegionId,
                regionIds
            ) },
            responseHandler = { response ->
                val data = response.data as? ForSaleHubAndSpokeHdpBelowTheFoldQuery.Data
                    ?: throw RepositoryFetchException("For Sale fetch failed, response is empty")
                val apolloProperty = data.property
                apolloProperty?.let {
                    // The current favorite ids are copied with toList at conversion time, so the
                    // builder gets a snapshot even if favorites change afterwards.
                    forSaleDomainBuilder.convertToDomain(
                        hdpRepository.propertyDomain,
                        mappableItem,
                        it,
                        data.viewer,
                        favoriteHomeManager.favoriteIds.toList(),
                        data.ncCommunity,
                        data.odpMarketAnalytics,
                        data.zgProperty,
                        data.financialProfileV2,
                        data.vaLoanStatus
                    )
                } ?: throw RepositoryFetchException("For Sale fetch failed, response is empty")
            },
            errorHandler = {
                forSaleDomainBuilder.onBelowTheFoldQueryFailed(
                    hdpRepository.propertyDomain,
                    mappableItem,
                    it.exception
                )
            },
            onQueryEvent = { event ->
                forSaleDetailsFetcherHelper.onApolloQueryEvent(
                    event = event,
                    eventName = "HDPMilestone.apolloQuerySecondary",
                    hdpVariant = HdpVariant.ForSaleHubAndSpokeHDP
                )
            },
            datadogFailureEventName = "HDPMilestone.apolloQuerySecondaryFailure",
            httpHeaders = headers
        ).toHdpLoadResult()

        // The failed event only sends the error to the error handler which would show a message
        if (response is HdpLoadResult.Failure) {
            // A failed below-the-fold query never fails the screen; it only raises an error
            // snackbar with the failure's text.
            defaultHdpEventHandler.onHdpUserEvent(OnShowErrorSnackbar(response.errorText))
        }
    }

    /**
     * For example, both flags true yields the oauth-conversion header followed by the three
     * financialResumeHeaders, while both false yields an empty list rather than null.
     */
    private fun calculateHeadersForBelowTheFold(
        isGDPMigrationTokenConversionEnabled: Boolean,
        includeOfferAdvisorData: Boolean
    ): List<HttpHeader> =
        buildSet {
            // Header values are fixed strings, and only their presence depends on the flags.
            if (isGDPMigrationTokenConversionEnabled) {
                add(HttpHeader("x-z-enable-oauth-conversion", "true"))
            }
            // Offer-advisor headers are added only when the flag is on and a parent region id
            // exists, as computed in fetchBelowTheFold.
            if (includeOfferAdvisorData) {
                addAll(financialResumeHeaders)
            }
        }.toList()

    /**
     * Fetches the collections data
     */
    private suspend fun fetchCollections(mappableItem: HomeMapItem, ssid: String?) {
        // Here a null data object and a null property are handled the same way: both throw
        // RepositoryFetchException, which ends up in convertFailureToDomain.
        val collectionsResponse =
            apolloQueryIssuer.fetchWithApolloQuery(
                getQuery = { collectionsQuery(mappableItem, ssid) },
                responseHandler = { response ->
                    val data = response.data as? ForSaleHubAndSpokeHdpCollectionsQuery.Data
                    val apolloProperty = data?.property
                    apolloProperty?.let {
                        // This convertToDomain overload takes no item, only the current domain,
                        // the property and the favorite ids copied at conversion time.
                        forSaleDomainBuilder.convertToDomain(
                            hdpRepository.propertyDomain,
                            it,
                            favoriteHomeManager.favoriteIds.toList()
                        )
                    } ?: throw RepositoryFetchException("For Sale fetch failed, response is empty")
                },
                errorHandler = {
                    forSaleDomainBuilder.onCollectionsQueryFailed(
                        hdpRepository.propertyDomain,
                        mappableItem,
                        it.exception
                    )
                },
                onQueryEvent = { event ->
                    forSaleDetailsFetcherHelper.onApolloQueryEvent(
                        event = event,
                        eventName = "HDPMilestone.apolloQueryTertiary",
                        hdpVariant = HdpVariant.ForSaleHubAndSpokeHDP
                    )
                },
                datadogFailureEventName = "HDPMilestone.apolloQueryTertiaryFailure"
            ).toHdpLoadResult()

        // The failed event only sends the error to the error handler which would show a message
        if (collectionsResponse is HdpLoadResult.Failure) {
            // Same pattern as the other secondary queries: a failure only shows a snackbar and
            // leaves the loaded screen in place.
            defaultHdpEventHandler.onHdpUserEvent(OnShowErrorSnackbar(collectionsResponse.errorText))
        }
    }

    /**
     * Fetches the climate data
     */
    private suspend fun fetchClimate(mappableItem: HomeMapItem) {
        // Only the odpPropertyModels of zgProperty are used; if any link in that chain is null,
        // the converter throws and the climate failure path runs.
        val collectionsResponse =
            apolloQueryIssuer.fetchWithApolloQuery(
                getQuery = { climateQuery(mappableItem) },
                responseHandler = { response ->
                    val propertyData = response.data as? ClimateDataQuery.Data
                    val climateData = propertyData?.zgProperty?.odpPropertyModels
                    climateData?.let {
                        // The builder gets the item and the climate models together with the
                        // property domain current at conversion time.
                        forSaleDomainBuilder.convertToDomain(
                            hdpRepository.propertyDomain,
                            mappableItem,
                            it
                        )
                    } ?: throw RepositoryFetchException("For Sale fetch failed, response is empty")
                },
                errorHandler = {
                    forSaleDomainBuilder.onClimateQueryFailed(
                        hdpRepository.propertyDomain,
                        mappableItem,
                        it.exception
                    )
                },
                onQueryEvent = { event ->
                    forSaleDetailsFetcherHelper.onApolloQueryEvent(
                        event = event,
                        eventName = "HDPMilestone.apolloQueryClimateData",
                        hdpVariant = HdpVariant.ForSaleHubAndSpokeHDP
                    )
                },
                datadogFailureEventName = "HDPMilestone.apolloQueryClimateDataFailure"
            ).toHdpLoadResult()

        // The failed event only sends the error to the error handler which would show a message
        if (collectionsResponse is HdpLoadResult.Failure) {
            // A climate failure is reported with the errorText of its own load result.
            defaultHdpEventHandler.onHdpUserEvent(OnShowErrorSnackbar(collectionsResponse.errorText))
        }
    }

    /**
     * Fetches the financial data
     */
    private suspend fun fetchFinancialData(
        aboveTheFold: Deferred<HdpFetchResponse<PropertyDomain>>,
        mappableItem: HomeMapItem,
        ssid: String?,
        isPersonalizedPaymentEnabled: Boolean,
        isGDPMigrationTokenConversionEnabled: Boolean
    ) {
        // Both personalized flags are read per call and also feed into
        // shouldUseAffordabilityEstimate below.
        val isPersonalizedMortgageCTAEligible = forSaleHdpExperiments.isPersonalizedMortgageCtaQueryEnabled()
        val isPersonalizedPathwaysQueryEnabled = forSaleHdpExperiments.isPersonalizedPathwaysEnabled()
        // The affordability estimate is used only when the use case allows it for this sale status
        // and listing subtype, and not when personalized payment and the personalized mortgage CTA
        // are both on. For example, use case true with both on gives false, and use case true with
        // payment on but CTA off gives true.
        val shouldUseAffordabilityEstimate = affordabilityEstimateBasedMortgageChipUseCase
            .shouldUseAffordabilityEstimate(
                mappableItem.saleStatusForHDP,
                mappableItem.home.listingSubType
            ) && !(isPersonalizedPaymentEnabled && isPersonalizedMortgageCTAEligible)
        val isBuyAbilityAndroidFeatureAvailable: Boolean = forSaleHdpExperiments.isBuyAbility2Enabled()
        val isCallSchedulerEnabled: Boolean = forSaleHdpExperiments.isCallSchedulerEnabled()
        // With the scheduler on, the list holds the three defaults followed by
        // BUYABILITY_CALLBACK_SCHEDULER; otherwise it holds only the three defaults.
        val zhlChipNavActionTypes = if (isCallSchedulerEnabled) {
            DEFAULT_ZHL_CHIP_NAV_ACTIONS + ZHLChipNavActionType.BUYABILITY_CALLBACK_SCHEDULER
        } else {
            DEFAULT_ZHL_CHIP_NAV_ACTIONS
        }
        // Unlike the below-the-fold path, which passes an empty list, this passes null when the
        // flag is off.
        val headers = if (isGDPMigrationTokenConversionEnabled) {
            listOf(
                HttpHeader("x-z-enable-oauth-conversion", "true")
            )
        } else {
            null
        }
        // The success converter gets the unresolved above-the-fold Deferred, so the financial
        // request can go out before the primary data is available.
        val mortgageResponse =
            apolloQueryIssuer.fetchWithApolloQuery(
                getQuery = { financialDataQuery(
                    mappableItem,
                    ssid,
                    shouldUseAffordabilityEstimate,
                    forSaleHdpExperiments,
                    isPersonalizedPaymentEnabled,
                    isPersonalizedMortgageCTAEligible,
                    isPersonalizedPathwaysQueryEnabled,
                    isBuyAbilityAndroidFeatureAvailable,
                    zhlChipNavActionTypes
                ) },
                responseHandler = financialDataConverter(
                    aboveTheFold,
                    forSaleHdpExperiments,
                    mappableItem
                ),
                errorHandler = {
                    forSaleDomainBuilder.onFinancialDataQueryFailed(
                        hdpRepository.propertyDomain,
                        mappableItem,
                        it.exception
                    )
                },
                onQueryEvent = { event ->
                    forSaleDetailsFetcherHelper.onApolloQueryEvent(
                        event = event,
                        eventName = "HDPMilestone.apolloQueryFinancial",
                        hdpVariant = HdpVariant.ForSaleHubAndSpokeHDP
                    )
                },
                datadogFailureEventName = "HDPMilestone.apolloQueryFinancialFailure",
                httpHeaders = headers
            ).toHdpLoadResult()

        // Show an error message if the financial data could not be loaded
        if (mortgageResponse is HdpLoadResult.Failure) {
            // A financial failure only raises a snackbar; the primary result already returned to
            // the caller is not affected.
            defaultHdpEventHandler.onHdpUserEvent(OnShowErrorSnackbar(mortgageResponse.errorText))
        }
    }

    /**
     * Both subscriptions are tied to scope, so they stop when that scope is cancelled.
     */
    private suspend fun subscribeToUpdatesApollo(scope: CoroutineScope) {
        // Every favorite or tag update is passed unchanged to
        // forSaleDomainBuilder.updateModifiableStatus, which receives all three callback values.
        favoriteStateManager.subscribeToFavoriteAndTagUpdates(scope) { t, boolean, list -> forSaleDomainBuilder.updateModifiableStatus(t, boolean, list) }
        hideHomeManager.subscribeToHiddenHomeUpdates(scope)
    }

    /**
     * Treats -1 like null as "no lot id"; for example, 42 becomes "42", while -1 or null become
     * null, and the query is then built without a lot id.
     */
    private fun HomeInfo.getLotIdOrNull(): String? =
        if (lotId != null && lotId != -1L) lotId.toString() else null

    /**
     * Maps true to "on_pp" and false to an empty string.
     */
    internal fun Boolean.toPersonalizedPaymentSplitTreatment() = if (this) "on_pp" else ""

    companion object {
        /**
         * Sent only when offer-advisor data is requested; one of these headers has the same name
         * and value as the header added for the oauth-conversion flag.
         */
        private val financialResumeHeaders = listOf(
            HttpHeader("x-z-fr-allowed-client-id", "FR_buying_power"),
            HttpHeader("x-z-enable-oauth-conversion", "true"),
            HttpHeader("x-client", "com.galvedex.android.zillowmap")
        )

        /**
         * Base navigation actions for every financial query; fetchFinancialData adds the scheduler
         * action after these when that experiment is enabled.
         */
        private val DEFAULT_ZHL_CHIP_NAV_ACTIONS: List<ZHLChipNavActionType> = listOf(
            ZHLChipNavActionType.BUYING_POWER_INGRESS,
            ZHLChipNavActionType.HOME_LOANS_TAB,
            ZHLChipNavActionType.URL_REDIRECT
        )
    }
}
