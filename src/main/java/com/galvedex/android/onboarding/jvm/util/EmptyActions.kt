/*
 * A no-op OnboardingActions whose skip, next and back callbacks all do nothing.
 */
package com.galvedex.android.onboarding.jvm.util

object EmptyActions : OnboardingActions {
    override val onSkipClicked: () -> Unit = {}
    override val onNextClicked: () -> Unit = {}
    override val onBackClicked: () -> Unit = {}
}
