/*
 * Bundles the settings a buying-power flow starts with. Every field has a default, so a
 * no-argument instance is complete, and as a data class it compares and copies by value.
 */
package com.galvedex.android.buyingpower.utils

import androidx.compose.runtime.internal.StabilityInferred
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.buyingpower.pub.BuyingPowerIngress
import com.galvedex.android.compose.common.ConstellationThemeBrand

@StabilityInferred(parameters = 0)
data class BuyAbilityConfiguration(
    val constellationThemeBrand: ConstellationThemeBrand = ConstellationThemeBrand.Zillow,
    val startDestination: String = "input_collection_view_screen",
    val ingress: BuyingPowerIngress = BuyingPowerIngress.HLT(),
    val buyAbilityFeatureFlags: BuyAbilityFeatureFlags = BuyAbilityFeatureFlags()
) {
    companion object {
        init { ReaperInternal.logMethodEntry(-2059334861253498170L) }
    }
    /**
     * Logs a fixed id through ReaperInternal on each construction, while the companion block logs
     * it once when the class loads.
     */
    init { ReaperInternal.logMethodEntry(-2059334861253498170L) }
}
