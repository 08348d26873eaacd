/*
 * Contract of three no-argument callbacks for onboarding skip, next and back actions.
 */
package com.galvedex.android.onboarding.jvm.util

interface OnboardingActions {
    val onSkipClicked: () -> Unit
    val onNextClicked: () -> Unit
    val onBackClicked: () -> Unit
}
