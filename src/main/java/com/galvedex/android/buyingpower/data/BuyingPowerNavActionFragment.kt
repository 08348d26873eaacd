package com.galvedex.android.buyingpower.data

import com.galvedex.android.finance.module.buyingpower.data.BuyingPowerUrlExperience

/**
 * The fields of a nav action: its type name, its analytics tag, and for a URL nav action the
 * experience the URL opens in (null for every other action).
 */
data class BuyingPowerNavActionFragment(
    val __typename: String,
    val analyticsTag: String?,
    val urlExperience: BuyingPowerUrlExperience?,
)
