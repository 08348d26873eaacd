/*
 * Shows the simplified details error screen for an error view, reports one negative-outcome
 * analytics event and one telemetry event when it appears, and passes any navigation action from
 * the screen up to the caller.
 */
package com.galvedex.android.buyingpower.ui.compose.buyingpowerdetails.simplified

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.galvedex.android.buyingpower.analytics.BuyAbilityAnalyticsEvents
import com.galvedex.android.buyingpower.data.BuyingPowerDetailsErrorView
import com.galvedex.android.buyingpower.data.local.BuyAbilityNavAction
import com.galvedex.android.buyingpower.telemetry.BuyingPowerTelemetryEventType
import com.galvedex.android.buyingpower.ui.compose.components.BuyingPowerDetailsErrorScreenConstellationM3

@Composable
fun SimplifiedCoreGeneralErrorView(
    errorView: BuyingPowerDetailsErrorView,
    onAnalyticsEvent: (BuyAbilityAnalyticsEvents) -> Unit,
    onTelemetryEvent: (BuyingPowerTelemetryEventType) -> Unit,
    onNavAction: (BuyAbilityNavAction) -> Unit
) {
    // Report the negative outcome view once when the screen enters composition
    LaunchedEffect(Unit) {
        // Keyed on Unit, this does not rerun on recomposition or when errorView changes; analytics
        // fires before telemetry.
        onAnalyticsEvent(BuyAbilityAnalyticsEvents.ViewNegativeOutcomeEvent)
        onTelemetryEvent(BuyingPowerTelemetryEventType.BUYING_POWER_DETAIL_NEGATIVE_OUTCOME_VIEWED)
    }

    // Each navigation action from the error screen reaches onNavAction unchanged.
    BuyingPowerDetailsErrorScreenConstellationM3(
        view = errorView
    ) { navAction ->
        onNavAction(navAction)
    }
}
