/*
 * Builds a GET request for address suggestions and hands it to OkhttpApi.enqueue. enqueue reports
 * start and end through the callback and parses a successful body with AddressAutocompleteAdapter.
 * HTTP and network failures become AddressAutocompleteApiError values through getError.
 */
package com.galvedex.android.webservices.okhttp

import com.galvedex.android.webservices.ZillowWebServiceClient
import com.galvedex.android.webservices.api.ICancellableApi
import com.galvedex.android.webservices.api.adapter.json.AddressAutocompleteAdapter
import com.galvedex.android.webservices.api.autocomplete.AddressAutocompleteApi
import com.galvedex.android.webservices.api.autocomplete.AddressAutocompleteApi.AddressAutocompleteApiError
import java.util.Locale
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Asks the static autocomplete server (the client's getStaticLocationEndpoint) for the names that start with
 * the typed text; the location, when given, is sent as lat/lon.
 */
class OkhttpAddressAutocompleteApi(
    okHttpClient: OkHttpClient
) : OkhttpApi<AddressAutocompleteApiError>(okHttpClient), AddressAutocompleteApi {

    override fun getAddressByPrefix(
        input: AddressAutocompleteApi.AddressAutocompleteInput,
        callback: AddressAutocompleteApi.AddressAutocompleteApiCallback
    ): ICancellableApi {
        // PATH is appended with no separator, so the endpoint must end in a slash, e.g. ".../"
        // plus "addresses". toHttpUrl throws IllegalArgumentException if the joined text is not an
        // http or https URL.
        val urlBuilder = (ZillowWebServiceClient.getInstance().getStaticLocationEndpoint() + PATH).toHttpUrl()
            .newBuilder()
            .addQueryParameter("q", input.prefix)
        input.location?.let {
            // Locale.US keeps the decimal point a dot.
            urlBuilder.addQueryParameter("lat", String.format(Locale.US, "%f", it.latitude))
            urlBuilder.addQueryParameter("lon", String.format(Locale.US, "%f", it.longitude))
        }
        val request = Request.Builder()
            .url(urlBuilder.build())
            .get()
            .build()
        val call = httpClient.newCall(request)
        enqueue("AddressAutocomplete", input, call, callback, AddressAutocompleteAdapter())
        // Cancelling a call that has not finished makes OkHttp fail it with an IOException, which
        // enqueue reports to the callback as getError(-3).
        return ICancellableApi { call.cancel() }
    }

    /**
     * Receives the HTTP status, or -2 for a timeout and -3 for other failures, and maps it through
     * the enum's own lookup.
     */
    override fun getError(code: Int): AddressAutocompleteApiError {
        return AddressAutocompleteApiError.getErrorByCode(code)
    }

    companion object {
        private const val PATH = "addresses"
    }
}
