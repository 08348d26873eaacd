/*
 * Declares the region autocomplete call, built the same way as the address one. The input carries
 * an optional location and the typed query. The callback hears the start, then the end with a list
 * of region name strings or one of three negative error codes. The returned handle lets the caller
 * cancel the request.
 */
package com.galvedex.android.webservices.api.autocomplete

import com.galvedex.android.util.ZGeoPoint
import com.galvedex.android.webservices.api.IApiCallback
import com.galvedex.android.webservices.api.ICancellableApi
import com.galvedex.android.webservices.api.IGetError

/**
 * Suggests region names that start with the typed text, nearest the given location
 * first when one is given.
 */
interface RegionAutocompleteApi {

    /**
     * Unlike the address input, query has no JvmField, so Java callers reach it only through its
     * generated getter.
     */
    data class RegionAutocompleteInput(val location: ZGeoPoint?, val query: String)

    interface RegionAutocompleteCallback :
        IApiCallback<RegionAutocompleteInput, ArrayList<String>, RegionAutocompleteApiError>

    fun getRegionByPrefix(input: RegionAutocompleteInput, callback: RegionAutocompleteCallback): ICancellableApi

    enum class RegionAutocompleteApiError(val mErrorCode: Int) : IGetError<Any> {
        SERVER_ERROR(-1),
        TIMEOUT(-2),
        CLIENT_ERROR(-3);

        override fun getErrorCode(): Int {
            return mErrorCode
        }

        companion object {
            /**
             * A code with no entry gives SERVER_ERROR.
             */
            fun getErrorByCode(code: Int): RegionAutocompleteApiError {
                // Codes must match exactly: -3 yields CLIENT_ERROR, and any positive code, such as
                // 500, yields SERVER_ERROR.
                for (error in values()) {
                    if (error.mErrorCode == code) {
                        return error
                    }
                }
                return SERVER_ERROR
            }
        }
    }
}
