/*
 * Declares the change-password call: an input with a token, the new password and an isFirstPwd
 * flag goes to changePassword. The callback then receives a UserInfo or a ChangePasswordApiError.
 * The error enum mixes endpoint-specific codes from 3501 to 3505 with the negative general codes
 * that the sibling enums in this package also use.
 */
package com.galvedex.android.webservices.auth

import com.galvedex.android.data.UserInfo
import com.galvedex.android.webservices.api.IApiCallback
import com.galvedex.android.webservices.api.IGetError

interface ChangePasswordApi {

    data class ChangePasswordApiInput(
        val token: String,
        val pwd: String,
        val isFirstPwd: Boolean
    )

    interface IChangePasswordApiCallback :
        IApiCallback<ChangePasswordApiInput, UserInfo, ChangePasswordApiError>

    fun changePassword(
        input: ChangePasswordApiInput,
        callback: ChangePasswordApi.IChangePasswordApiCallback
    )

    enum class ChangePasswordApiError(val mErrorCode: Int) : IGetError<Any> {

        INSECURE_CALL(3501),
        INVALID_TOKEN(3502),
        GENERIC_API_ERROR(3503),
        PROTOCOL_EXCEPTION(3504),
        BAD_CREDENTIALS(3505),

        /**
         * General errors
         */
        SERVER_ERROR(-1),
        TIMEOUT(-2),
        RESPONSE_PARSE_ERROR(-3),
        AUTH_ERROR(-6);

        override fun getErrorCode(): Int {
            return mErrorCode
        }

        companion object {

            /**
             * Collects every constant whose code equals i and returns the first, without logging.
             * For example, 3505 gives BAD_CREDENTIALS, while 3506 or 0 falls back to SERVER_ERROR.
             */
            fun getErrorByCode(i: Int): ChangePasswordApiError {
                val types = values()
                val results = ArrayList<ChangePasswordApiError>()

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
        }
    }
}
