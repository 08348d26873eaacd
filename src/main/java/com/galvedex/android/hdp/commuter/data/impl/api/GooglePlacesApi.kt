/*
 * Wraps the Retrofit Places service, fetching the API key from the provider on every call and
 * passing the caller's session token through unchanged. Autocomplete results are biased toward a
 * rectangle around the start coordinate. Its corners come from stepping a fixed angular distance
 * to the southwest (225°) and to the northeast (45°). Details requests always ask for every entry
 * in GooglePlaceFields.
 */
package com.galvedex.android.hdp.commuter.data.impl.api

import com.galvedex.android.hdp.commuter.data.GooglePlacesApiKeyProvider
import com.galvedex.android.hdp.commuter.data.impl.model.AutocompletePredictionResponse
import com.galvedex.android.hdp.commuter.data.impl.model.GooglePlaceFields
import com.galvedex.android.hdp.commuter.data.impl.model.GooglePlaceResponse
import com.galvedex.android.hdp.commuter.data.impl.retrofit.GooglePlacesRetrofitService
import javax.inject.Inject
import kotlin.math.asin
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

class GooglePlacesApi @Inject constructor(
    private val googlePlacesRetrofitService: GooglePlacesRetrofitService,
    private val googlePlacesApiKeyProvider: GooglePlacesApiKeyProvider
) {
    suspend fun googlePlacesAutocompleteQuery(
        input: String,
        sessionToken: String,
        startLat: Double,
        startLng: Double
    ): AutocompletePredictionResponse {
        // The same sessionToken should be reused for the details call that follows, so both
        // requests are grouped as one session.
        return googlePlacesRetrofitService.googleMapsAutocomplete(
            input = input,
            apiKey = googlePlacesApiKeyProvider.apiKey(),
            sessionToken = sessionToken,
            locationBias = getLocationBias(startLat, startLng)
        )
    }

    suspend fun getGooglePlaceDetails(
        placeId: String,
        sessionToken: String
    ): GooglePlaceResponse {
        return googlePlacesRetrofitService.getGooglePlaceDetails(
            placeId = placeId,
            apiKey = googlePlacesApiKeyProvider.apiKey(),
            sessionToken = sessionToken,
            fields = GooglePlaceFields.entries.joinToString(separator = ",") { it.queryName }
        )
    }

    private fun getLocationBias(startLat: Double, startLng: Double): String {
        val lowerLeft = locationWithBearing(225.0, startLat, startLng)
        val upperRight = locationWithBearing(45.0, startLat, startLng)
        // The southwest corner comes before the northeast corner, each written as
        // latitude,longitude, e.g. "rectangle:lat1,lng1|lat2,lng2".
        return String.format("rectangle:%s,%s|%s,%s", lowerLeft.first, lowerLeft.second, upperRight.first, upperRight.second)
    }

    // Destination point on a sphere from a start point, a bearing and a fixed angular distance
    private fun locationWithBearing(bearing: Double, latitude: Double, longitude: Double): Pair<Double, Double> {
        // Bearing is measured clockwise from north, so 45 is northeast and 225 is southwest.
        val bearingRad = Math.PI * bearing / 180.0

        val latitudeRad = Math.PI * latitude / 180.0
        val longitudeRad = Math.PI * longitude / 180.0

        // This is the great-circle destination formula, with ANGULAR_DISTANCE as the arc length in
        // radians.
        val newLatitudeRad = asin(sin(latitudeRad) * cos(ANGULAR_DISTANCE) + cos(latitudeRad) * sin(ANGULAR_DISTANCE) * cos(bearingRad))
        val newLongitudeRad = longitudeRad + atan2(
            sin(bearingRad) * sin(ANGULAR_DISTANCE) * cos(latitudeRad),
            cos(ANGULAR_DISTANCE) - sin(latitudeRad) * sin(newLatitudeRad)
        )

        // Converts back to degrees with latitude first, matching how getLocationBias reads first
        // and second.
        return Pair(
            180.0 * newLatitudeRad / Math.PI,
            180.0 * newLongitudeRad / Math.PI
        )
    }

    private companion object {
        // Angular distance in radians used to size the location bias rectangle
        private const val ANGULAR_DISTANCE = 0.025253273381850384
    }
}
