/*
 * Defines the closed set of buying power events as a sealed hierarchy, so a `when` over
 * BuyingPowerEvent can be exhaustive and adding a subtype makes every such `when` handle it. Cases
 * with no payload are data objects, and cases carrying input, tooltip, telemetry or saving data
 * are data classes compared by value.
 */
package com.galvedex.android.buyingpower.resolver

import com.galvedex.android.buyingpower.data.BuyingPowerChoice
import com.galvedex.android.buyingpower.data.BuyingPowerTooltip
import com.galvedex.android.buyingpower.data.SavingResult
import com.galvedex.android.buyingpower.data.local.BuyAbilityClickButton
import com.galvedex.android.buyingpower.data.local.BuyAbilityTelemetryData
import com.galvedex.android.buyingpower.data.local.BuyAbilityTooltip
import com.galvedex.android.buyingpower.pub.analytics.AnalyticsPageNameEnum
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerInputType

sealed class BuyingPowerEvent {
    data object None : BuyingPowerEvent()

    data object OnErrorEvent : BuyingPowerEvent()

    /**
     * selectedChoice is nullable, so this event can arrive with no choice at all, and type says
     * which input it applies to.
     */
    data class OnChoiceSelected(val type: BuyingPowerInputType, val selectedChoice: BuyingPowerChoice?) : BuyingPowerEvent()

    data class OnInputModified(val type: BuyingPowerInputType, val value: String) : BuyingPowerEvent()

    /**
     * telemetryData defaults to null here, unlike OnBuyAbilityButtonClick, where callers must pass
     * it, even if only as null.
     */
    data class OnTooltipClick(
        val tooltip: BuyingPowerTooltip,
        val telemetryData: BuyAbilityTelemetryData? = null
    ) : BuyingPowerEvent()

    data class OnBreakdownTooltipClick(val tooltip: BuyAbilityTooltip, val analyticsPageNameEnum: AnalyticsPageNameEnum, val analyticsName: String) : BuyingPowerEvent()

    data class OnBuyAbilityButtonClick(
        val buyAbilityClickButton: BuyAbilityClickButton,
        val telemetryData: BuyAbilityTelemetryData?
    ) : BuyingPowerEvent()

    data class OnSavingResult(val result: SavingResult) : BuyingPowerEvent()

    data object OnSnackBarDismissed : BuyingPowerEvent()
}
