package com.galvedex.android.onboarding

import android.app.Activity

/**
 * Opens the login onboarding screen; [isRepromptOnboarding] is true when a returning user is
 * asked again.
 */
interface LoginOnboardingActivityLauncher {
    fun launch(activity: Activity, isRepromptOnboarding: Boolean)
}
