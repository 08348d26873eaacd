/*
 * Bundles the outcome, error, loading and exception states with a visual-refresh flag, each with a
 * default.
 */
package com.galvedex.android.buyingpower.data

import com.emergetools.reaper.ReaperInternal

data class BuyingPowerOutcomeViewData(
    val onBuyingPowerOutcomeView: BuyingPowerOutcomeView? = null,
    val onBuyingPowerOutcomeErrorView: BuyingPowerDetailsErrorView? = null,
    val onBuyingPowerOutcomeLoadingView: Boolean = true,
    val onBuyingPowerException: BuyingPowerException? = null,
    val visualRefreshEnabled: Boolean = false
) {
    init { ReaperInternal.logMethodEntry(4165550335382846058L) }
}
