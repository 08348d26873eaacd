package com.galvedex.android.onboarding.android.util.compose

/**
 * Texts of the onboarding footer: the outlined (skip) button and the filled (next) button.
 */
data class OnboardingFooterCTATexts(
    val outlinedButton: String,
    val filledButton: String,
)
