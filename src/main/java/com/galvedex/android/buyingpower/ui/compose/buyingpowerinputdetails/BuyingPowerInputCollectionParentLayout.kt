/*
 * Hosts the buying power input collection screen by wiring a view model's state and navigation
 * flows to an error screen or one of two content layouts. On first composition it gives the model
 * the ingress and asks it to load cached user inputs. Each non-null navigation value the model
 * emits is passed to the caller's callback. While state holds an exception, an error screen whose
 * button calls fetchViewData is shown; otherwise a state flag picks simplified or standard
 * content. System back logs a cancellation and navigates back.
 */
package com.galvedex.android.buyingpower.ui.compose.buyingpowerinputdetails

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.galvedex.android.buyingpower.navigation.BuyingPowerNavigationAction
import com.galvedex.android.buyingpower.pub.BuyingPowerIngress
import com.galvedex.android.buyingpower.telemetry.BuyingPowerTelemetryErrorType
import com.galvedex.android.buyingpower.telemetry.BuyingPowerTelemetryEventType
import com.galvedex.android.buyingpower.ui.compose.buyingpowerinputdetails.simplified.BuyingPowerSimplifiedInputCollectionContent
import com.galvedex.android.buyingpower.ui.compose.buyingpowerinputdetails.v1.BuyingPowerInputCollectionContent
import com.galvedex.android.illuminate.common.ui.compose.error.ZgIlluminateErrorScreen
import com.galvedex.android.ui.ZhlErrorScreen
import tangle.viewmodel.compose.tangleViewModel

@Composable
internal fun BuyingPowerInputCollectionParentLayout(
    model: BuyingPowerInputDetailsViewModel = tangleViewModel(),
    ingress: BuyingPowerIngress,
    onBuyAbilityNavAction: (BuyingPowerNavigationAction) -> Unit,
) {
    val state by model.state.collectAsState()
    // Lifecycle-aware collection stops while the screen is below STARTED, so navigation values are
    // not gathered while it sits in the background.
    val navAction by model.navigation.collectAsStateWithLifecycle()

    // Keyed on Unit, so this runs once per entry into composition, and the ingress is always set
    // before the cached inputs are read.
    LaunchedEffect(Unit) {
        model.setIngress(ingress)
        model.collectUserInputsFromCache()
    }

    // Restarts only when navAction changes, so an equal value emitted again does not navigate
    // twice. A null value is skipped.
    LaunchedEffect(navAction) {
        navAction?.let {
            onBuyAbilityNavAction(it)
        }
    }

    state.onBuyingPowerException?.let { exception ->
        if (state.isVisualRefreshEnabled) {
            ZhlErrorScreen(onCtaClick = model::fetchViewData)
        } else {
            ZgIlluminateErrorScreen(onClick = model::fetchViewData)
        }
        // Keyed on the exception, so the error is logged once per distinct exception rather than
        // on every recomposition of the error screen.
        LaunchedEffect(exception) {
            model.telemetryErrorEvent(
                error = exception,
                errorType = BuyingPowerTelemetryErrorType.BUYING_POWER_INPUT_COLLECTION_ERROR,
            )
        }
    } ?: run {
        if (state.isSimplifiedCoreEnabled) {
            // Navigation here goes back through model::onAction. The standard branch instead wraps
            // the page in OnNav and calls the caller directly.
            BuyingPowerSimplifiedInputCollectionContent(
                viewModelState = state,
                onBuyAbilityNavAction = model::onAction,
                onImpressionAnalyticsEvent = {
                    model.analyticsViewInputCollectionModuleEvent(ingress)
                    model.telemetryInputCollectionEvent(BuyingPowerTelemetryEventType.BUYING_POWER_INPUT_COLLECTION_VIEWED)
                },
                onBack = { onBuyAbilityNavAction(BuyingPowerNavigationAction.OnBack) },
                onBackButtonAnalyticsEvent = model::analyticsBackButtonEvent,
                onSaveButtonAnalyticsEvent = { _ ->
                    model.analyticsSubmitButtonEvent(state)
                    model.telemetryInputCollectionEvent(BuyingPowerTelemetryEventType.BUYING_POWER_INPUT_COLLECTION_CTA_TAPPED)
                },
                onTooltipVisibilityChanged = model::analyticsTooltipEvent,
                onEvent = model::onEvent,
            )
        } else {
            // Save analytics in both branches receive the state captured in this composition, not
            // a fresh read at tap time.
            BuyingPowerInputCollectionContent(
                modifier = Modifier.fillMaxSize(),
                viewModelState = state,
                useConstellation = state.isVisualRefreshEnabled,
                onEvent = model::onEvent,
                onBuyAbilityNavAction = { page ->
                    onBuyAbilityNavAction(BuyingPowerNavigationAction.OnNav(page))
                },
                onBackButtonAnalyticsEvent = model::analyticsBackButtonEvent,
                onSaveButtonAnalyticsEvent = {
                    model.analyticsSubmitButtonEvent(state)
                    model.telemetryInputCollectionEvent(BuyingPowerTelemetryEventType.BUYING_POWER_INPUT_COLLECTION_CTA_TAPPED)
                },
                onImpressionAnalyticsEvent = {
                    model.analyticsViewInputCollectionModuleEvent(ingress)
                    model.telemetryInputCollectionEvent(BuyingPowerTelemetryEventType.BUYING_POWER_INPUT_COLLECTION_VIEWED)
                },
                onBack = { onBuyAbilityNavAction(BuyingPowerNavigationAction.OnBack) },
            )
        }
    }

    // Registered outside both branches, so back logs a cancellation whether the error screen or
    // the content is showing.
    BackHandler {
        model.telemetryInputCollectionEvent(BuyingPowerTelemetryEventType.BUYING_POWER_INPUT_COLLECTION_CANCELLED)
        onBuyAbilityNavAction(BuyingPowerNavigationAction.OnBack)
    }
}
