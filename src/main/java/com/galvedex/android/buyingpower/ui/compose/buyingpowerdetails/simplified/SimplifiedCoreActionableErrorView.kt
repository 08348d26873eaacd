/*
 * Shows the simplified details actionable negative outcome, reports the view's own analytics
 * event once when it appears, and passes the screen's taps up to the caller.
 */
package com.galvedex.android.buyingpower.ui.compose.buyingpowerdetails.simplified

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.galvedex.android.buyingpower.analytics.BuyAbilityAnalyticsEvents
import com.galvedex.android.buyingpower.data.ActionableErrorView
import com.galvedex.android.buyingpower.data.local.BuyAbilityNavAction
import com.galvedex.android.buyingpower.ui.compose.buyingpowerdetails.simplified.actionablenegativeoutcome.ActionableErrorScreen
import com.galvedex.android.zhl.telemetry.types.ZHLEvent

@Composable
fun SimplifiedCoreActionableErrorView(
    view: ActionableErrorView,
    onNavAction: (BuyAbilityNavAction) -> Unit,
    onAnalyticsEvent: (BuyAbilityAnalyticsEvents) -> Unit,
    onTelemetryEvent: (ZHLEvent) -> Unit
) {
    // Keyed on Unit, so the view event is reported once when the outcome enters composition.
    LaunchedEffect(Unit) {
        view.analyticEvent?.let { onAnalyticsEvent(it) }
    }

    ActionableErrorScreen(
        data = view,
        onNavAction = onNavAction,
        onAnalyticsEvent = onAnalyticsEvent,
        onTelemetryEvent = onTelemetryEvent
    )
}
