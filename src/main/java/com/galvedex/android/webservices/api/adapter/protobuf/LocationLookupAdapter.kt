/*
 * Turns a location-lookup protobuf result into an ApiResponse holding either a
 * LocationLookupResult or a typed LocationLookupApiError. A zero response code is the only success
 * path. Even then, the result is rejected unless all four bounding coordinates pass the ZGeoRect
 * range checks. On success the result gets its region, its rectangle, any home zpids and the match
 * text, in that order.
 */
package com.galvedex.android.webservices.api.adapter.protobuf

import com.galvedex.android.util.ZGeoRect
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.adapter.IResponseAdapter
import com.galvedex.android.webservices.api.locationlookup.LocationLookupApi
import com.galvedex.android.webservices.parser.LocationLookupProtoBufParser
import com.galvedex.mobile.webservices.LocationLookup

import java.io.IOException
import java.util.ArrayList

class LocationLookupAdapter :
    IResponseAdapter<LocationLookup.LocationResult, LocationLookupProtoBufParser.LocationLookupResult, LocationLookupApi.LocationLookupApiError> {

    override fun adapt(response: LocationLookup.LocationResult): ApiResponse<LocationLookupProtoBufParser.LocationLookupResult, LocationLookupApi.LocationLookupApiError> {
        return try {
            // Zero is the success code; any other value skips all parsing and goes to the error
            // branch at the end.
            if (response.responseCode == 0) {
                val result = LocationLookupProtoBufParser.LocationLookupResult(response.responseCode, response.responseMessage)

                ZLog.info("LocationLookup() apiVer=" + response.apiVersion)

                val westLng = response.westLongitude
                val southLat = response.southLatitude
                val eastLng = response.eastLongitude
                val northLat = response.northLatitude

                result.setRegion(response.region)

                // One failing edge discards the whole result, including the region already set,
                // and returns INVALID_COORDINATES instead.
                if (ZGeoRect.isValidLongitude(westLng) && ZGeoRect.isValidLatitude(southLat) &&
                    ZGeoRect.isValidLongitude(eastLng) && ZGeoRect.isValidLatitude(northLat)) {
                    // The constructor takes north, east, south, west, so west -122.5, south 47.4,
                    // east -122.2 and north 47.8 become ZGeoRect(47.8, -122.2, 47.4, -122.5).
                    result.zGeoRect = ZGeoRect(northLat, eastLng, southLat, westLng)

                    // Parse out homes if passed back
                    val locationDisambiguationHomes = response.locationDisambiguationHomes
                    if (locationDisambiguationHomes != null && locationDisambiguationHomes.homesCount > 0) {
                        val homes = response.locationDisambiguationHomes
                        val homesList = homes.homesList
                        // The server's home count is stored as the total, while the zpids come
                        // from the list in its order; with no homes, neither value is set.
                        result.totalHomesAvailableOnServerCount = homes.homesCount

                        val zpids = ArrayList<Int>(homesList.size)
                        for (home in homesList) {
                            zpids.add(home.zpid)
                        }
                        result.setZpids(zpids)
                    }

                    // Match text stays null unless the field is present and non-empty, so an empty
                    // string is stored as null.
                    var matchText: String? = null
                    if (response.hasMatchText()) {
                        val matchTextCharSeq = response.getMatchText()
                        if (matchTextCharSeq.length > 0) {
                            matchText = response.getMatchText()
                        }
                    }
                    result.matchText = matchText
                    ApiResponse(result)
                } else {
                    ZLog.error("Error parsing LocationLookup response: Invalid coordinates!")
                    ApiResponse(ApiResponse.Error(LocationLookupApi.LocationLookupApiError.INVALID_COORDINATES,
                        200,"The coordinates returned from the lookup are not a valid lat/long",null))
                }
            } else {
                // The error type is looked up from the non-zero code, and the server's message is
                // passed through unchanged.
                ApiResponse(ApiResponse.Error(LocationLookupApi.LocationLookupApiError.getErrorByCode(response.responseCode),
                    200,response.responseMessage,null))
            }
        } catch (e: IOException) {
            ZLog.error("Error parsing LocationLookup response: $e")
            // An IOException carries no status or message, only RESPONSE_PARSE_ERROR.
            ApiResponse(ApiResponse.Error(LocationLookupApi.LocationLookupApiError.RESPONSE_PARSE_ERROR,
                null,null,null))
        }
    }
}
