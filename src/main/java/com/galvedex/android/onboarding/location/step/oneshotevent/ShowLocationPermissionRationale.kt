package com.galvedex.android.onboarding.location.step.oneshotevent

import com.galvedex.android.onboarding.jvm.util.OnboardingOneShotEvents

/**
 * Asks the screen to explain why the location permission is needed before requesting it.
 */
object ShowLocationPermissionRationale : OnboardingOneShotEvents
