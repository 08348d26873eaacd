/*
 * Turns a mixed array of mappable item ids into one home-lookup request and turns its reply back
 * into the caller's callback. callGetMappableItems splits the ids into zpids and building inputs,
 * stops early when there are none, and otherwise sends the V3 lookup with the current server sort
 * order. The lookup's reply becomes either a mapped error or a container of items, and it is
 * always reported against the caller's original input.
 */
package com.galvedex.android.re.ui.mapitem

import com.galvedex.android.data.PropertyInfoContainer
import com.galvedex.android.re.ui.mapitem.GetMappableItemsApi.GetMappableItemsApiError
import com.galvedex.android.re.ui.mapitem.GetMappableItemsApi.GetMappableItemsApiInput
import com.galvedex.android.ui.base.mappable.MappableItemContainer
import com.galvedex.android.ui.base.mappable.MappableItemUtil
import com.galvedex.android.ui.base.mappable.building.BuildingMapItemId
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId
import com.galvedex.android.ui.base.util.SortOrderUtil
import com.galvedex.android.webservices.ZillowWebServiceClient
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.hdp.core.ShouldQueue
import com.galvedex.android.webservices.hdp.lookup.HomeLookupApi
import com.galvedex.android.webservices.hdp.lookup.HomeLookupApi.BuildingInput
import com.galvedex.android.webservices.hdp.lookup.HomeLookupApi.HomeLookupApiInput
import com.galvedex.android.webservices.hdp.lookup.HomeLookupApi.LocationInput
import com.galvedex.android.webservices.hdp.lookup.RetrofitHomeLookupApi
import com.galvedex.android.webservices.property.HomeDetailsUriParameters
import retrofit2.Retrofit

/**
 * Looks the ids up on the home-lookup endpoint (zpids for homes, lot and location for buildings)
 * and hands back each property found as a mappable item. Ids of other kinds are not sent.
 */
class RetrofitGetMappableItemsApi(retrofit: Retrofit, shouldQueue: ShouldQueue) : GetMappableItemsApi {

    /**
     * Built once per instance; whether Street View is available is read from the web service
     * client at that moment and not again.
     */
    private val homeLookupApi: HomeLookupApi = RetrofitHomeLookupApi(
        retrofit,
        shouldQueue,
        HomeDetailsUriParameters(true, "android", true, ZillowWebServiceClient.getInstance().isGoogleStreetViewAvailable)
    )

    override fun callGetMappableItems(
        input: GetMappableItemsApiInput,
        callback: GetMappableItemsApi.IGetMappableItemsApiCallback
    ) {
        // Start is reported before the early return below, so every call gets one start and one
        // end.
        callback.onApiCallStart(input)
        val zpids = input.mappableItemIds.filterIsInstance<HomeMapItemId>().map { it.zpid }
        val buildings = input.mappableItemIds.filterIsInstance<BuildingMapItemId>()
            .map { BuildingInput(it.lotId, LocationInput(it.latitude, it.longitude)) }
        // With no home or building ids, for example an empty array or only ids of other kinds, the
        // call ends at once with an empty container and no request is sent.
        if (zpids.isEmpty() && buildings.isEmpty()) {
            callback.onApiCallEnd(input, ApiResponse(MappableItemContainer()))
            return
        }
        // An empty id list is sent as null rather than as an empty array.
        val lookupInput = HomeLookupApiInput(
            zpidList = zpids.takeIf { it.isNotEmpty() }?.toTypedArray(),
            sortOrder = SortOrderUtil.serverSortOrder,
            buildings = buildings.takeIf { it.isNotEmpty() }?.toTypedArray()
        )
        homeLookupApi.callHomeLookupV3(lookupInput, object : HomeLookupApi.IHomeLookupApiV3Callback {
            // Left empty because start was already reported to the outer callback.
            override fun onApiCallStart(input: HomeLookupApiInput) {
            }

            override fun onApiCallEnd(
                lookup: HomeLookupApiInput,
                response: ApiResponse<PropertyInfoContainer, HomeLookupApi.HomeLookupApiError>
            ) {
                val error = response.error
                if (error != null) {
                    // Matched by numeric code: a lookup error with code 400 becomes BAD_REQUEST,
                    // and a code with no match becomes SERVER_ERROR; the HTTP code, message, data
                    // and throwable are copied as they are.
                    val mapped = GetMappableItemsApiError.values()
                        .firstOrNull { it.errorCode == error.mError.errorCode } ?: GetMappableItemsApiError.SERVER_ERROR
                    callback.onApiCallEnd(
                        input,
                        ApiResponse(ApiResponse.Error(mapped, error.mHttpErrorCode, error.mErrorMsg, error.mOptionalErrorData, error.mThrowable))
                    )
                    return
                }
                val items = MappableItemContainer()
                // A property that MappableItemUtil cannot turn into an item is skipped, and a null
                // response gives an empty container.
                response.response?.forEach { info ->
                    MappableItemUtil.getMappableItemNoThrow(info)?.let { items.add(it) }
                }
                callback.onApiCallEnd(input, ApiResponse(items))
            }
        })
    }
}
