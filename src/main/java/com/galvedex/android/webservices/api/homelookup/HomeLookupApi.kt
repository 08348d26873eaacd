/*
 * Declares the contract for the V3 home lookup call and the types it uses: the request input,
 * Moshi-serialisable location and building inputs, callback interfaces and an error enum. A caller
 * builds a HomeLookupApiInput, whose constructor swaps a relevance sort for a recently-changed
 * sort, then passes it with a callback to callHomeLookupV3 and gets back an ICancellableApi.
 * Failures map to HomeLookupApiError codes.
 */
package com.galvedex.android.webservices.api.homelookup

import com.squareup.moshi.JsonClass
import com.galvedex.android.data.HomeInfoContainer
import com.galvedex.android.data.PropertyInfoContainer
import com.galvedex.android.data.ServerSortOrder
import com.galvedex.android.util.ZGeoPoint
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.IApiCallback
import com.galvedex.android.webservices.api.ICancellableApi
import com.galvedex.android.webservices.api.IGetError
import com.galvedex.android.webservices.api.homelookuplist.HomeLookupListApi
import com.galvedex.android.webservices.retrofit.propertysearch.ListingCategoryFilter
import com.galvedex.android.webservices.retrofit.propertysearch.SatelliteViewFilters

interface HomeLookupApi: HomeLookupListApi {

    /**
     * Shared defaults used by the constructor parameters of HomeLookupApiInput.
     */
    companion object {
        val DEFAULT_SORT_ORDER = ServerSortOrder.DEFAULT
        val DEFAULT_SATELLITE_VIEW_FILTER = SatelliteViewFilters("390x260", 19, "390x260")
    }

    fun callHomeLookupV3(input: HomeLookupApiInput, callback: IHomeLookupApiV3Callback): ICancellableApi

    @JsonClass(generateAdapter = true)
    data class LocationInput(val latitude: Double?,
                             val longitude: Double?)

    @JsonClass(generateAdapter = true)
    data class BuildingInput(val buildingId: Long,
                             val location: LocationInput)

    data class HomeLookupApiInput @JvmOverloads constructor(val zpidList: Array<Int>? = null,
                                  val commuteDestination: ZGeoPoint? = null,
                                  var sortOrder: ServerSortOrder = DEFAULT_SORT_ORDER,
                                  val homeStatuses: Array<String>? = null,
                                  val satelliteViewFilters: SatelliteViewFilters =
                                      DEFAULT_SATELLITE_VIEW_FILTER,
                                  var listingCategoryFilter: ListingCategoryFilter? = null,
                                  var useV2Api: Boolean = false,
                                  val buildings: Array<BuildingInput>? = null) {

        init {
            when {
                // Sort by relevance is replaced with sort by recently changed.
                sortOrder == ServerSortOrder.RELEVANCE -> {
                    sortOrder = ServerSortOrder.RECENTLY_CHANGED
                }
            }
        }

        /**
         * Declared in the body rather than the constructor, so it is left out of the data class's
         * equals, hashCode, toString and copy.
         */
        var data: Any? = null
    }

    interface IHomeLookupApiCallback: IApiCallback<HomeLookupApiInput, HomeInfoContainer, HomeLookupApiError>

    interface IHomeLookupApiV3Callback: IApiCallback<HomeLookupApiInput, PropertyInfoContainer, HomeLookupApiError>

    /**
     * RESPONSE_PARSE_ERROR and EMPTY_RESPONSE share code -3, so a lookup by code can only return
     * RESPONSE_PARSE_ERROR, the one declared first.
     */
    enum class HomeLookupApiError(val mErrorCode: Int): IGetError<Any?> {
        SERVER_ERROR(-1),
        BAD_REQUEST(400),
        SERVICE_INTERNAL_ERROR(500),
        TIMEOUT(-2),
        RESPONSE_PARSE_ERROR(-3),
        EMPTY_RESPONSE(-3)
        ;

        override fun getErrorCode(): Int {
            return mErrorCode
        }

        companion object {
            /**
             * Scans entries in declaration order and returns the first with a matching code; an
             * unmatched code such as 404 is logged and becomes SERVER_ERROR.
             */
            fun getErrorByCode(errorCode: Int): HomeLookupApiError {
                for (error in values()) {
                    if (errorCode == error.mErrorCode) {
                        return error
                    }
                }

                ZLog.error("Invalid/untracked error code: $errorCode")
                return SERVER_ERROR // default
            }
        }
    }
}
