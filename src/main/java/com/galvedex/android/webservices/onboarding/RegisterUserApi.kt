/*
 * Declares the contract for registering a user account, either by email with an optional password
 * or through an external auth type with an auth id and optional token. Callers build one of the
 * two input records, which carry the credentials, device and push details and subscription
 * choices, and pass it with the matching callback. Both callbacks are typed over their input, a
 * SignInRegisterResult and a RegisterUserApiError. Numeric codes turn into error values through
 * getErrorByCode.
 */
package com.galvedex.android.webservices.onboarding

import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.auth.AuthType
import com.galvedex.android.auth.registration.IRegistrationReason
import com.galvedex.android.webservices.auth.SignInRegisterResult
import com.galvedex.android.webservices.savedsearch.SyncSavedSearchesType
import com.galvedex.android.webservices.PushType
import com.galvedex.android.webservices.api.IApiCallback
import com.galvedex.android.webservices.api.IGetError

interface RegisterUserApi {

    companion object {}

    fun registerUserEmail(input: RegisterUserApiInput, callback: IRegisterUserApiCallback)

    fun registerUserExternalAuth(input: ExternalAuthRegisterUserApiInput, callback: IExternalAuthRegisterUserApiCallback)

    data class RegisterUserApiInput(
        val authtype: AuthType,
        val email: String,
        val pwd: String?,
        val screen: String?,
        val subscribe: Boolean,
        val reason: IRegistrationReason,
        val remember: Boolean,
        val device: String,
        val deviceType: PushType,
        val deviceName: String,
        val push: String?,
        val regType: String?,
        val channelId: String?,
        val emailOptOut: Boolean,
        val freepass: Boolean,
        val syncSavedSearch: SyncSavedSearchesType
    )

    /**
     * Unlike the email input, this takes authId and a nullable token instead of pwd, allows a null
     * email and has no freepass flag.
     */
    data class ExternalAuthRegisterUserApiInput(
        val authtype: AuthType,
        val email: String?,
        val authId: String,
        val token: String?,
        val screen: String?,
        val subscribe: Boolean,
        val reason: IRegistrationReason,
        val remember: Boolean,
        val device: String,
        val deviceType: PushType,
        val deviceName: String,
        val push: String?,
        val regType: String?,
        val channelId: String?,
        val emailOptOut: Boolean,
        val syncSavedSearch: SyncSavedSearchesType
    )

    enum class RegisterUserApiError constructor(val mErrorCode: Int) : IGetError<Any> {
        // Codes must stay unique, because getErrorByCode returns the first value whose code
        // matches.
        DEACTIVATED_ACCOUNT(480),
        EXISTING_USER(1213),
        SERVER_ERROR(-1),
        TIMEOUT(-2),
        RESPONSE_PARSE_ERROR(-3);

        override fun getErrorCode(): Int =
            mErrorCode

        companion object {
            /**
             * Scans values() in order, so 1213 yields EXISTING_USER, while 404 matches nothing, is
             * logged and becomes SERVER_ERROR; the lookup never throws.
             */
            fun getErrorByCode(code: Int): RegisterUserApiError {
                for (error in values()) {
                    if (code == error.mErrorCode) return error
                }
                ZLog.error("Invalid/untracked error code: $code")
                return SERVER_ERROR
            }
        }
    }

    /**
     * The two callback types differ only in their input record.
     */
    interface IRegisterUserApiCallback : IApiCallback<RegisterUserApiInput, SignInRegisterResult, RegisterUserApiError>

    interface IExternalAuthRegisterUserApiCallback : IApiCallback<ExternalAuthRegisterUserApiInput, SignInRegisterResult, RegisterUserApiError>
}
