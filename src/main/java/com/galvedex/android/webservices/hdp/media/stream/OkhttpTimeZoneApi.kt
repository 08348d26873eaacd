/*
 * Binds TimeZoneApi to an OkHttp-based implementation in app scope: it asks the Google Time Zone
 * API for a location's zone, leaves the call to OkhttpApi, and maps a numeric code to a
 * TimeZoneApiError through getErrorByCode.
 */
package com.galvedex.android.webservices.hdp.media.stream

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.webservices.api.adapter.json.GetTimeZoneAdapter
import com.galvedex.android.webservices.hdp.media.stream.TimeZoneApi.TimeZoneApiError
import com.galvedex.android.webservices.okhttp.OkhttpApi
import java.util.Locale
import javax.inject.Inject
import okhttp3.OkHttpClient
import okhttp3.Request

@ContributesBinding(boundType = TimeZoneApi::class, scope = AppScope::class)
class OkhttpTimeZoneApi @Inject constructor(
    okHttpClient: OkHttpClient
) : OkhttpApi<TimeZoneApiError>(okHttpClient), TimeZoneApi {
    /**
     * Asks the Google Time Zone API for the zone of the location at the current time; the answer's
     * timeZoneId, or its status as the error, reaches the callback.
     */
    override fun getTimeZone(apiInput: TimeZoneApi.GetTimeZoneApiInput, callback: TimeZoneApi.GetTimeZoneCallback) {
        // Locale.US keeps the decimal point a dot, so the lat,lng pair stays two numbers.
        val location = String.format(Locale.US, "%f,%f", apiInput.location.latitude, apiInput.location.longitude)
        val timestampSeconds = System.currentTimeMillis() / 1000L
        val url = String.format(TIME_ZONE_URL, location, timestampSeconds, "YOUR_GOOGLE_MAPS_API_KEY")
        val request = Request.Builder()
            .url(url)
            .get()
            .header("AddGlobalParams", "false")
            .build()
        enqueue("TimeZone", apiInput, httpClient.newCall(request), callback, GetTimeZoneAdapter())
    }

    override fun getError(code: Int): TimeZoneApiError {
        return TimeZoneApiError.getErrorByCode(code)
    }

    companion object {
        private const val TIME_ZONE_URL = "https://maps.googleapis.com/maps/api/timezone/json?location=%s&timestamp=%s&key=%s"
    }
}
