package com.galvedex.android.onboarding.location.step.oneshotevent

import com.galvedex.android.onboarding.jvm.util.OnboardingOneShotEvents

/**
 * Asks the screen to show an alert with [title] and [message].
 */
data class ShowAlertDialog(
    val title: String,
    val message: String,
) : OnboardingOneShotEvents
