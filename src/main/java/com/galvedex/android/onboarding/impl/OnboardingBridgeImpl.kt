/*
 * Implements OnboardingBridge in the app scope by starting OnboardingActivity from the calling
 * activity, forwarding the reprompt flag and passing clearActivityStack as false.
 */
package com.galvedex.android.onboarding.impl

import android.app.Activity
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.onboarding.OnboardingBridge
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/**
 * Hands login onboarding on to the onboarding steps in [OnboardingActivity].
 */
@ContributesBinding(AppScope::class)
class OnboardingBridgeImpl @Inject constructor() : OnboardingBridge {
    override suspend fun launch(activity: Activity, isReprompt: Boolean) {
        OnboardingActivity.launch(activity, isReprompt, clearActivityStack = false)
    }
}
