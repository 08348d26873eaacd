/*
 * Loads rental home details for a map item through two GraphQL queries. fetchDetails accepts only
 * a HomeMapItem. It runs the above-the-fold query in an async job and passes that Deferred to the
 * street view manager, then waits for the result. On success it subscribes to favorite and
 * hidden-home updates during the initial load, then launches the below-the-fold query without
 * waiting for it. handleResponse turns the above-the-fold outcome into an HdpLoadResult, tracks
 * page views and picks a photo error message. Both queries build their PropertyDomain from
 * hdpRepository.propertyDomain through RentalHdpDomainBuilder, and each reports query success to
 * telemetry through its own event callback.
 */
package com.galvedex.android.rentalhdp.framework.data

import com.apollographql.apollo.api.Optional
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.hdp.analytics.HdpAnalyticsUseCase
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.favorites.FavoriteStateManager
import com.galvedex.android.hdp.framework.domain.DomainPart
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
import com.galvedex.android.hdp.rentals.data.gql.ForRentHubAndSpokeAboveTheFoldQuery
import com.galvedex.android.hdp.rentals.data.gql.ForRentHubAndSpokeBelowTheFoldQuery
import com.galvedex.android.hdp.streetview.StreetViewManager
import com.galvedex.android.hdp.telemetry.usecase.HdpTelemetryUseCase
import com.galvedex.android.hdp.usertags.domain.usecase.PropertyTagsUseCase
import com.galvedex.android.hiddenhomes.HideHomeManager
import com.galvedex.android.re.ui.homedetailsscreen.domain.HdpFetchResponse
import com.galvedex.android.re.ui.homedetailsscreen.repository.event.HdpRepositoryEvent
import com.galvedex.android.re.ui.pub.R
import com.galvedex.android.rentalhdp.contactform.nativecompose.data.RentalContactFormRepository
import com.galvedex.android.rentalhdp.contactform.nativecompose.data.model.RcfsData
import com.galvedex.android.rentalhdp.domainbuilder.RentalHdpDomainBuilder
import com.galvedex.android.rentalhdp.experiments.RentalHdpBooleanFeatureFlag
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.MappableItemExtensions
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Fetcher for the Rental HDP.
 * Splits the above-the-fold and below-the-fold calls into two separate Apollo queries.
 */
