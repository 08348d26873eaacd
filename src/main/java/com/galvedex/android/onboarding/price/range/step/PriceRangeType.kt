package com.galvedex.android.onboarding.price.range.step

import com.galvedex.android.onboarding.android.util.rangeinput.OnboardingRangeType

/**
 * The two ends of the price range; [label] is the text of the end's "no bound" option and
 * [index] that option's id.
 */
enum class PriceRangeType(val label: String, val index: Int) : OnboardingRangeType {
    MINIMUM("Any min", 0),
    MAXIMUM("Any max", 1);

    override fun isMinimum(): Boolean = this == MINIMUM

    override fun opposite(): PriceRangeType = if (this == MINIMUM) MAXIMUM else MINIMUM
}
