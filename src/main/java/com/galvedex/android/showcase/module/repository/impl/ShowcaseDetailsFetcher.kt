/*
 * Loads the showcase home-details data for a home map item and turns it into a load result for the
 * screen. fetchDetails starts the above-the-fold GraphQL query through showcaseApolloFetcher and
 * waits for it. On the first load it then subscribes to favorite, tag and hidden-home updates, and
 * it always starts the street view eligibility check. After a successful query it starts every
 * injected async loader, then emits an analytics event and returns the result. The query's
 * response handler only accepts data for a showcase listing that has photos, floors and rooms.
 * Accepted data becomes a PropertyDomain whose parts follow the hub-and-spoke loading
 * placeholders, and failures other than cancellation go to showcaseQueryFailureHandler.
 */
package com.galvedex.android.showcase.module.repository.impl

import com.apollographql.apollo.api.Error
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.http.HttpHeader
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.favorites.FavoriteStateManager
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.copyWith
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.framework.domain.repository.RepositoryFetchException
import com.galvedex.android.hdp.framework.ui.HdpLoadResult
import com.galvedex.android.hdp.homedetails.domain.HomeDomain
import com.galvedex.android.hdp.query.issuer.ApolloQueryIssuer
import com.galvedex.android.hdp.streetview.StreetViewManager
import com.galvedex.android.hiddenhomes.HideHomeManager
import com.galvedex.android.re.ui.homedetailsscreen.domain.HdpFetchResponse
import com.galvedex.android.re.ui.homedetailsscreen.repository.event.HdpRepositoryEvent
import com.galvedex.android.re.ui.homedetailsscreen.usecase.MortgageDataUseCase
import com.galvedex.android.showcase.analytics.ShowcaseAnalyticsEventHandler
import com.galvedex.android.showcase.domain.ShowcaseMappableItemDomain
import com.galvedex.android.showcase.module.hubandspoke.ShowcaseHubAndSpokeDomainBuilder
import com.galvedex.android.showcase.module.persistentmediatabs.experimentation.PersistentMediaTabsTreatmentUseCase
import com.galvedex.android.showcase.module.repository.ShowcaseApolloFetcher
import com.galvedex.android.showcase.module.repository.ShowcaseAsyncDataLoader
import com.galvedex.android.showcase.module.repository.ShowcaseDetailsFetcherInterface
import com.galvedex.android.showcase.module.repository.ShowcaseQueryFailureHandler
import com.galvedex.android.showcase.module.repository.ShowcaseSynchronousDataLoader
import com.galvedex.android.showcase.module.repository.impl.anaytics.ShowcaseRepositoryAnalyticsEvent
import com.galvedex.android.showcase.module.repository.impl.usecase.HdpWebViewUriUseCase
import com.galvedex.android.showcase.module.repository.statebuilder.ShowcasePropertyDomainBuilder
import com.galvedex.android.showcase.zggraph.ShowcaseHDPQuery
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.MappableItemExtensions
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.webservices.queries.zggraph.type.ContactButtonActionType
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Bound in the view-model scope both as the details fetcher and as a synchronous data loader, so
 * loadData and fetchDetails share the same query and mapping path; asyncDataLoaders receives every
 * ShowcaseAsyncDataLoader contributed to the set.
 */
