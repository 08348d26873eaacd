/*
 * Loads the details screen data for a for-sale home and turns the outcome into a load result.
 * fetchDetails accepts only a HomeMapItem. fetchWithApolloQuery reads three experiment flags,
 * starts the ForSaleHdpQuery fetch as an async task in the caller's scope, passes the pending task
 * to the street view manager and then awaits it. fetchWithApollo builds the query, converts its
 * data into a PropertyDomain through ForSaleDomainBuilder and reports query milestones to
 * telemetry. After the first successful load, the fetcher subscribes to favorite, tag and
 * hidden-home updates in the same scope, and handleResponse tracks a page view and can attach a
 * photo warning.
 */
package com.galvedex.android.forsalehdp.newcon.impl.data

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.http.HttpHeader
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.forsalehdp.data.usecase.ForSaleHdpAnalyticsUseCase
import com.galvedex.android.forsalehdp.experiments.ForSaleHdpExperiments
import com.galvedex.android.forsalehdp.newcon.zggraph.ForSaleHdpQuery
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.favorites.FavoriteStateManager
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.HdpVariant
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.framework.domain.repository.RepositoryFetchException
import com.galvedex.android.hdp.framework.ui.HdpDetailsFetcher
import com.galvedex.android.hdp.framework.ui.HdpLoadResult
import com.galvedex.android.hdp.mediastream.domain.MediaStreamDomain
import com.galvedex.android.hdp.mediastream.domain.hasNoPhotos
import com.galvedex.android.hdp.query.issuer.ApolloQueryIssuer
import com.galvedex.android.hdp.streetview.StreetViewManager
import com.galvedex.android.hdp.telemetry.usecase.HdpTelemetryUseCase
import com.galvedex.android.hdp.usertags.domain.usecase.PropertyTagsUseCase
import com.galvedex.android.hiddenhomes.HideHomeManager
import com.galvedex.android.re.ui.homedetailsscreen.domain.HdpFetchResponse
import com.galvedex.android.re.ui.homedetailsscreen.repository.event.HdpRepositoryEvent
import com.galvedex.android.re.ui.homedetailsscreen.usecase.AffordabilityEstimateBasedMortgageChipUseCase
import com.galvedex.android.re.ui.pub.R
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import javax.inject.Inject

/**
 * Anvil adds this class to the set of HdpDetailsFetcher bindings in AnvilHdpComposeViewModelScope,
 * so it is reached through that set rather than injected by its own type.
 */
