/*
 * Defines the set of one-off UI events for the screen. Because the interface is sealed, a when
 * over it can cover every variant without an else branch, and Idle carries no data.
 */
package com.galvedex.android.buyingpower.data.local

import com.galvedex.android.buyingpower.data.BuyingPowerTooltip
import com.galvedex.android.buyingpower.data.SavingResult
import com.galvedex.android.buyingpower.pub.analytics.AnalyticsPageNameEnum
import com.galvedex.android.buyingpower.ui.boltron.buyabilityinputcollection.MessageEvent
import com.galvedex.android.zhl.boltron.formview.TooltipData

sealed interface BuyAbilityUiSideEffect {

    @Deprecated("")
    data class OnTooltipClick(val tooltip: BuyingPowerTooltip): BuyAbilityUiSideEffect

    /**
     * The tooltip, page enum and analytics name travel together in one event, so whoever handles
     * it gets all three at once.
     */
    data class OnBreakdownTooltipClick(
        val tooltip: BuyAbilityTooltip,
        val analyticsPageNameEnum: AnalyticsPageNameEnum,
        val analyticsName: String
    ): BuyAbilityUiSideEffect
    data object Idle: BuyAbilityUiSideEffect
    /**
     * Wraps a SavingResult so that the result reaches the snackbar unchanged.
     */
    data class ShowSnackBar(val result: SavingResult): BuyAbilityUiSideEffect
    data class ShowTooltip(val buyAbilityTooltip: BuyAbilityTooltip): BuyAbilityUiSideEffect
    data class BoltronUiTooltip(val tooltipData: TooltipData): BuyAbilityUiSideEffect
    data class BoltronSnackBar(val messageEvent: MessageEvent): BuyAbilityUiSideEffect
}
