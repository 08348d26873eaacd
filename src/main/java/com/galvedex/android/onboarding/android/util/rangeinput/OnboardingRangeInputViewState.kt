package com.galvedex.android.onboarding.android.util.rangeinput

import androidx.annotation.StringRes
import com.galvedex.android.onboarding.jvm.util.rangeinput.OnboardingRangeInputSelection

/**
 * State of a min/max range step (bedrooms, price): the header, both option lists with their
 * display texts, the two selections and the listing count for the current range.
 */
data class OnboardingRangeInputViewState(
    val toolbarTitle: String = "",
    @StringRes val headerTitleResourceId: Int = 0,
    val headerImageUrl: () -> String? = { null },
    @StringRes val imageContentDescriptionResourceId: Int = 0,
    val minOptions: List<OnboardingRangeInputSelection> = emptyList(),
    val maxOptions: List<OnboardingRangeInputSelection> = emptyList(),
    val minRangeSelected: OnboardingRangeInputSelection? = null,
    val maxRangeSelected: OnboardingRangeInputSelection? = null,
    val minOptionsDisplay: List<String> = emptyList(),
    val maxOptionsDisplay: List<String> = emptyList(),
    val availableListings: Int = 0,
    val location: String = "",
)
