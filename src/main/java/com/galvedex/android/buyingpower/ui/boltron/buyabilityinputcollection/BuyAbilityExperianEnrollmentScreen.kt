/*
 * Renders a full-screen enrollment step that has only a top bar and an empty content area, and
 * reports a viewed event on entry. The top-bar back button and the system back gesture both end in
 * the same OnBack navigation action, but each reports different events along the way.
 */
package com.galvedex.android.buyingpower.ui.boltron.buyabilityinputcollection

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import com.galvedex.android.buyingpower.navigation.BuyingPowerNavigationAction
import com.galvedex.android.buyingpower.telemetry.BuyingPowerTelemetryEventType
import com.galvedex.android.buyingpower.ui.compose.buyingpowerinputdetails.simplified.components.BuyingPowerSimplifiedInputCollectionTopBar

@Composable
fun BuyAbilityExperianEnrollmentScreen(
    onBuyAbilityNavAction: (BuyingPowerNavigationAction) -> Unit,
    onAnalyticsEvent: (() -> Unit)? = null,
    onTelemetryEvent: ((BuyingPowerTelemetryEventType) -> Unit)? = null,
    onBackAnalyticsEvent: (() -> Unit)? = null
) {
    // Keyed on Unit, so the view callbacks run once when the screen enters composition rather than
    // on each recomposition.
    LaunchedEffect(Unit) {
        onAnalyticsEvent?.invoke()
        onTelemetryEvent?.invoke(BuyingPowerTelemetryEventType.BUYING_POWER_EXPERIAN_ENROLLMENT_VIEWED)
    }

    Scaffold(
        modifier = Modifier
            .fillMaxSize(),
        topBar = {
            BuyingPowerSimplifiedInputCollectionTopBar(
                "Enrollment",
                onBackButtonAnalyticsEvent = { onBackAnalyticsEvent?.invoke() },
                onBack = { onBuyAbilityNavAction(BuyingPowerNavigationAction.OnBack) }
            )
        },
        content = { _ ->
        }
    )
    // System back records a cancellation before navigating; the top-bar path instead calls the
    // back analytics callback and sends no telemetry.
    BackHandler {
        onTelemetryEvent?.invoke(BuyingPowerTelemetryEventType.BUYING_POWER_EXPERIAN_ENROLLMENT_CANCELLED)
        onBuyAbilityNavAction(BuyingPowerNavigationAction.OnBack)
    }
}
