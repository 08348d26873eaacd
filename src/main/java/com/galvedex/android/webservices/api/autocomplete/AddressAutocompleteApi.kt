/*
 * Declares the address autocomplete call. An input with an optional location and a text prefix
 * goes in. The callback gets a start event, then an end event with either a list of suggestion
 * strings or one of three negative client-side error codes. The returned handle can cancel the
 * call while it is in flight.
 */
package com.galvedex.android.webservices.api.autocomplete

import com.galvedex.android.util.ZGeoPoint
import com.galvedex.android.webservices.api.IApiCallback
import com.galvedex.android.webservices.api.ICancellableApi
import com.galvedex.android.webservices.api.IGetError

/**
 * Suggests address names that start with the typed text, nearest the given location
 * first when one is given.
 */
interface AddressAutocompleteApi {

    /**
     * Only prefix is a plain Java field for Java callers, and location may be null when no
     * position is known.
     */
    data class AddressAutocompleteInput(val location: ZGeoPoint?, @JvmField val prefix: String)

    interface AddressAutocompleteApiCallback :
        IApiCallback<AddressAutocompleteInput, ArrayList<String>, AddressAutocompleteApiError>

    fun getAddressByPrefix(input: AddressAutocompleteInput, callback: AddressAutocompleteApiCallback): ICancellableApi

    enum class AddressAutocompleteApiError(val mErrorCode: Int) : IGetError<Any> {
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
            fun getErrorByCode(code: Int): AddressAutocompleteApiError {
                // Scans the three entries in order and matches codes exactly: for example, -2
                // returns TIMEOUT, while a server code such as 404 matches nothing and falls
                // through to SERVER_ERROR.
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
