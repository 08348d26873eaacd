/*
 * Declares connecting an account through an external authentication provider. The input carries
 * the provider's authid and AuthType, a token, a password and a remember flag. The callback
 * receives a String on success or an ExternalAuthConnectAccountApiError. The error enum defines
 * only three general codes.
 */
package com.galvedex.android.webservices.auth

import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.auth.AuthType
import com.galvedex.android.webservices.api.IApiCallback
import com.galvedex.android.webservices.api.IGetError

interface ExternalAuthConnectAccountApi {

    fun callExternalAuthConnectAccount(
        input: ExternalAuthConnectAccountApiInput,
        callback: IExternalAuthConnectAccountApiCallback
    )

    data class ExternalAuthConnectAccountApiInput(
        val authid: String,
        val authType: AuthType,
        val token: String,
        val password: String,
        val remember: Boolean
    )

    interface IExternalAuthConnectAccountApiCallback :
        IApiCallback<ExternalAuthConnectAccountApiInput, String, ExternalAuthConnectAccountApiError>

    enum class ExternalAuthConnectAccountApiError(
        val mErrorCode: Int
    ) : IGetError<Any> {
        SERVER_ERROR(-1),
        TIMEOUT(-2),
        RESPONSE_PARSE_ERROR(-3);

        override fun getErrorCode(): Int {
            return mErrorCode
        }

        companion object {
            /**
             * Returns the first constant whose code matches and otherwise logs the code and
             * returns SERVER_ERROR. Because this enum has no AUTH_ERROR, a -6 code, which the
             * sibling enums map to AUTH_ERROR, is logged here and becomes SERVER_ERROR.
             */
            fun getErrorByCode(i: Int): ExternalAuthConnectAccountApiError {
                for (error in values()) {
                    if (error.getErrorCode() == i) {
                        return error
                    }
                }

                ZLog.error("Invalid/untracked error code: $i")
                return SERVER_ERROR
            }
        }
    }

    companion object
}
