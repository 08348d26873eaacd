/*
 * Binds LoginOnboardingActivityLauncher in AppScope to an implementation that forwards each launch
 * to LoginOnboardingActivity's static launch method.
 */
package com.galvedex.android.onboarding.legacy.view

import android.app.Activity
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.onboarding.LoginOnboardingActivityLauncher
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class LoginOnboardingActivityLauncherImpl @Inject constructor() : LoginOnboardingActivityLauncher {
    /**
     * Both arguments pass through unchanged, and the result is whatever
     * LoginOnboardingActivity.launch returns.
     */
    override fun launch(activity: Activity, isRepromptOnboarding: Boolean) =
        LoginOnboardingActivity.launch(activity, isRepromptOnboarding)
}
