/*
 * Receives the start and end notifications of a sign-in API call, records telemetry, updates login
 * state and forwards each notification to every listener registered on LoginManager. On success it
 * caches the email, marks the user logged in, and then either requests pro data or clears the
 * professional info. On failure it logs the error and drops the Google token or the Facebook
 * session. Listeners are notified only after these state changes, so they see the updated login
 * state.
 */
package com.galvedex.android.signin

import com.zg.android.monitoring.Telemetry
import com.galvedex.android.data.UserInfo
import com.galvedex.android.ui.base.auth.facebook.FacebookClient
import com.galvedex.android.ui.base.auth.login.UserInfoManager
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.auth.AuthType
import com.galvedex.android.webservices.auth.ProDataApi
import com.galvedex.android.webservices.auth.SignInApi
import com.galvedex.android.webservices.auth.SignInApiError
import com.galvedex.android.webservices.auth.toTelemetryValue

class SignInAPICallback(
    private val loginManager: LoginManager,
    private val userInfoManager: UserInfoManager,
    private val facebookClient: FacebookClient,
    private val telemetry: Telemetry,
) : SignInApi.ISignInAPiCallback {
    override fun onApiCallStart(input: SignInApi.SignInApiInput?) {
        telemetry.logEvent(Telemetry.Event("SignInStarted"))
        // Fire start off to all listeners
        for (listener in loginManager.signinListeners) {
            listener.onApiCallStart(input)
        }
    }

    override fun onApiCallEnd(input: SignInApi.SignInApiInput?, response: ApiResponse<out UserInfo, out SignInApiError>?) {
        // A null response also takes this branch, because response?.error is then null; UserLogin
        // is logged first, and then the null-user check throws IllegalStateException.
        if (response?.error == null) {
            val eventAttributes: MutableMap<String, Any?> = HashMap()
            val showStopTimeUnixMs = System.currentTimeMillis()
            ZLog.debug("Show stop time: " + showStopTimeUnixMs + " loading time: " + (showStopTimeUnixMs - loginManager.signInStartTimeStamp))
            // Elapsed time is recorded only when a start timestamp was set; for example, a start
            // of 1000 and a stop of 1450 give a goldenPath of 450 ms.
            if (loginManager.signInStartTimeStamp > 0) {
                eventAttributes["goldenPath"] = showStopTimeUnixMs - loginManager.signInStartTimeStamp
            }
            eventAttributes["authType"] = input?.authType?.toTelemetryValue()
            telemetry.logEvent(Telemetry.Event("UserLogin", eventAttributes))

            val userInfo: UserInfo =
                response?.response
                    ?: throw IllegalStateException("Unexpected null user")

            // Cache the last signed in email
            userInfoManager.overrideLastSignInEmailSharedPreference(input?.email)

            // user logged-in!
            loginManager.setUserLoggedIn(true, userInfo = userInfo)
            // isProUser is nullable, so both false and null clear the stored professional info.
            if (userInfo.isProUser == true) {
                loginManager.getProData()
            } else {
                userInfoManager.overrideProfessionalUserInfo(null)
            }
        } else {
            val error = response?.error?.error
            if (error != null) {
                logAuthException(error)
            }
            // Error handler
            if (input?.authType == loginManager.getGoogleAuthType()) {
                loginManager.setAuthToken(null)
            } else if (input?.authType == AuthType.FACEBOOK) {
                facebookClient.logOut()
            }
        }
        for (listener in loginManager.signinListeners) {
            listener.onApiCallEnd(input, response)
        }
        // Logged last in both branches, after every listener has run.
        telemetry.logEvent(Telemetry.Event("SignInCompleted"))
    }

    private fun logAuthException(error: SignInApiError) {
        telemetry.logEvent(Telemetry.Event("SignInError", mapOf("errorType" to error.name)))
    }

    companion object
}
