/*
 * Reports each step of the onboarding sign-in and registration screen to analytics by overriding
 * the callbacks of LoginAnalyticsAdapter with onboarding-specific page paths and event strings.
 * Most callbacks call trackAuthEvent with a fixed action and the label from the registration
 * reason, so every event carries why sign-in was requested. Click callbacks build their own
 * Clickstream through ClickstreamUtil. Success and failure callbacks forward the Clickstream the
 * caller supplies, which may be null.
 */
package com.galvedex.android.onboarding.legacy.view.analytics

import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.signin.LoginAnalyticsAdapter
import com.galvedex.android.ui.base.analytics.ClickstreamUtil
import com.galvedex.android.auth.registration.IRegistrationReason
import com.galvedex.android.zganalytics.schema.v2.Clickstream

/**
 * The reason and analytics arguments go straight to LoginAnalyticsAdapter, and the overrides below
 * read them back as its reason and analytics members.
 */
class OnboardingLoginAnalytics(reason: IRegistrationReason, analytics: ZillowAnalyticsInterface) :
    LoginAnalyticsAdapter(reason, analytics) {

    override fun pageview() {
        // Every page view from this class uses the fixed path /onboardingauth, whatever the
        // registration reason.
        analytics.trackPageView("/onboardingauth")
    }

    /**
     * Here the Clickstream comes from the caller, unlike the connect and skip handlers below,
     * which create their own.
     */
    override fun onPageOpened(newlane: Clickstream) {
        analytics.trackAuthEvent("Auth opened", reason.analyticsLabel, newlane)
    }

    override fun connectToFacebook() {
        val newlane = ClickstreamUtil.createNewLaneEventOnboardingThirdPartyAuthFacebookClick()
        analytics.trackAuthEvent("FB connect clicked", reason.analyticsLabel, newlane)
    }

    override fun facebookAuthSignInSuccess(newlane: Clickstream?) {
        analytics.trackAuthEvent("Auth success - sign-in - FB", reason.analyticsLabel, newlane)
    }

    override fun facebookAuthRegisterSuccess(newlane: Clickstream?) {
        analytics.trackAuthEvent("Auth success - register - FB", reason.analyticsLabel, newlane)
    }

    override fun facebookCanceled() {
        // Cancel events, like the email and password show/hide events, send no Clickstream, only
        // the action and the reason label.
        analytics.trackAuthEvent("FB connect canceled", reason.analyticsLabel)
    }
    override fun connectToGoogle() {
        val newlane = ClickstreamUtil.createNewLaneEventOnboardingThirdPartyAuthGoogleClick()
        analytics.trackAuthEvent("Google connect clicked", reason.analyticsLabel, newlane)
    }

    override fun googleAuthSignInSuccess(newlane: Clickstream?) {
        analytics.trackAuthEvent("Auth success - sign-in - Google", reason.analyticsLabel, newlane)
    }

    override fun googleAuthRegisterSuccess(newlane: Clickstream?) {
        analytics.trackAuthEvent("Auth success - register - Google", reason.analyticsLabel, newlane)
    }

    override fun forgotPasswordClicked() {
        // Not tracked during onboarding.
    }

    override fun emailContinueClicked() {
        analytics.trackAuthEvent("Authentication started", reason.analyticsLabel)
    }

    override fun emailChangeClicked() {
        analytics.trackAuthEvent("Change Email", reason.analyticsLabel)
    }

    override fun passwordScreenViewed() {
        // No auth action or reason label is sent for the password screen; the Clickstream event
        // alone records it, and the submit click below works the same way.
        val newlane  = ClickstreamUtil.createNewLaneEventOnboardingPasswordScreenPageview()

        analytics.trackEvent(newlane)
    }

    override fun passwordContinueClicked() {
        val newlane = ClickstreamUtil.createNewLaneEventOnboardingPasswordSubmitClicked()
        analytics.trackEvent(newlane)
    }

    override fun emailSkip() {
        val newlane  = ClickstreamUtil.createNewLaneEventOnboardingSkipButtonAuth()
        // Skipping sign-in is logged with the plain action skip plus an onboarding skip
        // Clickstream.
        analytics.trackAuthEvent("skip", reason.analyticsLabel, newlane)
    }


    override fun authSigninSuccess(newlane: Clickstream?) {
        analytics.trackAuthEvent("Auth success - sign-in - email", reason.analyticsLabel, newlane)
    }

    override fun signInFailed(newlane: Clickstream?) {
        analytics.trackAuthEvent("Auth validation error - sign-in - email", reason.analyticsLabel, newlane)
    }

    override fun authRegisterSuccess(newlane: Clickstream?) {
        // Both email register success and failure use the non-pro form of the action string.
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

    override fun onBackPressed(){
        // Back presses use the category/action form of trackEvent with a null label, so unlike the
        // other events they carry no reason label.
        analytics.trackEvent("Onboarding", "back/native", null)
    }

}
