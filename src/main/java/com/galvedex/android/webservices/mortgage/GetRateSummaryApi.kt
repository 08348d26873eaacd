/*
 * Declares the mortgage rate summary call, whose callback is typed on no input (Void), a
 * MortgageRates result and this file's error enum. The enum's codes are looked up by a linear
 * search over all its values, with SERVER_ERROR as the fallback.
 */
package com.galvedex.android.webservices.mortgage

import com.galvedex.android.data.MortgageRates
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.IApiCallback
import com.galvedex.android.webservices.api.IGetError

interface GetRateSummaryApi {
    enum class GetRateSummaryApiError(val mErrorCode: Int) : IGetError<Any> {
        SERVER_ERROR(-1),
        TIMEOUT(-2),
        RESPONSE_PARSE_ERROR(-3);

        override fun getErrorCode(): Int =
            mErrorCode

        companion object {
            fun getErrorByCode(errorCode:Int):GetRateSummaryApiError {
                for (error:GetRateSummaryApiError in values()) {
                    if (errorCode == error.mErrorCode) {
                        return error
                    }
                }
                // Any code other than -1, -2 or -3 is logged and mapped to SERVER_ERROR.
                ZLog.error("Invalid/untracked error code: $errorCode")
                return SERVER_ERROR
            }
        }
    }

    interface IGetRateSummaryApiCallback  : IApiCallback<Void,MortgageRates, GetRateSummaryApiError >

    fun callGetRateSummary(callback: IGetRateSummaryApiCallback)

    companion object
}
