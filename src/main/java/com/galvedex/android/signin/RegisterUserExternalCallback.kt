/*
 * Handles the register-user API call for external-auth input, doing in one method what the
 * standard callback spreads over helpers. onApiCallStart logs a start event and forwards to
 * LoginManager's external register listeners. On completion, an error-free response with a result
 * logs the user in, stores the professional flag in preferences and tracks analytics by auth type.
 * A missing result or any error code marks the user logged out. Listeners and the completed event
 * run on every path.
 */
package com.galvedex.android.signin

import com.zg.android.monitoring.Telemetry
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.data.UserInfo
import com.galvedex.android.ui.R
import com.galvedex.android.util.PreferenceUtil
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.auth.AuthType
import com.galvedex.android.webservices.auth.SignInRegisterResult
import com.galvedex.android.webservices.onboarding.RegisterUserApi

class RegisterUserExternalCallback(
    private val loginManager: LoginManager,
    private val analyticsInterface: ZillowAnalyticsInterface,
    private val telemetry: Telemetry
) :
    RegisterUserApi.IExternalAuthRegisterUserApiCallback {
    companion object {
        private const val REGISTRATION_ERROR = "RegisterUserError"
    }

    override fun onApiCallStart(
        input: RegisterUserApi.ExternalAuthRegisterUserApiInput?
    ) {
        telemetry.logEvent(Telemetry.Event("RegisterUserStarted"))

        for (listener in loginManager.registerUserExternalListeners) {
            listener.onApiCallStart(input)
        }
    }

    override fun onApiCallEnd(
        input: RegisterUserApi.ExternalAuthRegisterUserApiInput?,
        response: ApiResponse<SignInRegisterResult, RegisterUserApi.RegisterUserApiError>?
    ) {
        // This check is also true when response itself is null, so a missing response enters the
        // success branch and is caught by the null-result check. Example: response null leads to
        // NewRegisterUser, then RegisterUserError with errorType null, then logged out. There is
        // no EXISTING_USER branch here, so that code goes to the else branch like any other error.
        if (response?.error == null) {
            telemetry.logEvent(Telemetry.Event("NewRegisterUser"))

            val result = response?.response
            if (result == null) {
                ZLog.error("Register User call successful with null result.")

                telemetry.logEvent(
                    Telemetry.Event(
                        REGISTRATION_ERROR,
                        mapOf("errorType" to null)
                    )
                )
                // A null result is treated as a failed registration and the user is marked
                // logged out; listeners and the completed event still run below.
                loginManager.setUserLoggedIn(false)
            } else {
                val userInfo =
                    UserInfo(result.zuid, result.getEmail(), null, null)
                loginManager.setUserLoggedIn(true, userInfo = userInfo)
                loginManager.notifyLoginEnd(-1, 0, null, null)

                // Professional status is saved as a preference here instead of going through
                // loginManager or userInfoManager.
                PreferenceUtil.setBoolean(R.string.pref_key_is_professional, result.isProfessionalUser)

                when (input?.authtype) {
                    AuthType.GOOGLE -> analyticsInterface.trackRegistrationGoogle()
                    AuthType.FACEBOOK -> analyticsInterface.trackRegistrationFacebook()
                    else -> analyticsInterface.trackRegistrationEmail()
                }
            }
        } else {
            loginManager.setUserLoggedIn(false)
            telemetry.logEvent(
                Telemetry.Event(
                    REGISTRATION_ERROR,
                    mapOf("errorType" to response?.error?.error?.name)
                )
            )
        }

        for (listener in loginManager.registerUserExternalListeners) {
            listener.onApiCallEnd(input, response)
        }

        telemetry.logEvent(Telemetry.Event("RegisterUserCompleted"))
    }
}
