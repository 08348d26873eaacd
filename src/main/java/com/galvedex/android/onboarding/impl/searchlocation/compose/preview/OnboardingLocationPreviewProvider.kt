/*
 * Feeds Compose previews one sample location screen state: step two of four, no location name
 * entered, and no error shown.
 */
package com.galvedex.android.onboarding.impl.searchlocation.compose.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.galvedex.android.onboarding.impl.searchlocation.OnboardingLocationViewState

class OnboardingLocationPreviewProvider : PreviewParameterProvider<OnboardingLocationViewState> {
    /**
     * Each element of this sequence yields one preview.
     */
    override val values = sequenceOf(
            OnboardingLocationViewState(
                    buyStepProgress = "2 of 4",
                    locationName = "",
                    showErrorMessage = false,
            ),
    )
}
