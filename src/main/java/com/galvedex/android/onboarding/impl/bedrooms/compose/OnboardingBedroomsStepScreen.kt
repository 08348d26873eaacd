/*
 * Shows the bedrooms step using fixed state from the preview provider and default actions.
 */
package com.galvedex.android.onboarding.impl.bedrooms.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.galvedex.android.onboarding.impl.bedrooms.preview.OnboardingBedroomsPreviewProvider
import com.galvedex.android.onboarding.impl.util.rangeinput.OnboardingRangeInputActions

@Composable
fun OnboardingBedroomsStepScreen() {
    // remember keeps the first preview value across recompositions instead of rebuilding the
    // provider each time.
    val viewState = remember {
        OnboardingBedroomsPreviewProvider().values.first()
    }
    val actions = remember { OnboardingRangeInputActions() }
    OnboardingBedroomsContent(viewState = viewState, actions = actions)
}
