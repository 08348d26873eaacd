package com.galvedex.android.webservices.okhttp

import com.galvedex.android.webservices.api.ICancellableApi
import com.galvedex.android.webservices.api.adapter.json.AmenityLookupAdapter
import com.galvedex.android.webservices.api.amenity.AmenityApi
import com.galvedex.android.webservices.api.amenity.AmenityApi.AmenityApiError
import java.util.Locale
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Asks the Google Places nearby search for places of the input's amenity type within the radius
 * (metres) of the point.
 */
class OkhttpAmenityApi(
    okHttpClient: OkHttpClient
) : OkhttpApi<AmenityApiError>(okHttpClient), AmenityApi {

    override fun amenityLookup(
        input: AmenityApi.AmenityLookupInput,
        callback: AmenityApi.AmenityLookupCallback
    ): ICancellableApi {
        // Locale.US keeps the decimal point a dot, so the lat,lng pair stays two numbers.
        val url = String.format(
            Locale.US,
            NEARBY_SEARCH_URL,
            input.location.latitude,
            input.location.longitude,
            input.radius,
            input.amenityType.string,
            input.apiKey
        )
        val request = Request.Builder()
            .url(url)
            .get()
            .header("AddGlobalParams", "false")
            .build()
        val call = httpClient.newCall(request)
        enqueue("AmenityLookup", input, call, callback, AmenityLookupAdapter())
        return ICancellableApi { call.cancel() }
    }

    override fun getError(code: Int): AmenityApiError {
        return AmenityApiError.getErrorByCode(code)
    }

    companion object {
        private const val NEARBY_SEARCH_URL =
            "https://maps.googleapis.com/maps/api/place/nearbysearch/json?location=%f,%f&radius=%.0f&types=%s&key=%s"
    }
}
