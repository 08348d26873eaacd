package com.galvedex.android.onboarding.bedrooms.step

import com.galvedex.android.onboarding.android.util.rangeinput.OnboardingRangeType

/**
 * The two ends of the bedrooms range; [label] names the end in its "No …" option.
 */
enum class BedroomsRangeType(val label: String) : OnboardingRangeType {
    MINIMUM("min"),
    MAXIMUM("max");

    override fun isMinimum(): Boolean = this == MINIMUM

    override fun opposite(): BedroomsRangeType = if (this == MINIMUM) MAXIMUM else MINIMUM
}
