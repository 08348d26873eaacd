package com.galvedex.android.inbox.components.onboardingbanner

import android.content.Context

/**
 * The inbox onboarding banner: hidden, or visible with its action, dismiss and first-render
 * callbacks. A hidden banner takes no action.
 */
sealed interface OnboardingBannerState {
    val onAction: (Context) -> Unit
    val onDismiss: () -> Unit

    data object Hidden : OnboardingBannerState {
        override val onAction: (Context) -> Unit = {}
        override val onDismiss: () -> Unit = {}
    }

    data class Visible(
        override val onAction: (Context) -> Unit,
        override val onDismiss: () -> Unit,
        val onRendered: () -> Unit,
    ) : OnboardingBannerState
}

fun OnboardingBannerState.isVisible(): Boolean = this is OnboardingBannerState.Visible
