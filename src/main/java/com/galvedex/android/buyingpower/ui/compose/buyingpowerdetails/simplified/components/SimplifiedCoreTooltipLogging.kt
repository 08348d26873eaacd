package com.galvedex.android.buyingpower.ui.compose.buyingpowerdetails.simplified.components

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import com.galvedex.android.buyingpower.data.local.BuyAbilityTooltip
import com.galvedex.android.buyingpower.pub.analytics.AnalyticsPageNameEnum
import kotlinx.coroutines.CoroutineScope

/*
 * The effects SimplifiedCoreTooltipHandler runs to report a tooltip as opened and closed on the
 * details page. A standard tooltip carries no analytics name, so its events name none.
 */

/** Reports the standard tooltip as opened. */
fun LoggingToolTipEffectConstellation(
    onAnalyticsTooltipEvent: (Boolean, String, AnalyticsPageNameEnum) -> Unit
): suspend CoroutineScope.() -> Unit = {
    onAnalyticsTooltipEvent(true, "", AnalyticsPageNameEnum.DETAIL)
}

/** Reports the standard tooltip as closed when it leaves the composition. */
fun LoggingToolTipDisposerConstellation(
    onAnalyticsTooltipEvent: (Boolean, String, AnalyticsPageNameEnum) -> Unit
): DisposableEffectScope.() -> DisposableEffectResult = {
    onDispose { onAnalyticsTooltipEvent(false, "", AnalyticsPageNameEnum.DETAIL) }
}

/** Reports the breakdown tooltip as opened under its own analytics name and page. */
fun breakdownEffect(
    tooltip: BuyAbilityTooltip.BuyingPowerBreakdownTooltip,
    onAnalyticsTooltipEvent: (Boolean, String, AnalyticsPageNameEnum) -> Unit
): suspend CoroutineScope.() -> Unit = {
    onAnalyticsTooltipEvent(
        true,
        tooltip.analyticsName.orEmpty(),
        tooltip.analyticsPageNameEnum ?: AnalyticsPageNameEnum.DETAIL
    )
}
