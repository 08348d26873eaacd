package com.galvedex.android.totalmonthlyprice.common.experiment

import com.galvedex.android.experimentation.type.BooleanFeatureFlag

/**
 * Boolean flag for the total monthly price, known to the platform by its constant name.
 */
enum class TotalMonthlyPriceFeatureFlag(override val trialName: String) : BooleanFeatureFlag {
    ANDROID_TOTAL_MONTHLY_PRICE("ANDROID_TOTAL_MONTHLY_PRICE"),
}
