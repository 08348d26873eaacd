/*
 * Finds homes a user may claim, either near a geo point or at a typed address, and flags which of
 * them should show a claim button. The location path runs a property search sorted by nearness to
 * the point. The address path first resolves the text through query understanding limited to
 * addresses, then looks up the returned zpids through a callback API wrapped as a suspend call.
 * Both paths fetch the user's confirmed or verified claimed homes and share one mapping step that
 * sets the button flag on each item. A missing response at any step yields an empty list rather
 * than an error.
 */
package com.galvedex.android.feature.claimhome.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.concurrency.pub.resumeIfActive
import com.galvedex.android.data.ClaimedHomeData
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.data.PageParams
import com.galvedex.android.data.PropertyInfoContainer
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.data.ServerSortOrder
import com.galvedex.android.propertysearch.PropertySearchApiController
import com.galvedex.android.ui.base.mappable.MappableItemContainerBuilderCompat
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.util.ZGeoPoint
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.queryunderstanding.QueryUnderstandingApiInput
import com.galvedex.android.webservices.api.queryunderstanding.ZGGraphQueryUnderstandingApi
import com.galvedex.android.webservices.api.util.getAddressZpids
import com.galvedex.android.webservices.gql.ZillowApolloResponse
import com.galvedex.android.webservices.hdp.integrations.GetZRectResults2Api
import com.galvedex.android.webservices.hdp.lookup.HomeLookupApi
import com.galvedex.android.webservices.property.PropertySearchResult
import com.galvedex.android.webservices.queries.zggraph.QueryUnderstandingQuery
import com.galvedex.android.webservices.queries.zggraph.type.SearchAssistanceResultType
import javax.inject.Inject
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Provides capability of retrieving [HomeMapItem] list of claimable homes.
 */
