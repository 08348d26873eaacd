/*
 * Turns each sign-in screen action reported through the adapter's callbacks into one auth
 * analytics event. Each event is a fixed event name plus the label taken from the registration
 * reason given at construction, and, for page opening and the success or failure results, the
 * clickstream passed in. The class keeps no state of its own and every call goes straight to the
 * shared analytics object, so events leave in the order the screen invokes the methods.
 */
package com.galvedex.android.signin

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.auth.registration.IRegistrationReason
import com.galvedex.android.zganalytics.schema.v2.Clickstream

@StabilityInferred(parameters = 0)
class LoginAnalytics(reason: IRegistrationReason, analytics: ZillowAnalyticsInterface) : LoginAnalyticsAdapter(reason, analytics) {

    /**
     * This is the only callback whose clickstream is non-null; it is forwarded unchanged together
     * with the reason label.
     */
    override fun onPageOpened(newlane: Clickstream) {
        analytics.trackAuthEvent("Auth opened", reason.analyticsLabel, newlane);
    }

    /**
     * Records nothing, as do passwordScreenViewed and emailSkip, so calling these never produces
     * an event.
     */
    override fun pageview() {
    }

    override fun passwordScreenViewed() {
    }

    /**
     * Click events like this one use the two-argument trackAuthEvent, so no clickstream travels
     * with them.
     */
    override fun connectToFacebook() {
        analytics.trackAuthEvent("FB connect clicked", reason.analyticsLabel)
    }

    /**
     * The clickstream may be null here and is handed on as given, with no check.
     */
    override fun facebookAuthSignInSuccess(newlane: Clickstream?) {
        analytics.trackAuthEvent("Auth success - sign-in - FB", reason.analyticsLabel, newlane)
    }

    override fun facebookAuthRegisterSuccess(newlane: Clickstream?) {
        analytics.trackAuthEvent("Auth success - register - FB", reason.analyticsLabel, newlane)
    }

    override fun facebookCanceled() {
        analytics.trackAuthEvent("FB connect canceled", reason.analyticsLabel)
    }

    override fun connectToGoogle() {
        analytics.trackAuthEvent("Google connect clicked", reason.analyticsLabel)
    }

    override fun googleAuthSignInSuccess(newlane: Clickstream?) {
        analytics.trackAuthEvent("Auth success - sign-in - Google", reason.analyticsLabel, newlane)
    }

    override fun googleAuthRegisterSuccess(newlane: Clickstream?) {
        analytics.trackAuthEvent("Auth success - register - Google", reason.analyticsLabel, newlane)
    }

    override fun emailContinueClicked() {
        analytics.trackAuthEvent("Looking for shared web credentials", reason.analyticsLabel)
    }

    override fun emailChangeClicked() {
        analytics.trackAuthEvent("Change Email", reason.analyticsLabel)
    }

    override fun passwordContinueClicked() {
        analytics.trackAuthEvent("Stored shared web credentials", reason.analyticsLabel)
    }

    override fun forgotPasswordClicked() {
        analytics.trackAuthEvent("Forgot Password", reason.analyticsLabel)
    }
    /**
     * This is not declared on the adapter, so it is reachable only through a LoginAnalytics
     * reference, not through a LoginAnalyticsAdapter one.
     */
    fun verifyEmail() {
        analytics.trackAuthEvent("User prompted to verify email", reason.analyticsLabel)
    }

    override fun authSigninSuccess(newlane: Clickstream?) {
        analytics.trackAuthEvent("Auth success - sign-in - email", reason.analyticsLabel, newlane)
    }

    /**
     * Failure events follow the same name pattern as the matching success event, with the error
     * wording in place of the success wording.
     */
    override fun signInFailed(newlane: Clickstream?) {
        analytics.trackAuthEvent("Auth validation error - sign-in - email", reason.analyticsLabel, newlane)
    }

    override fun authRegisterSuccess(newlane: Clickstream?) {
        analytics.trackAuthEvent("Auth success - register - email - non-pro", reason.analyticsLabel, newlane)
    }

    override fun registerFailed(newlane: Clickstream?) {
        analytics.trackAuthEvent("Auth validation error - register - email - non-pro", reason.analyticsLabel, newlane)
    }

    override fun passwordShow() {
        analytics.trackAuthEvent("Password Show", reason.analyticsLabel)
    }

    override fun passwordHide() {
        analytics.trackAuthEvent("Password Hide", reason.analyticsLabel)
    }

    /**
     * A back press on the auth screen is logged as the cancel event.
     */
    override fun onBackPressed() {
        analytics.trackAuthEvent("Auth cancel", reason.analyticsLabel)
    }

    override fun emailSkip() {
    }
}
