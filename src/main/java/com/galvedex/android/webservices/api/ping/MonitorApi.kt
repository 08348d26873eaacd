package com.galvedex.android.webservices.api.ping

import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.IApiCallback
import com.galvedex.android.webservices.api.IGetError

/**
 * Interface for calls to a ping endpoint.
 */
interface MonitorApi {
    /**
     * The request-side type is Void? because a ping carries no input; a successful ping yields a
     * String.
     */
    interface IMonitorApiCallback :
        IApiCallback<Void?, String, MonitorApiError>

    enum class MonitorApiError(val mErrorCode: Int) : IGetError<Any?> {
        // -1 reserved for generic application server exceptions
        SERVER_ERROR(-1),
        // -2 reserved for generic timeout errors
        TIMEOUT(-2),
        // -3 reserved for JSON parse errors
        RESPONSE_PARSE_ERROR(-3);

        override fun getErrorCode(): Int =
            mErrorCode

        companion object {
            /**
             * Never returns null: a code with no matching entry is logged and reported as
             * SERVER_ERROR, so callers cannot tell it apart from a real -1.
             */
            fun getErrorByCode(code: Int): MonitorApiError {
                for (error in values()) {
                    if (code == error.mErrorCode) return error
                }

                ZLog.error("Invalid/untracked error code: $code")
                return SERVER_ERROR
            }
        }
    }

    /**
     * Ping (HEART BEAT) API interface
     */
    fun ping(callback: IMonitorApiCallback)
}
