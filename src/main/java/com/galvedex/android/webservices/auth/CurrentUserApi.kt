/*
 * Offers two ways to fetch a user. The callback form takes an explicit, possibly null token and
 * reports through IGetCurrentUserCallback. The suspend form takes no input and returns an
 * ApiResponse pairing UserInfo with CurrentUserApiError, so coroutine callers get the result
 * directly instead of through a callback.
 */
package com.galvedex.android.webservices.auth

import com.galvedex.android.data.UserInfo
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.IApiCallback
import com.galvedex.android.webservices.api.IGetError

interface CurrentUserApi {
    /**
     * The token is nullable, so an input can be built before any token exists.
     */
    data class GetCurrentUserInput(val token: String?)

    interface IGetCurrentUserCallback :
        IApiCallback<GetCurrentUserInput, UserInfo, CurrentUserApiError>

    /**
     * Gets user based on supplied token
     */
    fun getCurrentUser(
        input: GetCurrentUserInput,
        callback: IGetCurrentUserCallback
    )

    /**
     * Gets the user the current session belongs to
     */
    suspend fun getCurrentUser(): ApiResponse<UserInfo, CurrentUserApiError>

    enum class CurrentUserApiError(val mErrorCode: Int) : IGetError<Any> {
        /**
         * Unlike the other error enums here, this one has a SUCCESS constant with code 0, so
         * getErrorByCode(0) yields SUCCESS rather than the SERVER_ERROR fallback.
         */
        SUCCESS(0),
        GENERIC_API_ERROR(5101),
        INSECURE_CALL(5102),
        INVALID_LOGIN(5103),

        TIMEOUT(-2),
        SERVER_ERROR(-1),
        GENERIC_CLIENT_ERROR(-3),
        AUTH_ERROR(-6);

        override fun getErrorCode(): Int {
            return mErrorCode
        }

        companion object {

            /**
             * Linear scan that returns the first constant with a matching code. For example, 5103
             * gives INVALID_LOGIN, while 5104 falls back to SERVER_ERROR without being logged.
             */
            fun getErrorByCode(i: Int): CurrentUserApiError {
                val types = values()
                val results = ArrayList<CurrentUserApiError>()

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
