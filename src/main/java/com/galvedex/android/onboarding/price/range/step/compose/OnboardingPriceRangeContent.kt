/*
 * Renders the price step by passing its view state and actions unchanged to the shared range input
 * content.
 */
package com.galvedex.android.onboarding.price.range.step.compose

import androidx.compose.runtime.Composable
import com.galvedex.android.onboarding.android.util.rangeinput.OnboardingRangeInputViewState
import com.galvedex.android.onboarding.android.util.rangeinput.compose.OnboardingRangeInputContent
import com.galvedex.android.onboarding.jvm.util.rangeinput.OnboardingRangeInputActions

/**
 * Price range onboarding step content: the shared range input content.
 */
@Composable
fun OnboardingPriceRangeContent(
    viewState: OnboardingRangeInputViewState,
    actions: OnboardingRangeInputActions,
) {
    // Anything specific to price has to arrive through viewState and actions, because nothing else
    // is passed to the shared content.
    OnboardingRangeInputContent(
        viewState = viewState,
        actions = actions,
    )
}
