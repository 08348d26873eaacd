/*
 * Maps each login-screen callback from LoginAnalyticsAdapter to a fixed analytics label for the
 * onboarding flow. Most callbacks call trackAuthEvent with their label plus reason.analyticsLabel,
 * so those events are tagged with the registration reason given at construction. pageview records
 * a page path instead, and a back press goes through trackEvent under an Onboarding category. The
 * class keeps no state beyond the analytics and reason it hands to the base adapter.
 */
package com.galvedex.android.re.ui.onboarding.view.analytics

import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.signin.LoginAnalyticsAdapter
import com.galvedex.android.auth.registration.IRegistrationReason

public class OnboardingLoginAnalytics(reason: IRegistrationReason, analytics: ZillowAnalyticsInterface) : LoginAnalyticsAdapter(reason, analytics) {
    override fun pageview() {
        // The page path is fixed, so every registration reason shares one page view; only the auth
        // events carry the reason.
        analytics.trackPageView("/onboardingauth")
    }

    public override fun onPageOpened() {
        analytics.trackAuthEvent("Auth opened", reason.analyticsLabel)
    }

    override fun connectToFacebook() {
        analytics.trackAuthEvent("FB connect clicked", reason.analyticsLabel)
    }

    override fun facebookAuthSignInSuccess() {
        // Sign-in and registration successes use separate labels for each provider, so the two
        // outcomes are counted apart.
        analytics.trackAuthEvent("Auth success - sign-in - FB", reason.analyticsLabel)
    }

    override fun facebookAuthRegisterSuccess() {
        analytics.trackAuthEvent("Auth success - register - FB", reason.analyticsLabel)
    }

    override fun facebookCanceled() {
        analytics.trackAuthEvent("FB connect canceled", reason.analyticsLabel)
    }

    override fun connectToGoogle() {
        analytics.trackAuthEvent("Google connect clicked", reason.analyticsLabel)
    }

    override fun googleAuthSignInSuccess() {
        analytics.trackAuthEvent("Auth success - sign-in - Google", reason.analyticsLabel)
    }

    override fun googleAuthRegisterSuccess() {
        analytics.trackAuthEvent("Auth success - register - Google", reason.analyticsLabel)
    }

    override fun emailContinueClicked() {
        // Continuing past the email step is reported as the start of authentication rather than as
        // an email-specific event.
        analytics.trackAuthEvent("Authentication started", reason.analyticsLabel)
    }

    override fun emailChangeClicked() {
        analytics.trackAuthEvent("Change Email", reason.analyticsLabel)
    }

    override fun emailSkip() {
        analytics.trackAuthEvent("skip", reason.analyticsLabel)
    }

    override fun passwordContinueClicked() {
    }

    override fun forgotPasswordClicked() {
    }

    override fun authSigninSuccess() {
        analytics.trackAuthEvent("Auth success - sign-in - email", reason.analyticsLabel)
    }

    override fun signInFailed() {
        analytics.trackAuthEvent("Auth validation error - sign-in - email", reason.analyticsLabel)
    }

    override fun authRegisterSuccess() {
        // Email registration success and failure both end in the non-pro suffix, unlike the email
        // sign-in pair.
        analytics.trackAuthEvent("Auth success - register - email - non-pro", reason.analyticsLabel)
    }

    override fun registerFailed() {
        analytics.trackAuthEvent("Auth validation error - register - email - non-pro", reason.analyticsLabel)
    }

    override fun passwordShow() {
        analytics.trackAuthEvent("Password Show", reason.analyticsLabel)
    }

    override fun passwordHide() {
        analytics.trackAuthEvent("Password Hide", reason.analyticsLabel)
    }

    override fun onBackPressed() {
        // The back press uses the generic event call with a null third argument, so it is not
        // tagged with the registration reason.
        analytics.trackEvent("Onboarding", "back/native", null)
    }
}
