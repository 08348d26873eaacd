/*
 * Declares two calls: one takes a URL and yields a String, and the other yields a JSONArray. Both
 * report through callbacks that share InternalApiError, and getErrorByCode maps integer codes onto
 * that enum, falling back to SERVER_ERROR.
 */
package com.galvedex.android.webservices.zettingz

import com.galvedex.android.webservices.api.IApiCallback
import com.galvedex.android.webservices.api.IGetError
import org.json.JSONArray

interface InternalApi {
    fun getZettingzInfo(url: String, callback: GetZettingzCallback)
    fun getZettingzUrls(callback: GetZettingzUrlsCallback)

    interface GetZettingzCallback : IApiCallback<String, String, InternalApiError>
    interface GetZettingzUrlsCallback : IApiCallback<String, JSONArray, InternalApiError>

    enum class InternalApiError(val mErrorCode: Int) : IGetError<Any> {
        SERVER_ERROR(-1),
        CLIENT_ERROR(-3),
        TIMEOUT(-2);

        override fun getErrorCode(): Int {
            return mErrorCode
        }

        companion object {
            /**
             * Collects every constant with a matching code and takes the first. Codes are
             * distinct, so the list holds at most one: -3 gives CLIENT_ERROR, and 7 gives
             * SERVER_ERROR.
             */
            fun getErrorByCode(code: Int): InternalApiError {
                val errors = values()
                val codedErrors: MutableList<InternalApiError> = ArrayList()
                for (error in errors) {
                    if (error.mErrorCode == code) {
                        codedErrors.add(error)
                    }
                }
                // SERVER_ERROR is used as a default for errors we did not explicitly catch
                return if (codedErrors.isEmpty()) {
                    SERVER_ERROR
                } else codedErrors[0]
            }
        }
    }
}
