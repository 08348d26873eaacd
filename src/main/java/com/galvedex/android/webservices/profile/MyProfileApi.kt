/*
 * Defines the profile-update contract: updateEmail and updatePassword each take a
 * Moshi-serializable input and a callback, and return an ICancellableApi handle. Failures are
 * classified by MyProfileApiError, which mixes HTTP-style statuses (400, 403, 404, 490, 499, 500)
 * with negative client-side codes (-1, -2, -3, -6).
 */
package com.galvedex.android.webservices.profile

import com.squareup.moshi.JsonClass
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.IApiCallback
import com.galvedex.android.webservices.api.ICancellableApi
import com.galvedex.android.webservices.api.IGetError

interface MyProfileApi {

    /**
     * generateAdapter pairs this class with MyProfileApi_PasswordInputJsonAdapter; both fields are
     * nullable, so absent keys decode to null.
     */
    @JsonClass(generateAdapter = true)
    data class PasswordInput(val newPassword: String?, val oldPassword: String?)

    @JsonClass(generateAdapter = true)
    data class EmailInput(val email: String?)

    enum class MyProfileApiError(val mErrorCode:Int) : IGetError<Any> {

        BAD_REQUEST(400),
        USER_NOT_SIGNED_IN_ERROR(-6),
        PERMISSION_DENIED(403),
        NOT_FOUND(404),
        ZILLOW_EMPLOYEE_ACCOUNT_ERROR(490),
        INVALID_NEW_PASSWORD(499),
        SERVICE_INTERNAL_ERROR(500),
        TIMEOUT(-2),
        CLIENT_ERROR(-3),
        SERVER_ERROR(-1);

        override fun getErrorCode(): Int =
            mErrorCode

        companion object {
            fun getErrorByCode(errorCode:Int):MyProfileApiError {
                for (error:MyProfileApiError in values()) {
                    if (errorCode == error.mErrorCode) {
                        return error
                    }
                }
                // A status with no matching entry, such as 401, is logged and returned as
                // SERVER_ERROR.
                ZLog.error("Invalid/untracked error code: $errorCode")
                return SERVER_ERROR
            }
        }
    }

    interface IEmailCallback :
        IApiCallback<EmailInput, Unit, MyProfileApiError>

    interface IPasswordCallback :
        IApiCallback<PasswordInput, Unit, MyProfileApiError>

    fun updateEmail(
        emailInput: EmailInput,
        emailCallback: IEmailCallback
    ): ICancellableApi

    fun updatePassword(
        passwordInput: PasswordInput,
        passwordCallback: IPasswordCallback
    ): ICancellableApi
}
