/*
 * Looks up locations by text or region id through the LocationLookup web service. lookup switches
 * between protocol versions 28 and 29 on input.shouldUseNewVersion. Version 28 sends a bounding
 * box around input.location, while version 29 sends view and user context fields instead. Commute
 * coordinates, the encoded legacy parameters and the street/satellite image settings are sent with
 * both versions. The call is logged through debugInfo, then queued with the inherited enqueue and
 * a LocationLookupAdapter.
 */
package com.galvedex.android.webservices.retrofit

import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.adapter.protobuf.LocationLookupAdapter
import com.galvedex.android.webservices.api.getzrect.GetZRectResults2Api
import com.galvedex.android.webservices.api.locationlookup.LocationLookupApi
import com.galvedex.android.webservices.data.ShouldQueue
import com.galvedex.mobile.webservices.LocationLookup
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

internal class RetrofitLocationLookupApi(retrofit: Retrofit, shouldQueue: ShouldQueue) :
        PXRetrofitApi<LocationLookupApi.LocationLookupApiError>(shouldQueue), LocationLookupApi {

    interface LocationLookupService {
        @GET("/web-services/LocationLookup")
        fun lookup(@Query("v") version: Int,
                   @Query("text") address: String?,
                   @Query("regionId") regionId: Int?,
                   @Query("southWest") southWest: String?,
                   @Query("northEast") northEast: String?,
                   @Query("viewState") viewState: String?,
                   @Query("viewCity") viewCity: String?,
                   @Query("viewZip") viewZip: String?,
                   @Query("userState") userState: String?,
                   @Query("userZip") userZip: String?,
                   @Query("userLat") userLat: Double?,
                   @Query("userLon") userLon: Double?,
                   @Query("priorSearches") priorSearches: String?,
                   @Query("commutelat") commuteLat: Double?,
                   @Query("commutelon") commuteLon: Double?,
                   @Query("commutemode") commuteMode: String?,
                   @Query("legacyHdpParams", encoded = true) legacyHdpParams: String,
                   @QueryMap streetAndSatParams: Map<String, String>): Call<LocationLookup.LocationResult>
    }

    private val mAdapter = LocationLookupAdapter()
    private val mRetrofit: Retrofit = retrofit
    private var mService: LocationLookupService = mRetrofit.create<LocationLookupService>(LocationLookupService::class.java)

    override fun lookup(input: LocationLookupApi.LocationLookupApiInput, callback: LocationLookupApi.ILocationLookupApiCallback) {
        var southWest: String? = null
        var northEast: String? = null
        val geoPoint = input.location
        // The box is built only for version 28; with version 29 or no location, both corners stay
        // null and are omitted. Example: a point at 40.0, -74.0 gives roughly southWest
        // "39.6,-74.4" and northEast "40.4,-73.6", a box 0.8 degrees wide on each axis.
        if (geoPoint != null && !input.shouldUseNewVersion) {
            southWest = "${geoPoint.latitude - 0.4},${geoPoint.longitude - 0.4}"
            northEast = "${geoPoint.latitude + 0.4},${geoPoint.longitude + 0.4}"
        }

        var commuteMode: String? = null
        // A drive destination always selects the driving mode; without one, the mode and both
        // commute coordinates are null and left out of the query.
        if (input.driveDestination != null) {
            commuteMode = HomeSearchFilter.CommuteMode.DRIVING.mode
        }

        // Search by region id first, then use address. Otherwise clear out the region id.
        val regionId : Int? = if (input.regionId != null && input.regionId != -1) input.regionId else null
        // Example: regionId 1234 with address "Seattle" sends only regionId=1234, while regionId
        // -1 or null sends text=Seattle; -1 is treated as no region.
        val address : String? = if (regionId == null) input.address else null

        // The version chosen here repeats the 29/28 rule used by debugInfo, so the two must change
        // together; without input street/satellite parameters, defaults of 390x260 images at
        // satellite zoom 19 are sent.
        val call = mService.lookup(
                if (input.shouldUseNewVersion) 29 else 28,
                address,
                regionId,
                southWest,
                northEast,
                if (input.shouldUseNewVersion) input.viewState else null,
                if (input.shouldUseNewVersion) input.viewCity else null,
                if (input.shouldUseNewVersion) input.viewZip else null,
                if (input.shouldUseNewVersion) input.userState else null,
                if (input.shouldUseNewVersion) input.userZip else null,
                if (input.shouldUseNewVersion) input.userLat else null,
                if (input.shouldUseNewVersion) input.userLon else null,
                if (input.shouldUseNewVersion) input.priorSearches else null,
                input.driveDestination?.zGeoPoint?.latitude,
                input.driveDestination?.zGeoPoint?.longitude,
                commuteMode,
                GetZRectResults2Api.LEGACY_URL_PARAMETERS_ENCODED,
                input.satelliteStreetViewParams ?: hashMapOf("svSize" to "390x260", "satSize" to "390x260", "satZoom" to "19")
        )

        ZLog.debug(debugInfo(input, southWest, northEast))
        enqueue("LocationLookup", input, call, callback, mAdapter)
    }

    override fun getError(error: Int): LocationLookupApi.LocationLookupApiError {
        return LocationLookupApi.LocationLookupApiError.getErrorByCode(error)
    }

    /**
     * The log line shows input.address and input.regionId as given, not the values left after the
     * region-versus-address choice, and shows the bounding box only for version 28.
     */
    private fun debugInfo(input: LocationLookupApi.LocationLookupApiInput, southWest: String?, northEast: String?): String {
        val infoBuilder = StringBuilder()

        infoBuilder.append("RetrofitLocationLookupApi v${if (input.shouldUseNewVersion) 29 else 28}")
        infoBuilder.append(" text: ${input.address} regionId: ${input.regionId}")

        if (input.shouldUseNewVersion) {
            infoBuilder.append(" viewCity: ${input.viewCity} viewState: ${input.viewState} viewZip: ${input.viewZip}")
            infoBuilder.append(" userLat: ${input.userLat} userLon: ${input.userLon} priorSearches: ${input.priorSearches}")
        } else {
            infoBuilder.append(" $southWest $northEast")
        }
        return infoBuilder.toString()
    }
}
