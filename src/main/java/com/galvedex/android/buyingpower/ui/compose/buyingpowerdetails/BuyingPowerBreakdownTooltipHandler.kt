package com.galvedex.android.buyingpower.ui.compose.buyingpowerdetails

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.galvedex.android.buyingpower.data.local.BuyAbilityNavAction
import com.galvedex.android.buyingpower.data.local.BuyAbilityTooltip
import com.galvedex.android.buyingpower.data.local.BuyAbilityUiSideEffect
import com.galvedex.android.buyingpower.pub.analytics.AnalyticsPageNameEnum
import com.galvedex.android.buyingpower.ui.compose.components.BreakdownTooltipContent
import com.galvedex.android.buyingpower.ui.compose.components.BuyingPowerMarkdownText
import com.galvedex.android.buyingpower.ui.compose.components.BuyingPowerToolTipContentConstellationM3
import com.galvedex.android.buyingpower.ui.compose.components.BuyingPowerTooltipComponent
import com.galvedex.android.buyingpower.ui.compose.components.BuyingPowerTooltipComponentConstellationM3
import com.galvedex.android.constellation.lib.compose.m3.Constellation

/**
 * Composable that displays a breakdown tooltip with header items and footnote content.
 *
 * @param modifier Optional modifier for the tooltip container
 * @param sideEffect The click event containing the breakdown tooltip data
 * @param useM3Design Whether to use M3 design components
 * @param onDismiss Callback invoked when the tooltip is dismissed, may be null
 * @param testTag Test tag applied to the tooltip container
 * @param onAnalyticsEvent Callback to report event back to caller
 * @param onNavAction Callback for navigation actions (e.g., markdown URL clicks)
 */
@Suppress("EndWithNewline")
@Composable
public fun BuyingPowerBreakdownTooltipHandler(
    modifier: Modifier = Modifier,
    buyAbilityUiSideEffect: BuyAbilityUiSideEffect.OnBreakdownTooltipClick,
    isVisualRefresh: Boolean = false,
    onDismissTooltip: (() -> Unit)?,
    testTag: String = "BuyingPowerBreakdownTooltipHandler",
    onAnalyticsTooltipEvent: (isImpression: Boolean, eventName: String, uiElementId: AnalyticsPageNameEnum) -> Unit,
    onAction: ((BuyAbilityNavAction) -> Unit)? = null,
) {
    // Callers must pass a side effect whose tooltip is a BuyingPowerBreakdownTooltip. Any other
    // subtype makes this cast throw ClassCastException.
    val tooltip = buyAbilityUiSideEffect.tooltip as BuyAbilityTooltip.BuyingPowerBreakdownTooltip

    // Report click event
    LaunchedEffect(Unit) {
        onAnalyticsTooltipEvent(true, buyAbilityUiSideEffect.analyticsName, buyAbilityUiSideEffect.analyticsPageNameEnum)
    }

    // Both branches report the same dismiss event and render the same content. Only the
    // surrounding tooltip container differs.
    if (isVisualRefresh) {
        BreakdownTooltipM3Content(
            modifier = modifier,
            testTag = testTag,
            tooltip = tooltip,
            sideEffect = buyAbilityUiSideEffect,
            onDismiss = onDismissTooltip,
            onAnalyticsEvent = onAnalyticsTooltipEvent,
            onNavAction = onAction
        )
    } else {
        // Render shared content using legacy component
        BreakdownTooltipLegacyContent(
            modifier = modifier,
            testTag = testTag,
            tooltip = tooltip,
            sideEffect = buyAbilityUiSideEffect,
            onDismiss = onDismissTooltip,
            onAnalyticsEvent = onAnalyticsTooltipEvent,
            onNavAction = onAction
        )
    }
}

/**
 * M3 version of the breakdown tooltip using Constellation M3
 */