@ContributesMultibinding(
    scope = AnvilHdpComposeViewModelScope::class,
)
@StabilityInferred(parameters = 0)
class ForSaleDetailsFetcher @Inject constructor(
    private val hdpRepository: HdpRepository,
    private val favoriteStateManager: FavoriteStateManager,
    private val hideHomeManager: HideHomeManager,
    private val streetViewManager: StreetViewManager,
    private val apolloQueryIssuer: ApolloQueryIssuer,
    private val affordabilityEstimateBasedMortgageChipUseCase: AffordabilityEstimateBasedMortgageChipUseCase,
    private val forSaleDomainBuilder: ForSaleDomainBuilder,
    private val hdpTelemetryUseCase: HdpTelemetryUseCase,
    private val forSaleHdpExperiments: ForSaleHdpExperiments,
    private val forSaleHdpAnalyticsUseCase: ForSaleHdpAnalyticsUseCase,
    private val propertyTagsUseCase: PropertyTagsUseCase,
) : HdpDetailsFetcher<MappableItem> {
    /**
     * The ssid travels on as the query's ssid (named zuid below). deepLinkUrl is used only for
     * page-view analytics, and isInitialLoad only decides whether update subscriptions are
     * started.
     */
    override suspend fun fetchDetails(
        scope: CoroutineScope,
        item: MappableItem,
        ssid: String?,
        overriddenWebViewUrl: String?,
        deepLinkUrl: String?,
        isInitialLoad: Boolean,
    ): HdpLoadResult {
        // Any other MappableItem fails at once with the generic no-data message, and no query is
        // issued.
        if (item !is HomeMapItem) return HdpLoadResult.Failure(R.string.home_details_error_no_data)

        val response = fetchWithApolloQuery(
            scope,
            item,
            ssid,
            overriddenWebViewUrl,
            isInitialLoad
        )

        return handleResponse(response = response, homeMapItem = item, deepLinkUrl = deepLinkUrl)
    }

    /**
     * An Error response gives the same no-data failure as a wrong item type. A Success response
     * first records a page view with the property tags, then still counts as loaded even when it
     * has no photos.
     */
    private fun handleResponse(
        response: HdpFetchResponse<PropertyDomain>,
        homeMapItem: HomeMapItem,
        deepLinkUrl: String?,
    ): HdpLoadResult =
        when (response) {
            is HdpFetchResponse.Error -> HdpLoadResult.Failure(R.string.home_details_error_no_data)
            is HdpFetchResponse.Success -> {
                forSaleHdpAnalyticsUseCase.trackPageView(
                    homeMapItem,
                    response.data,
                    propertyTagsUseCase.getPropertyTags(homeMapItem),
                    deepLinkUrl,
                )

                // A missing or unloaded media part counts as having no photos
                val hasNoPhotos = response.data.domainPartResults[defaultIdentifier<MediaStreamDomain>()].let {
                        // Only a Success part whose domainPart casts to MediaStreamDomain yields a
                        // value. For example, a Loading part gives null, the elvis turns that into
                        // true, and the screen gets the photos message.
                        when (it) {
                            is DomainPartResult.Success -> it.domainPart as? MediaStreamDomain
                            is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
                        }
                    }?.mediaImageDomain.hasNoPhotos() ?: true

                // The Success payload is an optional string resource id: the photos warning, or
                // null when photos exist.
                HdpLoadResult.Success(
                    if (hasNoPhotos) {
                        R.string.home_details_error_photos
                    } else {
                        null
                    }
                )
            }
        }

    private suspend fun fetchWithApolloQuery(
        scope: CoroutineScope,
        homeMapItem: HomeMapItem,
        zuid: String?,
        overriddenWebViewUrl: String?,
        isInitialLoad: Boolean,
    ): HdpFetchResponse<PropertyDomain> {
        // The three flags are read once here, before the task starts, and are then passed into the
        // coroutine as plain booleans.
        val shouldExchangeGdpToken = forSaleHdpExperiments.isGDPMigrationTokenConversionEnabled()
        val shouldUsePersonalizedMortgageCtaQuery = forSaleHdpExperiments.isPersonalizedMortgageCtaQueryEnabled()
        val shouldUsePersonalizedPathwaysCtaQuery = forSaleHdpExperiments.isPersonalizedPathwaysEnabled()

        val deferredTask =
            scope.async {
                // The task runs in the caller's scope, so cancelling that scope also cancels the
                // query.
                fetchWithApollo(
                    homeMapItem = homeMapItem,
                    zuid = zuid,
                    overriddenWebViewUrl = overriddenWebViewUrl,
                    shouldUsePersonalizedMortgageCtaQuery = shouldUsePersonalizedMortgageCtaQuery,
                    shouldUsePersonalizedPathwaysCtaQuery = shouldUsePersonalizedPathwaysCtaQuery,
                    shouldExchangeGdpToken = shouldExchangeGdpToken,
                )
            }
        // The street view manager receives the Deferred while it is still pending, before this
        // method waits on it.
        streetViewManager.fetchStreetViewEligibility(scope, deferredTask)
        val response = deferredTask.await()
        // Subscriptions start only on a successful initial load, so later reloads in the same
        // scope do not subscribe a second time, and a failed first load leaves none running.
        if (response is HdpFetchResponse.Success && isInitialLoad) {
            subscribeToUpdatesApollo(scope)
        }
        return response
    }

    /**
     * The query takes zpid as a string, and ssid is sent only when zuid is non-null. Both CTA
     * flags are non-null booleans, so both are always sent, even when false.
     */
    private suspend fun fetchWithApollo(
        homeMapItem: HomeMapItem,
        zuid: String?,
        overriddenWebViewUrl: String?,
        shouldUsePersonalizedMortgageCtaQuery: Boolean,
        shouldUsePersonalizedPathwaysCtaQuery:Boolean,
        shouldExchangeGdpToken: Boolean,
    ): HdpFetchResponse<PropertyDomain> = apolloQueryIssuer.fetchWithApolloQuery(
        getQuery = {
            ForSaleHdpQuery(
                zpid = homeMapItem.zpid.toString(),
                ssid = Optional.presentIfNotNull(zuid),
                includeZhlData =
                    Optional.presentIfNotNull(
                        affordabilityEstimateBasedMortgageChipUseCase.shouldUseAffordabilityEstimate(
                            homeMapItem.saleStatusForHDP, homeMapItem.home.listingSubType
                        )
                    ),
                includePersonalizedMortgageCta = Optional.presentIfNotNull(shouldUsePersonalizedMortgageCtaQuery),
                includeHighIntentCta = Optional.present(shouldUsePersonalizedPathwaysCtaQuery),
            )
        },
        responseHandler = { response ->
            (response.data as? ForSaleHdpQuery.Data)?.let {
                // Null response data, data of another type, or a null property all make the
                // lambda's value null, and the elvis below turns that into a
                // RepositoryFetchException.
                it.property?.let { property ->
                    val domain =
                        forSaleDomainBuilder.convertToDomain(
                            hdpRepository.propertyDomain,
                            homeMapItem,
                            property,
                            it.richMedia,
                            overriddenWebViewUrl
                        )
                    // The converted domain is built on top of the repository's current
                    // propertyDomain, together with the item, the property, the rich media and any
                    // overriding web view URL.
                    domain
                }
            } ?: throw RepositoryFetchException("For Sale fetch failed, response is empty")
        },
        onQueryEvent = {
            onQueryEvent(it)
        },
        httpHeaders = if (shouldExchangeGdpToken) listOf(
            HttpHeader("x-z-enable-oauth-conversion", "true")
        ) else {
            // When token conversion is off, the header list is null rather than empty.
            null
        },
    )

    /**
     * The favorites callback rebuilds the domain through updateModifiableStatus, using the
     * favorite state and tag list it is given. Both subscriptions share the fetch scope.
     */
    private suspend fun subscribeToUpdatesApollo(scope: CoroutineScope) {
        favoriteStateManager.subscribeToFavoriteAndTagUpdates(
            scope = scope,
            refreshPropertyDomain = { domain: PropertyDomain, hasFavorite: Boolean, tagUpdates: List<String> ->
                forSaleDomainBuilder.updateModifiableStatus(domain, hasFavorite, tagUpdates)
            }
        )
        // Hidden-home updates are subscribed after the favorite and tag updates, in the same
        // scope.
        hideHomeManager.subscribeToHiddenHomeUpdates(scope)
    }

    /**
     * Each success event becomes a ForSaleHDP milestone log named for its query kind and carrying
     * the event's time, while query failures log nothing here.
     */
    private fun onQueryEvent(event: HdpRepositoryEvent) {
        when (event) {
            is HdpRepositoryEvent.PersistedQuerySuccess ->
                hdpTelemetryUseCase.logEventWithAdditionalDatadogInfo(
                    "HDPMilestone.persistedQuery",
                    null,
                    HdpVariant.ForSaleHDP,
                    event.time,
                )

            is HdpRepositoryEvent.ApolloQuerySuccess ->
                hdpTelemetryUseCase.logEventWithAdditionalDatadogInfo(
                    "HDPMilestone.apolloQuery",
                    null,
                    HdpVariant.ForSaleHDP,
                    event.time,
                )

            is HdpRepositoryEvent.ApolloQueryFailure -> {}
        }
    }

    companion object
}