@ContributesMultibinding(AnvilHdpComposeViewModelScope::class)
class ForRentHubAndSpokeDetailsFetcher @Inject constructor(
    private val hdpRepository: HdpRepository,
    private val favoriteStateManager: FavoriteStateManager,
    private val hideHomeManager: HideHomeManager,
    private val streetViewManager: StreetViewManager,
    private val apolloQueryIssuer: ApolloQueryIssuer,
    private val featureFlagManager: FeatureFlagManager,
    private val propertyDomainBuilder: RentalHdpDomainBuilder,
    private val hdpTelemetryUseCase: HdpTelemetryUseCase,
    private val hdpAnalyticsUseCase: HdpAnalyticsUseCase,
    private val propertyTagsUseCase: PropertyTagsUseCase,
    private val contactFormRepository: RentalContactFormRepository
) : HdpDetailsFetcher<MappableItem> {

    /**
     * Returns once the above-the-fold query has finished; the below-the-fold query may still be
     * running in scope afterwards.
     */
    override suspend fun fetchDetails(
        scope: CoroutineScope,
        item: MappableItem,
        ssid: String?,
        overriddenWebViewUrl: String?,
        deepLinkUrl: String?,
        isInitialLoad: Boolean,
    ): HdpLoadResult {
        // Only HomeMapItem carries the zpid and listing fields the queries need; any other
        // MappableItem fails at once with the no-data message and issues no query.
        return if (item is HomeMapItem) {
            val response = fetchHdpData(scope, item, ssid, isInitialLoad)
            handleResponse(response, item, deepLinkUrl)
        } else {
            HdpLoadResult.Failure(R.string.home_details_error_no_data)
        }
    }

    /**
     * An Error response maps straight to a Failure; analytics are tracked only for a Success
     * response.
     */
    private fun handleResponse(
        response: HdpFetchResponse<PropertyDomain>,
        homeMapItem: HomeMapItem,
        deepLinkUrl: String?,
    ): HdpLoadResult {
        return when (response) {
            is HdpFetchResponse.Error -> HdpLoadResult.Failure(R.string.home_details_error_no_data)
            is HdpFetchResponse.Success -> {
                // The page view is recorded with the item's property tags and the deep link, which
                // may be null.
                hdpAnalyticsUseCase.trackPageView(
                    homeMapItem,
                    response.data,
                    propertyTagsUseCase.getPropertyTags(homeMapItem),
                    deepLinkUrl
                )

                // Logging Rentals Page View
                hdpAnalyticsUseCase.trackComscoreRentalHdpPageView()
                // Check for photos to pick the error message
                val mediaStreamDomain = (
                    response.data.domainPartResults[defaultIdentifier(MediaStreamDomain::class)] as
                        DomainPartResult<DomainPart>?
                    )?.let { mediaStreamPart ->
                    when (mediaStreamPart) {
                        is DomainPartResult.Success -> mediaStreamPart.domainPart as? MediaStreamDomain
                        is DomainPartResult.Loading, is DomainPartResult.Error -> null
                    }
                }

                // mediaStreamDomain is null when the media part is absent, still loading, failed,
                // or not a MediaStreamDomain, so in those cases hasNoPhotos receives null and its
                // handling of null decides the message.
                val photosNotFound = mediaStreamDomain?.mediaImageDomain.hasNoPhotos()
                val errorMessage = if (photosNotFound) R.string.home_details_error_photos else null

                // Missing photos do not fail the load: the result is still Success and carries the
                // photo message, or null when photos exist.
                HdpLoadResult.Success(errorMessage)
            }
        }
    }

    /**
     * Results come only from the above-the-fold query; the below-the-fold result is not part of
     * the returned value.
     */
    private suspend fun fetchHdpData(
        scope: CoroutineScope,
        item: HomeMapItem,
        ssid: String?,
        isInitialLoad: Boolean
    ): HdpFetchResponse<PropertyDomain> {
        // The query runs as a Deferred so street view eligibility can consume the same result
        // while this method awaits it.
        val sharedData = scope.async { fetchAboveTheFold(item, ssid) }
        streetViewManager.fetchStreetViewEligibility(scope, sharedData)

        // An above-the-fold Error is returned unchanged, so no subscriptions are made and the
        // below-the-fold query never starts.
        val aboveTheFold = sharedData.await()
        return when (aboveTheFold) {
            is HdpFetchResponse.Error -> aboveTheFold
            is HdpFetchResponse.Success -> {
                // Subscribe to updates for favoriting and hiding
                if (isInitialLoad) {
                    // Guarded by isInitialLoad so later loads in the same flow do not register
                    // these subscriptions again; each update only refreshes the domain's
                    // modifiable status, and the third callback value is ignored.
                    favoriteStateManager.subscribeToFavoriteAndTagUpdates(scope) { domain, isModifiable, _ ->
                        propertyDomainBuilder.updateModifiableStatus(
                            domain,
                            isModifiable
                        )
                    }
                    hideHomeManager.subscribeToHiddenHomeUpdates(scope)
                }

                // The Job is not kept and the below-the-fold response is discarded, so it only
                // runs in scope and its outcome never reaches the caller.
                scope.launch { fetchBelowTheFold(item, ssid, scope) } // no need to await, we want this to complete independently
                aboveTheFold
            }
        }
    }

    /**
     * Query inputs derive from the item, for example providerListingId null gives "" and a false
     * listing flag, while "abc" gives "abc" and true; a null ssid is sent as absent rather than as
     * null.
     */
    private suspend fun fetchAboveTheFold(
        item: HomeMapItem,
        ssid: String?
    ): HdpFetchResponse<PropertyDomain> {
        return apolloQueryIssuer.fetchWithApolloQuery(
            {
                ForRentHubAndSpokeAboveTheFoldQuery(
                    item.zpid.toString(),
                    item.providerListingId.orEmpty(),
                    Optional.presentIfNotNull(ssid),
                    Optional.present(MappableItemExtensions.isRoomForRent(item)),
                    Optional.present(!item.providerListingId.isNullOrBlank())
                )
            },
            { response ->
                (response.data as? ForRentHubAndSpokeAboveTheFoldQuery.Data)?.let { data ->
                    val property = data.property
                    // Three cases throw RepositoryFetchException: data of another type or missing,
                    // property null (the let yields null and the elvis throws), and the builder
                    // returning null.
                    if (property != null) {
                        val propertyDomain =
                            propertyDomainBuilder.convertToDomain(
                                hdpRepository.propertyDomain,
                                item,
                                property,
                                data.viewer,
                                data.mostRecentContact
                            )
                        // This non-null domain becomes the lambda's result, which
                        // fetchWithApolloQuery receives as the mapped value.
                        propertyDomain ?: throw RepositoryFetchException("For Rent fetch failed, response is empty")
                    } else null
                } ?: throw RepositoryFetchException("For Rent fetch failed, response is empty")
            },
            onQueryEvent = ::onQueryEventAboveTheFold
        )
    }

    /**
     * Runs only after a successful above-the-fold load, so the repository domain read inside the
     * mapper already reflects that load.
     */
    private suspend fun fetchBelowTheFold(
        item: HomeMapItem,
        ssid: String?,
        scope: CoroutineScope,
    ): HdpFetchResponse<PropertyDomain> {
        // Contact form user data is requested in parallel with the query and awaited only inside
        // the mapper; when the property is null the Deferred is never awaited but still runs in
        // scope.
        val rcfsDataDeffered = scope.async {
            contactFormRepository.getUserData(
                item.zpid,
                ssid,
                isInstantTourEnabled = item.home.isInstantTourEnabled,
            )
        }
        return apolloQueryIssuer.fetchWithApolloQuery(
            {
                // Feature flags are read each time the query is built, so flag changes apply to
                // the next fetch.
                ForRentHubAndSpokeBelowTheFoldQuery(
                    item.zpid.toString(),
                    Optional.presentIfNotNull(ssid),
                    Optional.present(featureFlagManager.getFeatureFlag(RentalHdpBooleanFeatureFlag.ANDROID_FRHDP_FULLSCREEN_CONTACT_FORM)),
                    Optional.present(featureFlagManager.getFeatureFlag(RentalHdpBooleanFeatureFlag.ANDROID_RENTAL_LINKS))
                )
            },
            { response ->
                (response.data as? ForRentHubAndSpokeBelowTheFoldQuery.Data)?.let { data ->
                    val property = data.property

                    if (property != null) {
                        // The current domain is read after the response arrives rather than when
                        // the query starts, so the builder merges into whatever the repository
                        // holds at that moment.
                        val currentDomain = hdpRepository.propertyDomain
                        val viewer = data.viewer
                        // Suspends the mapper until the contact form data is ready; a null
                        // RcfsData is passed on to the builder as is.
                        val rcfDataData: RcfsData? = rcfsDataDeffered.await()
                        val propertyDomain =
                            propertyDomainBuilder.convertToDomain(
                                currentDomain,
                                property,
                                viewer,
                                item,
                                rcfDataData,
                                data.contactedRentalsPageData
                            )
                        propertyDomain ?: throw RepositoryFetchException("For Rent fetch failed, response is empty")

                    } else null
                } ?: throw RepositoryFetchException("For Rent fetch failed, response is empty")
            },
            onQueryEvent = ::onQueryEventBelowTheFold
        )
    }

    /**
     * Only ApolloQuerySuccess is logged, with its time and the ForRentHDP variant; every other
     * event is ignored.
     */
    private fun onQueryEventAboveTheFold(event: HdpRepositoryEvent) {
        when (event) {
            is HdpRepositoryEvent.ApolloQuerySuccess ->
                hdpTelemetryUseCase.logEventWithAdditionalDatadogInfo(
                    "RentalHDP.aboveTheFoldQueryLoadSuccess",
                    null,
                    HdpVariant.ForRentHDP,
                    event.time
                )

            else -> {
                // No op
            }
        }
    }

    /**
     * Mirrors the above-the-fold handler but logs under the below-the-fold event name, so the two
     * query timings can be told apart.
     */
    private fun onQueryEventBelowTheFold(event: HdpRepositoryEvent) {
        when (event) {
            is HdpRepositoryEvent.ApolloQuerySuccess ->
                hdpTelemetryUseCase.logEventWithAdditionalDatadogInfo(
                    "RentalHDP.belowTheFoldQueryLoadSuccess",
                    null,
                    HdpVariant.ForRentHDP,
                    event.time
                )

            else -> {
                // No op
            }
        }
    }

    companion object
}
