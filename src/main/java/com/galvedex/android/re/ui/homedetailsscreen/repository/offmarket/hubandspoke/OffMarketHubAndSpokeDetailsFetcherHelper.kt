/*
 * Converts an off-market home details fetch into a screen load result and records analytics and
 * latency telemetry for its GraphQL queries. handleResponse handles the fetched property: an error
 * becomes a no-data failure, while a success first tracks a page view and then checks the media
 * stream part for photos. The two query handlers follow the same pattern, and only success events
 * produce a telemetry log carrying the query time. The helper keeps no mutable state, so its
 * methods can be called in any order.
 */
package com.galvedex.android.re.ui.homedetailsscreen.repository.offmarket.hubandspoke

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.http.HttpHeader
import com.galvedex.android.hdp.analytics.HdpAnalyticsUseCase
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.HdpVariant
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.mediastream.domain.MediaStreamDomain
import com.galvedex.android.hdp.mediastream.domain.hasNoPhotos
import com.galvedex.android.hdp.telemetry.usecase.HdpTelemetryUseCase
import com.galvedex.android.re.ui.compose.hdp.event.OnGraphQlQueryFailure
import com.galvedex.android.re.ui.compose.hdp.event.OnGraphQlQuerySuccess
import com.galvedex.android.re.ui.homedetailsscreen.domain.HdpFetchResponse
import com.galvedex.android.re.ui.homedetailsscreen.repository.event.HdpRepositoryEvent
import com.galvedex.android.re.ui.homedetailsscreen.usecase.PropertyTagsUseCase
import com.galvedex.android.hdp.framework.ui.HdpLoadResult
import com.galvedex.android.re.ui.pub.R
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class OffMarketHubAndSpokeDetailsFetcherHelper @Inject constructor(
    private val hdpTelemetryUseCase: HdpTelemetryUseCase,
    private val hdpAnalyticsUseCase: HdpAnalyticsUseCase,
    private val propertyTagsUseCase: PropertyTagsUseCase,
) {
    /**
     * Returns a failure with no analytics for an error. On success it always returns Success,
     * carrying the photos message or null.
     */
    fun handleResponse(response: HdpFetchResponse<PropertyDomain>, homeMapItem: HomeMapItem, deepLinkUrl: String?): HdpLoadResult {
        when (response) {
            is HdpFetchResponse.Error -> {
                return HdpLoadResult.Failure(R.string.home_details_error_no_data)
            }
            is HdpFetchResponse.Success -> {
                // The page view is tracked only for successful fetches, and before the media
                // check, so it is recorded whether or not photos exist.
                hdpAnalyticsUseCase.trackPageView(homeMapItem, response.data, propertyTagsUseCase.getPropertyTags(homeMapItem), deepLinkUrl)
                // A missing key in domainPartResults yields null here, which the when below
                // handles.
                val mediaDomainResult = response.data.domainPartResults[MediaStreamDomain::class.defaultIdentifier()]
                // Loading, error, absent, or a Success whose part is not a MediaStreamDomain all
                // collapse to null.
                val mediaDomain = when (mediaDomainResult) {
                    is DomainPartResult.Loading,
                    is DomainPartResult.Error,
                    null,
                        -> null
                    is DomainPartResult.Success -> mediaDomainResult.domainPart as? MediaStreamDomain
                }
                // mediaDomain may be null, so hasNoPhotos receives a nullable receiver; only a
                // true result attaches the photos message.
                val message = if (mediaDomain?.mediaImageDomain.hasNoPhotos()) R.string.home_details_error_photos else null
                return HdpLoadResult.Success(message)
            }
        }
    }

    /**
     * Event types other than ApolloQueryFailure and ApolloQuerySuccess fall through to the empty
     * branch and do nothing.
     */
    fun handleBelowTheFoldQueryResult(queryResult: HdpRepositoryEvent) {
        when (queryResult) {
            is HdpRepositoryEvent.ApolloQueryFailure -> OnGraphQlQueryFailure(queryResult.errorMessage)
            is HdpRepositoryEvent.ApolloQuerySuccess -> {
                // The event name is the only difference from the above-the-fold handler. The
                // latency reported is the success event's time.
                hdpTelemetryUseCase.logEventWithAdditionalDatadogInfo(
                    eventName = "OMHDP.belowTheFoldQueryLoadSuccess",
                    null,
                    hdpVariant = HdpVariant.OffMarketHDP,
                    loadTime = queryResult.time,
                )
                OnGraphQlQuerySuccess(queryResult.time)
            }
            else -> {}
        }
    }

    /**
     * Mirrors handleBelowTheFoldQueryResult, and other event types are likewise ignored.
     */
    fun handleAboveTheFoldQueryResult(queryResult: HdpRepositoryEvent) {
        when (queryResult) {
            is HdpRepositoryEvent.ApolloQueryFailure -> OnGraphQlQueryFailure(queryResult.errorMessage)
            is HdpRepositoryEvent.ApolloQuerySuccess -> {
                hdpTelemetryUseCase.logEventWithAdditionalDatadogInfo(
                    eventName = "OMHDP.aboveTheFoldQueryLoadSuccess",
                    null,
                    hdpVariant = HdpVariant.OffMarketHDP,
                    loadTime = queryResult.time,
                )
                OnGraphQlQuerySuccess(queryResult.time)
            }
            else -> {}
        }
    }

    companion object {
        /**
         * A fixed header whose value is the literal string "true", shared through the companion so
         * every caller uses the same instance.
         */
        val MISO_HEADER = HttpHeader("x-z-enable-oauth-conversion", "true")
    }
}
