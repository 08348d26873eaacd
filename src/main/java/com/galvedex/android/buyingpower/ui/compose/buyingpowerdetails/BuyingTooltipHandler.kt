/*
 * Shows a buying-power tooltip built from a tooltip-click side effect and reports its display and
 * dismissal through a caller-supplied analytics callback. The tooltip's nullable title, heading
 * and body become empty strings and fill the chosen component's text and content slots. Both
 * branches use the same dismiss sequence: the analytics event is sent first, then the optional
 * onDismiss runs. Analytics are skipped entirely when the tooltip has no page name enum.
 */
package com.galvedex.android.buyingpower.ui.compose.buyingpowerdetails

import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier

import com.galvedex.android.buyingpower.data.local.BuyAbilityUiSideEffect
import com.galvedex.android.buyingpower.pub.analytics.AnalyticsPageNameEnum
import com.galvedex.android.buyingpower.ui.compose.components.BuyingPowerToolTipContent
import com.galvedex.android.buyingpower.ui.compose.components.BuyingPowerTooltipComponentConstellationM3
import com.galvedex.android.buyingpower.ui.compose.components.BuyingPowerTooltipComponent

/**
 * Composable handler for rendering a buying power tooltip and emitting analytics on display/dismiss.
 *
 * Behavior:
 * - On first composition (LaunchedEffect keyed to Unit), emits an onDisplay analytics event if tooltip metadata is available.
 * - Renders either the Constellation M3 tooltip or the legacy tooltip depending on [isVisualRefresh].
 * - On dismiss, emits an onDismiss analytics event and invokes [onDismissTooltip] callback.
 *
 * Input mapping:
 * - tooltip.title -> tooltip title
 * - tooltip.heading -> body title
 * - tooltip.body -> body content
 * - tooltip.analyticsNameText + tooltip.pageNameEnum -> analytics event parameters
 *
 * @param buyAbilityUiSideEffect The side effect payload containing the tooltip content and analytics metadata.
 * @param isVisualRefresh If true renders the M3 variant, otherwise renders legacy compose tooltip.
 * @param onDismissTooltip Optional callback invoked when tooltip is dismissed.
 * @param onAnalyticsTooltipEvent Callback invoked to log analytics events (onDisplay, elementTitle, pageName).
 */
@Composable
fun BuyingTooltipHandler(
    modifier: Modifier = Modifier,
    buyAbilityUiSideEffect: BuyAbilityUiSideEffect.OnTooltipClick,
    isVisualRefresh: Boolean = false,
    onDismissTooltip: (() -> Unit)?,
    onAnalyticsTooltipEvent: (onDisplay: Boolean, elementTitle: String, pageName: AnalyticsPageNameEnum) -> Unit
) {
    // The tooltip is read again on each recomposition, and the content and dismiss lambdas capture
    // that latest value, but the effect below keeps the value from its first run because a Unit
    // key never restarts it.
    val tooltip = buyAbilityUiSideEffect.tooltip

    // 1) Fire analytics on first composition when tooltip metadata is available
    LaunchedEffect(Unit) {
        // A null page name suppresses the event even when a name text exists, while a null name
        // text is still sent as an empty string; for example, a page enum with no name text
        // produces onAnalyticsTooltipEvent(true, "", pageEnum).
        tooltip.pageNameEnum?.let { pageEnum ->
            onAnalyticsTooltipEvent(true, tooltip.analyticsNameText.orEmpty(), pageEnum)
        }
    }

    // Both branches wrap the content in its own remembered vertical scroll state so a long body
    // scrolls inside the tooltip, and if onDismissTooltip is null a dismiss only sends the false
    // analytics event.
    if (isVisualRefresh) {
        // 2) Material3 tooltip path
        BuyingPowerTooltipComponentConstellationM3(
            modifier = modifier,
            tooltipText = tooltip.title.orEmpty(),
            buyingPowerToolTipContent = {
                BuyingPowerToolTipContent(
                    modifier = Modifier.verticalScroll(rememberScrollState()),
                    title = tooltip.heading.orEmpty(),
                    body = tooltip.body.orEmpty()
                )
            },
            onDismissCallback = {
                // 3) Analytics on dismiss (M3 path)
                tooltip.pageNameEnum?.let { pageEnum ->
                    onAnalyticsTooltipEvent(false, tooltip.analyticsNameText.orEmpty(), pageEnum)
                }
                onDismissTooltip?.invoke()
            }
        )
    } else {
        // 4) Legacy tooltip path
        BuyingPowerTooltipComponent(
            modifier = modifier,
            tooltipText = tooltip.title.orEmpty(),
            buyingPowerToolTipContent = {
                BuyingPowerToolTipContent(
                    modifier = Modifier.verticalScroll(rememberScrollState()),
                    title = tooltip.heading.orEmpty(),
                    body = tooltip.body.orEmpty()
                )
            },
            onDismissCallback = {
                // 5) Analytics on dismiss (legacy path)
                tooltip.pageNameEnum?.let { pageEnum ->
                    onAnalyticsTooltipEvent(false, tooltip.analyticsNameText.orEmpty(), pageEnum)
                }
                onDismissTooltip?.invoke()
            }
        )
    }
}
