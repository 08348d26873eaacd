package com.galvedex.android.onboarding.jvm.util

/**
 * An event a step's view model sends once to its screen, such as moving on to the next step.
 */
interface OnboardingOneShotEvents