@Composable
private fun BreakdownTooltipM3Content(
    modifier: Modifier,
    testTag: String,
    tooltip: BuyAbilityTooltip.BuyingPowerBreakdownTooltip,
    sideEffect: BuyAbilityUiSideEffect.OnBreakdownTooltipClick,
    onDismiss: (() -> Unit)?,
    onAnalyticsEvent: (isImpression: Boolean, eventName: String, uiElementId: AnalyticsPageNameEnum) -> Unit,
    onNavAction: ((BuyAbilityNavAction) -> Unit)?,
) {
    // On dismiss, the non-impression event is sent before onDismiss runs. When onDismiss is null,
    // only the analytics event fires.
    BuyingPowerTooltipComponentConstellationM3(
        modifier = modifier.testTag(testTag),
        title = tooltip.title,
        onDismissAction = {
            onAnalyticsEvent(false, sideEffect.analyticsName, sideEffect.analyticsPageNameEnum)
            onDismiss?.invoke()
        }
    ) {
        BreakdownTooltipContent(
            tooltip = tooltip,
            onNavAction = onNavAction
        )
    }
}

/**
 * Legacy version of the breakdown tooltip using BuyingPowerTooltipComponent.
 * This function renders the shared BreakdownTooltipContent in a tooltip container.
 */
@Composable
private fun BreakdownTooltipLegacyContent(
    modifier: Modifier,
    testTag: String,
    tooltip: BuyAbilityTooltip.BuyingPowerBreakdownTooltip,
    sideEffect: BuyAbilityUiSideEffect.OnBreakdownTooltipClick,
    onDismiss: (() -> Unit)?,
    onAnalyticsEvent: (isImpression: Boolean, eventName: String, uiElementId: AnalyticsPageNameEnum) -> Unit,
    onNavAction: ((BuyAbilityNavAction) -> Unit)?,
) {
    // Mirrors the M3 dismiss handling so that both designs report identical analytics.
    @Suppress("EndWithNewline")
    BuyingPowerTooltipComponent(
        modifier = modifier.testTag(testTag),
        title = tooltip.title,
        onDismissAction = {
            onAnalyticsEvent(false, sideEffect.analyticsName, sideEffect.analyticsPageNameEnum)
            onDismiss?.invoke()
        }
    ) {
        BreakdownTooltipContent(
            tooltip = tooltip,
            onNavAction = onNavAction
        )
    }
}

/**
 * Shared composable that renders the breakdown table with header items and footnote content.
 *
 * @param tooltip The breakdown tooltip data containing breakdownHeaderItems
 * @param onNavAction Callback for markdown URL clicks in the disclaimer
 */
@Composable
private fun BreakdownTooltipContent(
    tooltip: BuyAbilityTooltip.BuyingPowerBreakdownTooltip,
    onNavAction: ((BuyAbilityNavAction) -> Unit)?,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        BuyingPowerToolTipContentConstellationM3(
            modifier = Modifier,
            markdownText = tooltip.body
        )
        Spacer(modifier = Modifier.height(Constellation.size.spacing.tightest))
        // The named arguments pick the imported components overload, not this private function, so
        // this call is not recursive. The padding comes before the background, so it acts as an
        // outer margin and the soft background does not fill it.
        BreakdownTooltipContent(
            breakdownItems = tooltip.breakdownItems,
            breakdownHeaderItems = tooltip.breakdownHeaderItems,
            modifier = Modifier
                .padding(
                    horizontal = Constellation.size.spacing.tight,
                    vertical = Constellation.size.spacing.tight
                )
                .background(
                    color = Constellation.color.bg.softest,
                    shape = RoundedCornerShape(Constellation.size.spacing.tightest)
                )
        )
        // Nothing is rendered for a null disclaimer, including its padding.
        tooltip.disclaimer?.let {
            val disclaimerStyle = Constellation.textStyle.finePrint

            // Link taps are wrapped as MarkdownUrl actions. They are dropped when onNavAction is
            // null.
            BuyingPowerMarkdownText(
                modifier = Modifier.padding(
                    horizontal = Constellation.size.spacing.default,
                    vertical = Constellation.size.spacing.tight
                ),
                text = it,
                style = disclaimerStyle,
                onNavAction = { url ->
                    onNavAction?.invoke(BuyAbilityNavAction.MarkdownUrl(url))
                }
            )
        }
    }
}
