/*
 * Declares a callback-style call that registers a Google offline token. It also holds the token
 * input, the command names, the callback type and the error codes. The result comes through
 * IGoogleOfflineTokenApiCallback with the input, a GoogleOfflineTokenResult or a
 * GoogleOfflineTokenApiError.
 */
package com.galvedex.android.webservices.auth.google

import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.IApiCallback
import com.galvedex.android.webservices.api.IGetError
import com.galvedex.android.webservices.parser.GoogleOfflineTokenResultsProtoBufParser.GoogleOfflineTokenResult

/**
 *
 * Simple API to request to register google offline token
 *
 *
 */
interface GoogleOfflineTokenApi {
    /**
     * The google offline token input.
     */
    class GoogleOfflineTokenApiInput(val token: String) {
        /**
         * Two inputs are equal exactly when their token strings are equal, and hashCode matches
         * that rule.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is GoogleOfflineTokenApiInput) return false
            return token == other.token
        }

        override fun hashCode(): Int {
            return token.hashCode()
        }

        override fun toString(): String {
            return "GoogleOfflineTokenApiInput(token=$token)"
        }
    }

    /**
     * commandString holds the lowercase text for each command.
     */
    enum class GoogleOfflineTokenCommand(val commandString: String) {
        REGISTER("register"),
        STATUS("status")
    }
    /**
     * Fixes the callback's type arguments to this API's input, result and error types.
     */
    interface IGoogleOfflineTokenApiCallback : IApiCallback<GoogleOfflineTokenApiInput, GoogleOfflineTokenResult, GoogleOfflineTokenApiError>
    /**
     * Registers Google offline token.
     */
    fun registerGoogleOfflineToken(apiInput: GoogleOfflineTokenApiInput, callback: IGoogleOfflineTokenApiCallback)

    /**
     * AUTH_ERROR uses -6, and the other errors use -1 to -3.
     */
    enum class GoogleOfflineTokenApiError(val mErrorCode: Int) : IGetError<Any> {
        SERVER_ERROR(-1),
        TIMEOUT(-2),
        RESPONSE_PARSE_ERROR(-3),
        AUTH_ERROR(-6);

        override fun getErrorCode(): Int {
            return mErrorCode
        }

        companion object {
            /**
             * Returns the first constant whose code matches. Any other code is logged and mapped
             * to SERVER_ERROR.
             */
            fun getErrorByCode(errorCode: Int): GoogleOfflineTokenApiError {
                for (err in GoogleOfflineTokenApiError.values()) {
                    if (errorCode == err.mErrorCode) {
                        return err
                    }
                }

                ZLog.error("Invalid/untracked error code: $errorCode")
                return SERVER_ERROR
            }
        }
    }

    /**
     * The empty companion object gives a target that extension functions on
     * GoogleOfflineTokenApi.Companion can attach to.
     */
    companion object
}