@StabilityInferred(parameters = 0)
class HomesToClaimUseCase @Inject constructor(
    private val propertySearchApiController: PropertySearchApiController,
    private val confirmedOrVerifiedClaimedHomeUseCase: ConfirmedOrVerifiedClaimedHomeUseCase,
    private val zgGraphQueryUnderstandingApi: ZGGraphQueryUnderstandingApi,
    private val homeLookupApi: HomeLookupApi,
    private val telemetry: Telemetry,
) {

    /**
     * Retrieves [HomeMapItem] list from a LatLong for claiming a home.
     *
     * @param location the location with valid geoPoint, LatLong
     */
    suspend fun getClaimableHomesByLocation(location: ZGeoPoint, filter: HomeSearchFilter): List<HomeMapItem> {
        // The search is sorted by nearness to location, which is passed as the centre point
        // alongside the filter's listing category.
        val params = GetZRectResults2Api.PropertySearchApiInput(
            filter,
            ServerSortOrder.NEARBY,
            null,
            null,
            PageParams(10, 1),
            0,
            location,
            filter.listingCategoryFilter,
        )

        // A null bounds is only reported to telemetry; the search still runs with the same input.
        if (filter.bounds == null) {
            telemetry.logEvent(
                Telemetry.Event(
                    "Filter bounds is null",
                    mapOf("class_name" to "HomesToClaimUseCase"),
                ),
            )
        }

        val response: PropertySearchResult? = propertySearchApiController.requestPropertySuspend(params).response
        // A missing result or a result with no property container yields an empty list, and the
        // claimed-homes list is then never fetched.
        val propertyInfoContainer = response?.propertyContainer ?: return emptyList()
        val confirmedOrVerifiedClaimedHomes = confirmedOrVerifiedClaimedHomeUseCase.getConfirmedOrVerifiedClaimHomeList()
        return mapToClaimableHomeMapItems(propertyInfoContainer, confirmedOrVerifiedClaimedHomes)
    }

    /**
     * Retrieves each [HomeMapItem] list from an address for claiming a home.
     *
     * Could be multiple homes for the entered address, caused by shared address with a number range.
     *
     * @param address the entered text input for the address
     */
    suspend fun getClaimableHomesByAddress(address: String): List<HomeMapItem> {
        // run a query understanding call first
        val lookupAddressLocationQuery = lookUpAddressLocation(address) ?: return emptyList()
        // The zpids are discarded here; this only stops early when the lookup found none, so
        // retrievePropertiesAtLocation is not called without zpids.
        lookupAddressLocationQuery.getAddressZpids() ?: return emptyList()
        val response = retrievePropertiesAtLocation(lookupAddressLocationQuery)
        // A null ApiResponse or a null payload inside it, which covers a lookup error, gives an
        // empty list.
        val propertyInfoContainer = response?.response ?: return emptyList()
        val confirmedOrVerifiedClaimedHomes = confirmedOrVerifiedClaimedHomeUseCase.getConfirmedOrVerifiedClaimHomeList()
        return mapToClaimableHomeMapItems(propertyInfoContainer, confirmedOrVerifiedClaimedHomes)
    }

    /**
     * True when the item's zpid matches any claimed home's zpid; an empty list short-circuits to
     * false.
     */
    private fun isConfirmedOrVerifiedClaimed(
        homeMapItem: HomeMapItem,
        confirmedOrVerifiedClaimedHomes: List<ClaimedHomeData>,
    ): Boolean {
        if (confirmedOrVerifiedClaimedHomes.isEmpty()) {
            return false
        }
        return confirmedOrVerifiedClaimedHomes.any { it.zpid == homeMapItem.id.zpid }
    }

    /**
     * Resolves free-text address input to query-understanding data restricted to address results.
     */
    @Suppress("ReturnCount")
    private suspend fun lookUpAddressLocation(address: String): QueryUnderstandingQuery.Data? {
        val response =
            zgGraphQueryUnderstandingApi.queryUnderstanding(
                QueryUnderstandingApiInput(address, null),
                mutableListOf(SearchAssistanceResultType.ADDRESSES),
            )
                .execute()
        // A network failure is collapsed to null, which makes getClaimableHomesByAddress return an
        // empty list; a successful response may still carry null data.
        return when (response) {
            is ZillowApolloResponse.NetworkFailure -> {
                null
            }
            is ZillowApolloResponse.Response -> {
                response.response.data
            }
        }
    }

    /**
     * Turns the callback-based home lookup into a suspend call that returns the lookup's response
     * for the zpids found in the query data.
     */
    private suspend fun retrievePropertiesAtLocation(
        response: QueryUnderstandingQuery.Data,
    ): ApiResponse<out PropertyInfoContainer, out HomeLookupApi.HomeLookupApiError>? {
        val zpids = response.getAddressZpids()
        // If the query data has no zpids, the input gets a null array; the address path checks for
        // zpids before calling this.
        val input = HomeLookupApi.HomeLookupApiInput(zpids?.toTypedArray())

        // The coroutine stays suspended until onApiCallEnd hands the response back.
        return suspendCancellableCoroutine { continuation ->
            homeLookupApi.callHomeLookupV3(
                input,
                object : HomeLookupApi.IHomeLookupApiV3Callback {
                    // Nothing is done when the call starts; only onApiCallEnd resumes the caller.
                    override fun onApiCallStart(input: HomeLookupApi.HomeLookupApiInput) {
                    }

                    override fun onApiCallEnd(
                        input: HomeLookupApi.HomeLookupApiInput,
                        response: ApiResponse<out PropertyInfoContainer, out HomeLookupApi.HomeLookupApiError>,
                    ) {
                        continuation.resumeIfActive(response)
                    }
                },
            )
        }
    }

    /**
     * Builds mappable items from the property container, keeps only HomeMapItem entries, and sets
     * the claim-button flag on each one in place.
     */
    private fun mapToClaimableHomeMapItems(
        propertyInfoContainer: PropertyInfoContainer,
        confirmedOrVerifiedClaimedHomes: List<ClaimedHomeData>,
    ): List<HomeMapItem> {
        val mappableContainer =
            MappableItemContainerBuilderCompat()
                .setProperties(propertyInfoContainer).build()

        // The flag is true only when the home is neither already claimed nor a rental. For
        // example, a for-sale home whose zpid is in the claimed list gets false, an unclaimed
        // rental gets false, and an unclaimed for-sale home gets true. Entries that are not
        // HomeMapItem are dropped.
        return mappableContainer.asSequence().filterIsInstance<HomeMapItem>()
            .onEach { item ->
                item.homeInfoViewShouldShowClaimHomeButton =
                    !isConfirmedOrVerifiedClaimed(item, confirmedOrVerifiedClaimedHomes) &&
                    item.saleStatus != SaleStatus.RENTAL
            }
            .toList()
    }
}
