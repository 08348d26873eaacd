package com.galvedex.android.onboarding

import android.app.Activity

/**
 * Opens the onboarding steps that follow login onboarding; [isReprompt] is true when a returning
 * user is asked again.
 */
interface OnboardingBridge {
    suspend fun launch(activity: Activity, isReprompt: Boolean)
}
