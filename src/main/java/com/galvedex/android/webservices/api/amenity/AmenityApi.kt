/*
 * Declares the contract for looking up amenities around a point: a caller builds an
 * AmenityLookupInput and passes it with an AmenityLookupCallback to amenityLookup. The call
 * returns an ICancellableApi right away, and the outcome reaches the callback typed by the input,
 * an AmenityInfoContainer and an AmenityApiError. AmenityApiError holds place-search statuses with
 * codes 0 to 5 and general failures with negative codes. Its two companion lookups turn a raw code
 * or a status tag back into a constant, and fall back to SERVER_ERROR when nothing matches.
 */
package com.galvedex.android.webservices.api.amenity

import com.galvedex.android.data.AmenityInfoContainer
import com.galvedex.android.data.AmenityTypeFilter
import com.galvedex.android.util.ZGeoPoint
import com.galvedex.android.webservices.api.IApiCallback
import com.galvedex.android.webservices.api.ICancellableApi
import com.galvedex.android.webservices.api.IGetError

interface AmenityApi {

    /**
     * Holds everything one lookup needs; as a data class, two inputs with the same four values are
     * equal.
     */
    data class AmenityLookupInput(
        val location: ZGeoPoint,
        val radius: Double,
        val apiKey: String,
        val amenityType: AmenityTypeFilter.AmenityType
    )

    interface AmenityLookupCallback :
        IApiCallback<AmenityLookupInput, AmenityInfoContainer, AmenityApiError>

    fun amenityLookup(
        input: AmenityLookupInput,
        callback: AmenityLookupCallback
    ): ICancellableApi

    /**
     * Each constant carries a numeric code, a tag spelled the same as its name, and a readable
     * description; getErrorCode returns mErrorCode to satisfy IGetError.
     */
    enum class AmenityApiError(
        val mErrorCode: Int,
        val tag: String,
        val desc: String
    ) : IGetError<Any> {

        /**
         * Status codes returned by the place search
         */
        OK(
            0,
            "OK",
            "No errors occurred; the place was successfully detected and at least one result was returned."
        ),
        ZERO_RESULTS(
            1,
            "ZERO_RESULTS",
            "The search was successful but returned no results. This may occur if the search was passed a latlng in a remote location."
        ),

        OVER_QUERY_LIMIT(
            2,
            "OVER_QUERY_LIMIT",
            "You are over your quota."
        ),

        REQUEST_DENIED(
            3,
            "REQUEST_DENIED",
            "Your request was denied, generally because of lack of a sensor parameter."
        ),

        INVALID_REQUEST(
            4,
            "INVALID_REQUEST",
            "A required query parameter (location or radius) is missing."
        ),

        UNKNOWN(
            5,
            "UNKNOWN",
            "The status could not be determined.  The connection was either lost or we got a status that we don't know about."
        ),

        /** General errors  */
        SERVER_ERROR(-1, "SERVER_ERROR", "Generic server error"),
        CLIENT_ERROR(-3, "CLIENT_ERROR", "Generic client error"),
        TIMEOUT(-2, "TIMEOUT", "Timeout error");

        override fun getErrorCode(): Int {
            return mErrorCode
        }

        companion object {
            /**
             * Scans every constant in declaration order, collects those whose code equals i, and
             * returns the first; because codes are distinct, the list holds at most one entry. For
             * example, 2 gives OVER_QUERY_LIMIT and 7 gives SERVER_ERROR, which is the same result
             * as -1.
             */
            fun getErrorByCode(i: Int): AmenityApiError {
                val types = values()
                val results = ArrayList<AmenityApiError>()

                for (type in types) {
                    if (type.mErrorCode == i) {
                        results.add(type)
                    }
                }

                return if (results.isEmpty()) {
                    SERVER_ERROR
                } else {
                    results.get(0)
                }
            }

            /**
             * Matches tags by exact, case-sensitive string equality: "ZERO_RESULTS" gives
             * ZERO_RESULTS, but "zero_results" gives SERVER_ERROR. An unmatched tag maps to
             * SERVER_ERROR, not UNKNOWN.
             */
            fun getErrorByTag(errorTag: String): AmenityApiError {
                val types = values()
                val results = ArrayList<AmenityApiError>()

                for (type in types) {
                    if (type.tag == errorTag) {
                        results.add(type)
                    }
                }

                return if (results.isEmpty()) {
                    SERVER_ERROR
                } else {
                    results.get(0)
                }
            }
        }
    }
}
