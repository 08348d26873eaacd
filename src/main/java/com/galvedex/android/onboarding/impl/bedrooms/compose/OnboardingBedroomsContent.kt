/*
 * Draws the bedrooms onboarding step by handing its state and actions straight to the shared
 * range-input composable.
 */
package com.galvedex.android.onboarding.impl.bedrooms.compose

import androidx.compose.runtime.Composable
import com.galvedex.android.onboarding.jvm.util.rangeinput.OnboardingRangeInputActions
import com.galvedex.android.onboarding.android.util.rangeinput.OnboardingRangeInputViewState
import com.galvedex.android.onboarding.android.util.rangeinput.compose.OnboardingRangeInputContent

/**
 * Bedrooms onboarding step content.
 *
 * Renders the shared range input content.
 */
@Composable
fun OnboardingBedroomsContent(
    viewState: OnboardingRangeInputViewState,
    actions: OnboardingRangeInputActions,
) {
    // Nothing bedroom-specific is drawn here, so any change to the shared content changes this
    // step as well.
    OnboardingRangeInputContent(
        viewState = viewState,
        actions = actions,
    )
}
