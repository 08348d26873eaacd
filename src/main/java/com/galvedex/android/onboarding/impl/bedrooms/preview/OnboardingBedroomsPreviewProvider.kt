/*
 * Supplies three sample bedroom range-input states for Compose previews, each built from the same
 * min and max option lists with a different selected pair. The option lists are computed once per
 * provider instance and are shared by every state.
 */
package com.galvedex.android.onboarding.impl.bedrooms.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.galvedex.android.onboarding.impl.R
import com.galvedex.android.onboarding.impl.bedrooms.generateBedroomsDefaultValues
import com.galvedex.android.onboarding.impl.util.rangeinput.OnboardingRangeInputViewState

internal class OnboardingBedroomsPreviewProvider : PreviewParameterProvider<OnboardingRangeInputViewState> {

    /**
     * The min list comes from calling generateBedroomsDefaultValues with true and the max list
     * from calling it with false, and only the display text of each option is kept.
     */
    private val minDefaultValues = generateBedroomsDefaultValues(true).map { it.display }
    private val maxDefaultValues = generateBedroomsDefaultValues(false).map { it.display }

    /**
     * sequenceOf builds all three states when the provider is created. The lists must therefore
     * have entries at indexes 0 and 1, index 2 in the min list and index 5 in the max list, or
     * creation throws IndexOutOfBoundsException.
     */
    override val values: Sequence<OnboardingRangeInputViewState> = sequenceOf(
        // Starting from the default values
        OnboardingRangeInputViewState(
            subtitle = "4 of 5",
            title = R.string.onboarding_bedrooms_header,
            minDefaultValues = minDefaultValues,
            maxDefaultValues = maxDefaultValues,
            min = minDefaultValues[0],
            max = maxDefaultValues[0],
            mapViewPort = 650,
            locationName = "Austin, TX",
        ),

        OnboardingRangeInputViewState(
            subtitle = "4 of 5",
            title = R.string.onboarding_bedrooms_header,
            minDefaultValues = minDefaultValues,
            maxDefaultValues = maxDefaultValues,
            min = minDefaultValues[1],
            max = maxDefaultValues[1],
            mapViewPort = 650,
            locationName = "Austin, TX",
        ),

        OnboardingRangeInputViewState(
            subtitle = "4 of 5",
            title = R.string.onboarding_bedrooms_header,
            minDefaultValues = minDefaultValues,
            maxDefaultValues = maxDefaultValues,
            min = minDefaultValues[2],
            max = maxDefaultValues[5],
            mapViewPort = 650,
            locationName = "Austin, TX",
        ),
    )

    companion object
}
