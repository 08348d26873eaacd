/*
 * Declares the contract for accepting a coshopping invite. It covers the input passed in, a
 * callback typed on that input, a raw string response and an error enum, plus a method that
 * returns a cancellable handle. Errors carry integer codes, and an incoming code is mapped back to
 * an enum constant by a linear search.
 */
package com.galvedex.android.webservices.api.coshopping

import com.galvedex.android.data.UserInfo
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.IApiCallback
import com.galvedex.android.webservices.api.ICancellableApi
import com.galvedex.android.webservices.api.IGetError
import retrofit2.Response

interface CoshoppingAcceptApi {
    /**
     * isSentInvite is carried alongside the inviter's UserInfo in the input the callback is typed
     * on.
     */
    data class CoshoppingAcceptApiInput(
        val inviterUserInfo: UserInfo,
        val isSentInvite: Boolean
    )

    interface ICoshoppingAcceptApiCallback :
        IApiCallback<CoshoppingAcceptApiInput, Response<String>, CoshoppingAcceptApiError>

    /**
     * The positive codes are the HTTP statuses 401, 403 and 404, while the negative codes have no
     * status meaning.
     */
    enum class CoshoppingAcceptApiError(val mErrorCode: Int) : IGetError<Any?> {
        SERVER_ERROR(-1),
        TIMEOUT(-2),
        RESPONSE_PARSE_ERROR(-3),
        UNAUTHORIZED(401),
        FORBIDDEN(403),
        NOT_FOUND(404);

        override fun getErrorCode(): Int = mErrorCode

        companion object {
            // Unknown codes are logged and reported as SERVER_ERROR
            fun getErrorByCode(errorCode: Int): CoshoppingAcceptApiError {
                // For example, 403 returns FORBIDDEN, and -1 returns SERVER_ERROR directly without
                // logging.
                for (value in values()) {
                    if (errorCode == value.mErrorCode) {
                        return value
                    }
                }
                ZLog.error("Invalid/untracked error code: $errorCode")
                return SERVER_ERROR
            }
        }
    }

    /**
     * The returned ICancellableApi is the caller's handle on the in-flight request.
     */
    fun acceptInvite(
        coshopApiInput: CoshoppingAcceptApiInput,
        callback: ICoshoppingAcceptApiCallback
    ): ICancellableApi
}
