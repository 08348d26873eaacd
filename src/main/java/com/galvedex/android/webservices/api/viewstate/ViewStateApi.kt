/*
 * Declares the contract for a view-state request that takes an array of property ids and reports
 * back through a callback typed on that input, a raw string Retrofit response and an error enum.
 * The call returns a handle through which the request can be cancelled. Error codes mix HTTP
 * statuses with negative local codes, and unknown codes fall back to SERVER_ERROR.
 */
package com.galvedex.android.webservices.api.viewstate

import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.IApiCallback
import com.galvedex.android.webservices.api.ICancellableApi
import com.galvedex.android.webservices.api.IGetError
import retrofit2.Response

interface ViewStateApi {

    fun callViewState(input: ViewStateApiInput, callback: IViewStateApiCallback): ICancellableApi

    enum class ViewStateApiError(val mErrorCode: Int) : IGetError<Any> {
        SERVER_ERROR(-1),
        BAD_REQUEST(400),
        SERVICE_INTERNAL_ERROR(500),
        TIMEOUT(-2),
        CLIENT_ERROR(-3);

        override fun getErrorCode(): Int {
            return mErrorCode
        }

        companion object {
            /**
             * Linear scan over the constants; for example, 404 matches none, so it is logged and
             * mapped to SERVER_ERROR (-1), which a caller cannot tell apart from a real -1.
             */
            fun getErrorByCode(errorCode: Int): ViewStateApiError {
                val errorStates = values()
                for (errorState in errorStates) {
                    if (errorCode == errorState.mErrorCode) {
                        return errorState
                    }
                }
                ZLog.error("Invalid/untracked error code: $errorCode")
                return SERVER_ERROR
            }
        }
    }

    /**
     * Because propertyIds is an array, the data-class equals and hashCode compare it by identity,
     * not by contents.
     */
    data class ViewStateApiInput(val propertyIds: Array<Int>)

    interface IViewStateApiCallback : IApiCallback<ViewStateApiInput, Response<String>, ViewStateApiError>
}
