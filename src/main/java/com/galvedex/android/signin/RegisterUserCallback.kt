/*
 * Handles the register-user API call for the standard flow. onApiCallStart logs a start event and
 * forwards to LoginManager's register listeners. onApiCallEnd picks one outcome from the response:
 * a null error logs the user in, an EXISTING_USER error logs them in with the request's email, and
 * any other error or a missing response marks them logged out. Listeners are notified only after
 * the chosen handler has run, so they see the login state it set.
 */
package com.galvedex.android.signin

import com.zg.android.monitoring.Telemetry
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.data.UserInfo
import com.galvedex.android.ui.base.auth.login.UserInfoManager
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.auth.AuthType
import com.galvedex.android.webservices.auth.SignInRegisterResult
import com.galvedex.android.webservices.onboarding.RegisterUserApi

class RegisterUserCallback(
    private val loginManager: LoginManager,
    private val userInfoManager: UserInfoManager,
    private val analyticsInterface: ZillowAnalyticsInterface,
    private val telemetry: Telemetry,
) : RegisterUserApi.IRegisterUserApiCallback {
    companion object {
        /**
         * Shared event name for every failure. The errorType attribute tells failures apart: it is
         * absent for a missing response and null for a success with no result.
         */
        private const val REGISTRATION_ERROR = "RegisterUserError"
    }

    override fun onApiCallStart(input: RegisterUserApi.RegisterUserApiInput?) {
        telemetry.logEvent(Telemetry.Event("RegisterUserStarted"))

        for (listener in loginManager.registerUserListeners) {
            listener.onApiCallStart(input)
        }
    }

    override fun onApiCallEnd(
        input: RegisterUserApi.RegisterUserApiInput?,
        response: ApiResponse<SignInRegisterResult, RegisterUserApi.RegisterUserApiError>?
    ) {
        // Handle the response
        if (response != null) {
            // A null error takes the success path even when response.response is null.
            // EXISTING_USER goes to the existing-user path, and any other code goes to the error
            // path.
            val apiError = response.error
            if (apiError == null) {
                // Successful new user registration
                handleSuccessfulNewUserRegistration(input, response.response)
            } else if (apiError.error == RegisterUserApi.RegisterUserApiError.EXISTING_USER) {
                // User already exists, log them in
                handleExistingUserFound(input, response.response)
            } else {
                // Error registering new user
                handleRegistrationError(apiError.error)
            }
        } else {
            // No response data
            handleNullResponse()
        }

        // Notify listeners
        for (listener in loginManager.registerUserListeners) {
            listener.onApiCallEnd(input, response)
        }

        // Logged on every outcome, so each start event is followed by one completed event unless
        // an earlier step throws.
        telemetry.logEvent(Telemetry.Event("RegisterUserCompleted"))
    }

    /**
     * Handle the scenario where a user is registered with non-null result.
     * Handle professional user state and notify login has finished.
     */
    private fun handleSuccessfulNewUserRegistration(input: RegisterUserApi.RegisterUserApiInput?, result: SignInRegisterResult?) {
        // Logged before the null check, so a success with no result still counts as a new
        // registration in telemetry.
        telemetry.logEvent(Telemetry.Event("NewRegisterUser"))

        // Handle response data
        if (result == null) {
            ZLog.error("Register User call successful with null result.")

            telemetry.logEvent(
                Telemetry.Event(
                    REGISTRATION_ERROR,
                    mapOf("errorType" to null)
                )
            )
            // Returning here skips analytics, professional data and login, and leaves login state
            // as it was. onApiCallEnd still notifies listeners afterwards.
            return
        }

        trackRegistrationAnalytics(input?.authtype)
        // Pro users trigger a fetch through loginManager. For everyone else, any stored
        // professional info is cleared.
        handleProfessionalUserData(result.isProfessionalUser)

        val userInfo =
            UserInfo(result.zuid, result.getEmail(), null, null, null, null)
        loginManager.setUserLoggedIn(true, userInfo = userInfo)
        loginManager.notifyLoginEnd(-1, 0, null, null)
    }

    /**
     * Handle the scenario where a user is found to already be registered.
     * If there is a non-null result, notify login has finished.
     */
    private fun handleExistingUserFound(input: RegisterUserApi.RegisterUserApiInput?, result: SignInRegisterResult?) {
        telemetry.logEvent(Telemetry.Event("UserLogin"))
        // With a null result this path changes no login state and only records the UserLogin
        // event.
        if (result != null) {
            val userInfo =
                UserInfo(result.zuid, input?.email, null, null, null, null)
            loginManager.setUserLoggedIn(true, userInfo = userInfo)
            loginManager.notifyLoginEnd(-1, 0, null, null)
        }
    }

    private fun handleRegistrationError(error: RegisterUserApi.RegisterUserApiError?) {
        loginManager.setUserLoggedIn(false)
        telemetry.logEvent(
            Telemetry.Event(
                REGISTRATION_ERROR,
                mapOf("errorType" to error?.name)
            )
        )
    }

    /**
     * Logs no errorType attribute, which sets a missing response apart from a null result.
     */
    private fun handleNullResponse() {
        loginManager.setUserLoggedIn(false)
        telemetry.logEvent(
            Telemetry.Event(REGISTRATION_ERROR)
        )
    }

    private fun trackRegistrationAnalytics(authType: AuthType?) {
        // A null auth type, as when input is null, is counted as an email registration, as is any
        // type other than GOOGLE or FACEBOOK.
        when (authType) {
            AuthType.GOOGLE -> analyticsInterface.trackRegistrationGoogle()
            AuthType.FACEBOOK -> analyticsInterface.trackRegistrationFacebook()
            else -> analyticsInterface.trackRegistrationEmail()
        }
    }

    private fun handleProfessionalUserData(isProfessionalUser: Boolean) {
        if (isProfessionalUser) {
            loginManager.getProData()
        } else {
            userInfoManager.overrideProfessionalUserInfo(null)
        }
    }
}
