/*
 * Defines the home lookup contract: a callback call that can be cancelled and a suspend call. Both
 * take a HomeLookupApiInput and end in a PropertyInfoContainer or a HomeLookupApiError. The input
 * names what to look up and carries sort, satellite-image and filter options; a building is given
 * as a BuildingInput holding its LocationInput. The sort and image defaults come from the
 * companion, and getErrorByCode turns numeric codes back into enum values.
 */
package com.galvedex.android.webservices.hdp.lookup

import com.squareup.moshi.JsonClass
import com.galvedex.android.data.DebugRulesFilter
import com.galvedex.android.data.HomeInfoContainer
import com.galvedex.android.data.PropertyInfoContainer
import com.galvedex.android.data.ServerSortOrder
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.IApiCallback
import com.galvedex.android.webservices.api.ICancellableApi
import com.galvedex.android.webservices.api.IGetError
import com.galvedex.android.webservices.api.homelookuplist.HomeLookupListApi
import com.galvedex.android.webservices.property.ListingCategoryFilter
import com.galvedex.android.webservices.property.SatelliteViewFilters

/**
 * Looks up homes (by zpid) and buildings (by lot id and location) on the v3 mobile-search
 * endpoint, with a callback or as a suspend call.
 */
interface HomeLookupApi : HomeLookupListApi {

    companion object {
        val DEFAULT_SORT_ORDER = ServerSortOrder.DEFAULT
        /**
         * Holds the same 390x260 sizes and zoom 19 that PropertySearchApiInput uses as string
         * defaults.
         */
        val DEFAULT_SATELLITE_VIEW_FILTER = SatelliteViewFilters("390x260", 19, "390x260")
    }

    /**
     * The returned ICancellableApi lets the caller stop the call; the result arrives through the
     * callback.
     */
    fun callHomeLookupV3(input: HomeLookupApiInput, callback: IHomeLookupApiV3Callback): ICancellableApi

    /**
     * Returns the result or the error directly instead of through a callback.
     */
    suspend fun callHomeLookupV3Suspend(input: HomeLookupApiInput): ApiResponse<PropertyInfoContainer, HomeLookupApiError>

    /**
     * Either coordinate may be null.
     */
    @JsonClass(generateAdapter = true)
    data class LocationInput(val latitude: Double?,
                             val longitude: Double?)

    /**
     * Unlike LocationInput, both buildingId and location are required here.
     */
    @JsonClass(generateAdapter = true)
    data class BuildingInput(val buildingId: Long,
                             val location: LocationInput)

    /**
     * Arrays compare by reference in the generated equals and hashCode, so two inputs with equal
     * array contents are unequal.
     */
    data class HomeLookupApiInput @JvmOverloads constructor(val zpidList: Array<Int>? = null,
                                  var sortOrder: ServerSortOrder = DEFAULT_SORT_ORDER,
                                  val homeStatuses: Array<String>? = null,
                                  val satelliteViewFilters: SatelliteViewFilters =
                                      DEFAULT_SATELLITE_VIEW_FILTER,
                                  var listingCategoryFilter: ListingCategoryFilter? = null,
                                  val buildings: Array<BuildingInput>? = null,
                                  val debugRulesFilter: DebugRulesFilter? = null,
                                  var showAllFirstPartyPhotos: Boolean? = null,
                                  val enableRestrictedListings: Boolean? = null) {

        // Runs after the constructor assigns sortOrder, so only the value passed in is rewritten.
        // Setting sortOrder to RELEVANCE later is kept as it is.
        init {
            // Sort by relevance is replaced with sort by recently changed.
            if (sortOrder == ServerSortOrder.RELEVANCE) {
                sortOrder = ServerSortOrder.RECENTLY_CHANGED
            }
        }

        // Declared outside the constructor, so the data-class equals, hashCode, toString and copy
        // ignore it, and a copy starts with null here.
        var data: Any? = null
    }

    /**
     * Takes the same input and error as IHomeLookupApiV3Callback, but its result is a
     * HomeInfoContainer.
     */
    interface IHomeLookupApiCallback: IApiCallback<HomeLookupApiInput, HomeInfoContainer, HomeLookupApiError>

    interface IHomeLookupApiV3Callback: IApiCallback<HomeLookupApiInput, PropertyInfoContainer, HomeLookupApiError>

    /**
     * The codes mix HTTP statuses (400, 500) with negative codes for local failures.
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
             * Any code without a match, e.g. 404, is logged and mapped to SERVER_ERROR rather than
             * failing.
             */
            fun getErrorByCode(errorCode: Int): HomeLookupApiError {
                // The first match in declaration order wins, so -3 maps to RESPONSE_PARSE_ERROR.
                for (error in values()) {
                    if (errorCode == error.mErrorCode) {
                        return error
                    }
                }

                ZLog.error("Invalid/untracked error code: $errorCode")
                return SERVER_ERROR
            }
        }
    }
}
