/*
 * Drives one screen from view-model state. Three collected flows decide what is drawn, and effects
 * keyed to Unit or to the navigation value do one-shot work. Control runs from the first fetch,
 * through the loading or error branch that the exception value selects, and out to the caller's
 * navigation and telemetry callbacks. Back presses skip the view model and go straight to the
 * navigation callback.
 */
package com.galvedex.android.buyingpower.ui.compose.buyingpoweringress

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.galvedex.android.buyingpower.navigation.BuyingPowerNavigationAction
import com.galvedex.android.buyingpower.ui.compose.buyingpowerinputdetails.v1.sections.BuyingPowerInputDetailsLoadingConstellationM3
import com.galvedex.android.buyingpower.ui.compose.buyingpowerinputdetails.v1.sections.BuyingPowerInputDetailsLoading
import com.galvedex.android.buyingpower.ui.compose.components.BuyingPowerScaffold
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.illuminate.common.ui.compose.error.ZgIlluminateErrorScreen
import com.galvedex.android.zhl.telemetry.types.ZHLEvent
import com.galvedex.android.zhl.telemetry.types.ZHLStandardEvent
import tangle.viewmodel.compose.tangleViewModel

/**
 * Ingress screen of the Buying Power flow:
 * - Fetches the ingress view when first composed
 * - Forwards navigation actions emitted by the view model
 * - Shows a loading view, or an error screen with retry when fetching fails
 * - Logs impression for BUYING_POWER_INGRESS_ERROR when error occurs
 */
@Composable
fun BuyingPowerIngressViewParentLayout(
    model: BuyingPowerIngressViewModel = tangleViewModel(),
    onTelemetryEvent: (ZHLEvent) -> Unit,
    onNavAction: (BuyingPowerNavigationAction) -> Unit
) {
    // A null exception means no failure is recorded, and any non-null value switches the whole
    // body to the error branch below.
    val buyingPowerException by model.buyingPowerException.collectAsState()
    // Each change to this state is what relaunches the navigation effect below.
    val buyingPowerNavigationAction by model.navigation.collectAsState()
    val visualRefresh by model.visualRefresh.collectAsState()

    // Keyed to Unit, so the fetch starts once when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { model.fetchIngressView() }

    // Relaunches only when the action value changes, so two equal actions in a row are forwarded
    // once.
    LaunchedEffect(buyingPowerNavigationAction) {
        // A null action forwards nothing.
        buyingPowerNavigationAction?.let { navAction ->
            onNavAction(navAction)
        }
    }

    when (buyingPowerException) {
        null -> {
            // visualRefresh only chooses which loading view and background color are drawn. The
            // scaffold padding is applied to both.
            BuyingPowerScaffold(
                modifier = Modifier.fillMaxSize(),
                content = { paddingValues ->
                    // Loading view filling the scaffold content area
                    if (visualRefresh) {
                        // Visual refresh enabled - use M3 loading view
                        BuyingPowerInputDetailsLoadingConstellationM3(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(paddingValues)
                                .background(Constellation.color.bg.neutral)
                        )
                    } else {
                        // Legacy loading view
                        BuyingPowerInputDetailsLoading(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(paddingValues)
                                .background(ConstellationTheme.colors.backgroundPrimary),
                        )
                    }
                    // Log the loading impression once
                    LaunchedEffect(Unit) {
                        // This effect lives inside the null branch, so it fires again each time
                        // the screen comes back from the error branch to loading, such as when a
                        // retry leaves the exception null.
                        onTelemetryEvent(
                            ZHLStandardEvent.Impression("BUYING_POWER_INGRESS")
                        )
                    }
                }
            )
        }
        else -> {
            // Error case - log error impression and render error view
            ZgIlluminateErrorScreen(
                onClick = model::fetchIngressView,
            )
            // This is logged once per entry into this branch. Retry only calls fetchIngressView,
            // and the screen leaves this branch only when the exception becomes null.
            LaunchedEffect(Unit) {
                onTelemetryEvent(
                    ZHLStandardEvent.Impression("BUYING_POWER_INGRESS_ERROR")
                )
            }
        }
    }

    // Route system back presses to the navigation handler
    BackHandler {
        // Sits outside the when, so it is active in the loading and error states alike. It reports
        // OnBack instead of letting the system handle the press.
        onNavAction(BuyingPowerNavigationAction.OnBack)
    }
}
