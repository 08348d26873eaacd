/*
 * Defines a cancellable autocomplete lookup by query prefix. The caller builds an
 * AutocompleteV3Input and passes a callback typed on that input, a nullable list of
 * AutocompleteV3Result and AutocompleteV3ApiError. In return it receives an ICancellableApi
 * handle. ResultType pairs each result category with the string sent to the server. The error enum
 * turns numeric codes into constants and falls back to SERVER_ERROR for unknown codes.
 */
package com.galvedex.android.webservices.onboarding

import com.galvedex.android.data.AutocompleteV3Result
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.IApiCallback
import com.galvedex.android.webservices.api.ICancellableApi
import com.galvedex.android.webservices.api.IGetError

interface AutocompleteV3Api {

    companion object {}

    fun getAutocompleteByPrefix(incomingInput: AutocompleteV3Input, callback: AutocompleteV3Callback): ICancellableApi

    enum class ResultType(val serverValue: String) {
        ALL_REGION("allRegion"),
        ALL_ADDRESS("allAddress"),
        FOR_SALE_ADDRESS("forSaleAddress"),
        RENTAL_ADDRESS("rentalAddress"),
        SOLD_ADDRESS("soldAddress"),
        COUNTY("county"),
        CITY("city"),
        NEIGHBORHOOD("neighborhood"),
        BOROUGH("borough"),
        FLEX_REGION("flexRegion"),
        ZIPCODE("zipCode");
    }

    /**
     * Only query is required; resultCount defaults to 6 and every other filter defaults to null.
     */
    data class AutocompleteV3Input(
        val query: String,
        val userLat: Double? = null,
        val userLon: Double? = null,
        val viewState: String? = null,
        val viewCity: String? = null,
        val viewZip: String? = null,
        val history: String? = null,
        val resultCount: Int? = 6,
        val resultTypes: List<String>? = null,
        val userState: String? = null,
        val userZip: String? = null,
        val multiRegion: String? = null
    ) {
        /**
         * Positional form that sets view location and history but keeps the default count of 6 and
         * null result types.
         */
        constructor(
            inputQuery: String,
            lat: Double?,
            lon: Double?,
            state: String?,
            city: String?,
            zip: String?,
            searchHistory: String?
        ) : this(
            query = inputQuery,
            userLat = lat,
            userLon = lon,
            viewState = state,
            viewCity = city,
            viewZip = zip,
            history = searchHistory
        )

        /**
         * Like the seven-argument form but also sets count and types; passing null for count
         * replaces the default 6 with null rather than keeping it.
         */
        constructor(
            inputQuery: String,
            lat: Double?,
            lon: Double?,
            state: String?,
            city: String?,
            zip: String?,
            searchHistory: String?,
            count: Int?,
            types: List<String>?
        ) : this(
            query = inputQuery,
            userLat = lat,
            userLon = lon,
            viewState = state,
            viewCity = city,
            viewZip = zip,
            history = searchHistory,
            resultCount = count,
            resultTypes = types
        )
    }

    enum class AutocompleteV3ApiError(val mErrorCode: Int) : IGetError<Any?> {
        // Negative numbers are for internally-created errors.
        SERVER_ERROR(-1), // Generic
        TIMEOUT(-2),
        RESPONSE_PARSE_ERROR(-3),
        // Positive numbers are for operation-specific errors from API.
        BAD_REQUEST(400);

        override fun getErrorCode(): Int {
            return mErrorCode
        }

        companion object {
            /**
             * Unknown codes, for example 404, are logged and reported as SERVER_ERROR, while 400
             * maps to BAD_REQUEST.
             */
            fun getErrorByCode(errorCode: Int): AutocompleteV3ApiError {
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

    /**
     * Fixes the callback's generic parameters to this API's input type, nullable result list and
     * error enum.
     */
    interface AutocompleteV3Callback: IApiCallback<AutocompleteV3Input, List<AutocompleteV3Result>?, AutocompleteV3ApiError>
}