@ContributesBinding(AnvilHdpComposeViewModelScope::class, boundType = ShowcaseDetailsFetcherInterface::class)
@ContributesBinding(AnvilHdpComposeViewModelScope::class, boundType = ShowcaseSynchronousDataLoader::class)
class ShowcaseDetailsFetcher @Inject constructor(
    private val hdpRepository: HdpRepository,
    private val favoriteStateManager: FavoriteStateManager,
    private val hideHomeManager: HideHomeManager,
    private val streetViewManager: StreetViewManager,
    private val apolloQueryIssuer: ApolloQueryIssuer,
    private val showcasePropertyDomainBuilder: ShowcasePropertyDomainBuilder,
    private val showcaseHubAndSpokeDomainBuilder: ShowcaseHubAndSpokeDomainBuilder,
    private val mortgageDataUseCase: MortgageDataUseCase,
    private val showcaseApolloFetcher: ShowcaseApolloFetcher,
    private val hdpWebViewUriUseCase: HdpWebViewUriUseCase,
    private val showcaseAnalyticsEventHandler: ShowcaseAnalyticsEventHandler,
    internal val persistentMediaTabsTreatmentUseCase: PersistentMediaTabsTreatmentUseCase,
    private val showcaseQueryFailureHandler: ShowcaseQueryFailureHandler,
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val asyncDataLoaders: Set<@JvmSuppressWildcards ShowcaseAsyncDataLoader>,
) : ShowcaseDetailsFetcherInterface, ShowcaseSynchronousDataLoader {

    /**
     * The above-the-fold query alone, through [apolloQueryIssuer]; the showcase demo details
     * fetcher runs it on a demo's own client.
     */
    override suspend fun loadData(
        apolloQueryIssuer: ApolloQueryIssuer,
        item: HomeMapItem,
        ssid: String?,
    ): HdpFetchResponse<PropertyDomain> =
        fetchHubAndSpokeAboveTheFold(apolloQueryIssuer, item, ssid, null)

    /**
     * Only a HomeMapItem is loaded; any other item type returns a Failure with
     * showcase_error_no_data and starts no query, subscription or loader.
     */
    override suspend fun fetchDetails(
        scope: CoroutineScope,
        item: MappableItem,
        ssid: String?,
        overriddenWebViewUrl: String?,
        deepLinkUrl: String?,
        isInitialLoad: Boolean
    ): HdpLoadResult {
        return when (item) {
            is HomeMapItem -> {
                try {
                    // The query runs as a child of the caller's scope and is awaited at once, so
                    // the steps below always see a finished response.
                    val hubAndSpokeAboveTheFoldQuery = scope.async {
                        fetchHubAndSpokeAboveTheFold(apolloQueryIssuer, item, ssid, overriddenWebViewUrl)
                    }

                    // Any exception that reaches this await is caught by the outer catch, which
                    // reports it and returns a no-data failure.
                    val showcaseQueryResult = hubAndSpokeAboveTheFoldQuery.await()

                    // Subscribe to favorites and batch tags updates, then to hidden home updates
                    if (isInitialLoad) {
                        // The transform reads the ShowcaseMappableItemDomain part; Loading, Error
                        // or a missing entry all give null, which leaves the domain unchanged.
                        favoriteStateManager.subscribeToFavoriteAndTagUpdates(
                            scope = scope
                        ) { domain, _, batchedTags ->
                            val showcase = when (
                                val result = domain?.domainPartResults
                                    ?.get(ShowcaseMappableItemDomain::class.defaultIdentifier())
                            ) {
                                is DomainPartResult.Success -> result.domainPart as? ShowcaseMappableItemDomain
                                is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
                            }
                            // When the part holds a mappable item, its favorite flag and the
                            // batched tags are copied into the domain, and that copy is returned
                            // instead of the original.
                            showcase?.mappableItem?.let { mappableItem ->
                                return@subscribeToFavoriteAndTagUpdates updateModifiableStatus(
                                    propertyDomain = domain,
                                    mappableItem = mappableItem,
                                    tags = batchedTags
                                )
                            }
                            domain
                        }

                        // The favorite, tag and hidden-home subscriptions are made only when
                        // isInitialLoad is true, while the street view check below runs on every
                        // call.
                        hideHomeManager.subscribeToHiddenHomeUpdates(scope)
                    }

                    // Start fetching street view eligibility
                    streetViewManager.fetchStreetViewEligibility(scope)

                    // An Error response skips the async loaders, so extra data is only requested
                    // for a listing that passed validation.
                    if (showcaseQueryResult is HdpFetchResponse.Success) {
                        try {
                            // Each loader gets its own coroutine on the io dispatcher, so the
                            // loaders run alongside each other and fetchDetails returns without
                            // waiting for them.
                            asyncDataLoaders.forEach { asyncLoader ->
                                scope.launch(dispatcherProvider.io) {
                                    asyncLoader.loadData(item, ssid)
                                }
                            }
                        } catch (e: Exception) {
                            logQueryFailure(e)
                        }
                    }
                    handleResponse(
                        response = showcaseQueryResult,
                        homeMapItem = item,
                        deepLinkUrl = deepLinkUrl
                    )
                } catch (e: Exception) {
                    // Cancellation is not reported, but the call still returns a no-data failure.
                    logQueryFailure(e)
                    HdpLoadResult.Failure(R.string.showcase_error_no_data)
                }
            }
            else -> HdpLoadResult.Failure(R.string.showcase_error_no_data)
        }
    }

    /**
     * Returns null for a null domain. Otherwise the copy takes isFavorite from the mappable item
     * and sets userTags on the HomeDomain part; when that part is not a Success, copyWith receives
     * null.
     */
    private fun updateModifiableStatus(
        propertyDomain: PropertyDomain?,
        mappableItem: MappableItem,
        tags: List<String>
    ) = propertyDomain?.copy(
        isFavorite = mappableItem.isFavorite,
        domainPartResults = propertyDomain.domainPartResults.copyWith(
            when (val result = propertyDomain.domainPartResults[HomeDomain::class.defaultIdentifier()]) {
                is DomainPartResult.Success -> result.domainPart as? HomeDomain
                is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
            }?.copy(
                userTags = tags
            )
        )
    )

    /**
     * Cancellation is not a query failure, so it returns before reporting; everything else is
     * reported under the "aboveTheFold" query type with the exception's message.
     */
    private suspend fun logQueryFailure(e: Exception) {
        if (e is CancellationException) return
        showcaseQueryFailureHandler.reportQueryFailure(e.message, "aboveTheFold")
    }

    @Suppress("ReturnCount", "ThrowsCount") // Ignore detekt warning for throwing/returning responses directly
    private fun handleResponse(
        response: HdpFetchResponse<PropertyDomain>,
        homeMapItem: HomeMapItem,
        deepLinkUrl: String?
    ): HdpLoadResult {
        // An Error maps straight to a no-data failure with no analytics; only a Success fires
        // OnDataLoadSuccess with the initial item and deep link.
        return when (response) {
            is HdpFetchResponse.Error -> HdpLoadResult.Failure(R.string.showcase_error_no_data)
            is HdpFetchResponse.Success -> {
                showcaseAnalyticsEventHandler
                    .handle(
                        ShowcaseRepositoryAnalyticsEvent.OnDataLoadSuccess(
                            initialMapItem = homeMapItem,
                            showcaseHdpData = response.data,
                            deepLinkUrl = deepLinkUrl
                        )
                    )

                // A listing with no photo URLs still loads: for example, an empty photoUrls list
                // gives Success(showcase_error_photos), while any non-empty list gives
                // Success(null).
                HdpLoadResult.Success(if (response.data.photoUrls.isEmpty()) R.string.showcase_error_photos else null)
            }
        }
    }

    @Suppress("FunctionMaxLength")
    private suspend fun fetchHubAndSpokeAboveTheFold(
        apolloQueryIssuer: ApolloQueryIssuer,
        item: HomeMapItem,
        ssid: String?,
        overriddenWebViewUrl: String?
    ): HdpFetchResponse<PropertyDomain> {
        // The query is built in a lambda from the item's zpid as a string, the ssid (absent when
        // null), the contact and tour form action types, and two flags. One flag is the paid
        // new-construction check, and the other is the persistent media tabs treatment.
        return showcaseApolloFetcher.fetchWithApolloQuery(
            apolloQueryIssuer = apolloQueryIssuer,
            getQuery = {
                ShowcaseHDPQuery(
                    zpid = item.zpid.toString(),
                    ssid = Optional.presentIfNotNull(ssid),
                    supportedActionTypes = listOf(
                        ContactButtonActionType.LaunchContactForm,
                        ContactButtonActionType.LaunchTourForm
                    ),
                    includeNewConstructionData = MappableItemExtensions.isPaidNewConstruction(item),
                    includePersistentMediaTabs =
                        persistentMediaTabsTreatmentUseCase.isPersistentMediaTabsEnabled()
                )
            },
            responseHandler = { response ->
                (response.data as? ShowcaseHDPQuery.Data)?.takeIf { !response.hasErrors() }
                    ?.let { data ->
                        when (
                            val result = mapShowcaseQueryDataToResult(
                                homeMapItem = item,
                                showcaseQueryDataResult = HdpFetchResponse.Success(data),
                                overriddenWebViewUrl = overriddenWebViewUrl
                            )
                        ) {
                            is HdpFetchResponse.Error -> throw result.exception
                            is HdpFetchResponse.Success -> result.data
                        }
                    } ?: throw RepositoryFetchException(
                    response.errors?.let {
                        // Here the errors list is non-null, so its toString becomes the exception
                        // message; the fallback message is used only when errors is null.
                        it.toErrorMessage()
                    } ?: "response.data is null or not of type ${ShowcaseHDPQuery.Data::class.simpleName}"
                )
            },
            onQueryEvent = { event ->
                when (event) {
                    is HdpRepositoryEvent.ApolloQueryFailure -> {
                        // Only ApolloQueryFailure events are reported, under the same
                        // "aboveTheFold" type used by logQueryFailure; other events are ignored.
                        showcaseQueryFailureHandler
                            .reportQueryFailure(
                                errorMessage = event.errorMessage,
                                queryType = "aboveTheFold"
                            )
                    }
                    else -> Unit
                }
            },
            httpHeaders = listOf(
                HttpHeader(
                    HEADER_KEY,
                    HEADER_VALUE
                )
            )
        )
    }

    /**
     * A null list gives the literal "[]".
     */
    private fun List<Error>?.toErrorMessage() =
        this?.toString() ?: "[]"

    private suspend fun mapShowcaseQueryDataToResult(
        homeMapItem: HomeMapItem,
        showcaseQueryDataResult: HdpFetchResponse<ShowcaseHDPQuery.Data?>,
        overriddenWebViewUrl: String?
    ): HdpFetchResponse<PropertyDomain> {
        // The Error branch passes its input through unchanged; in this file the only caller always
        // passes a Success.
        return when (showcaseQueryDataResult) {
            is HdpFetchResponse.Error -> showcaseQueryDataResult
            is HdpFetchResponse.Success -> showcaseQueryDataResult.data
                ?.takeIf {
                    // The flag must be exactly true: a null property, a null flag or false all
                    // fall through to the "isShowcaseListing is false" error.
                    it.property?.isShowcaseListing == true
                }?.let {
                    when {
                        // If any one of the three sections is null or empty, the whole response is
                        // an error, even when the other two are present.
                        isMissingPhotos(it) ||
                            isMissingFloors(it) ||
                            isMissingRooms(it) -> HdpFetchResponse.Error(
                            exception = RepositoryFetchException(
                                message = "Missing Showcase data for photos, floors, and/or rooms"
                            )
                        )

                        else -> {
                            // The Canadian-property flag comes from the home. The
                            // built domain's parts are added after the hub-and-spoke
                            // loading placeholders.
                            showcasePropertyDomainBuilder.convertToDomain(
                                mappableItem = homeMapItem,
                                showcaseQueryData = it,
                                isCanadianProperty = homeMapItem.home.isCanadianProperty,
                                mortgage = with(
                                    mortgageDataUseCase.getMortgageData(
                                        homeInfo = homeMapItem.home
                                    )
                                ) {
                                    // Only the formatted total payment from the mortgage data
                                    // reaches the domain. The web-view URI below uses the
                                    // overridden URL when given, or else one built from the item.
                                    currencyFormatted(totalPayment)
                                },
                                webViewUri = overriddenWebViewUrl
                                    ?: hdpWebViewUriUseCase.constructUri(homeMapItem, null, false, null)
                            ).let { domain ->
                                HdpFetchResponse.Success(
                                    data = domain.copy(
                                        domainPartResults = showcaseHubAndSpokeDomainBuilder.asLoading() +
                                            domain.domainPartResults
                                    )
                                )
                            }
                        }
                    }
                } ?: HdpFetchResponse.Error(
                exception = RepositoryFetchException(
                    message = "isShowcaseListing is false for showcase variant"
                )
            )
        }
    }

    /**
     * A null showcase, fragment or photo list counts as missing, the same as an empty list; the
     * floor and room checks below work the same way.
     */
    private fun isMissingPhotos(data: ShowcaseHDPQuery.Data): Boolean =
        data.showcase?.showcasePhotosFragment?.photos.isNullOrEmpty()

    private fun isMissingFloors(data: ShowcaseHDPQuery.Data): Boolean =
        data.showcase?.showcaseFloorsFragment?.floors.isNullOrEmpty()

    private fun isMissingRooms(data: ShowcaseHDPQuery.Data): Boolean =
        data.showcase?.showcaseRoomsFragment?.roomsV2.isNullOrEmpty()

    /**
     * This header is attached to every above-the-fold request, whichever entry point starts it.
     */
    private companion object {
        private const val HEADER_KEY = "x-z-enable-oauth-conversion"
        private const val HEADER_VALUE = "true"
    }
}
