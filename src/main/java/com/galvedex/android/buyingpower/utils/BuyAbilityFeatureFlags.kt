/*
 * Carries four on/off switches for the buy-ability feature, two on and two off by default. It is a
 * value type, so variants are made with copy and compared field by field.
 */
package com.galvedex.android.buyingpower.utils

import androidx.compose.runtime.internal.StabilityInferred
import com.emergetools.reaper.ReaperInternal

@StabilityInferred(parameters = 1)
data class BuyAbilityFeatureFlags(
    val androidBuyAbilityBoltron: Boolean = false,
    val isSimplifiedCore: Boolean = true,
    val androidBuyAbilityCoreRefresh: Boolean = true,
    val androidExperianEnrollment: Boolean = false
) {
    companion object {
        init { ReaperInternal.logMethodEntry(2164258184998088656L) }
    }
    init { ReaperInternal.logMethodEntry(2164258184998088656L) }
}
