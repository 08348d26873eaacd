/*
 * Hosts the buying-power details screen. It collects the view model's state and navigation flows,
 * passes each navigation action to the caller and copies every side effect from the view model
 * into a remembered local state. It then shows one of three screens: an error screen that reports
 * analytics and telemetry, the simplified-core content, or the standard content. On top of that it
 * shows the tooltip handler that matches the current side effect. Closing a tooltip clears that
 * local state.
 */
package com.galvedex.android.buyingpower.ui.compose.buyingpowerdetails

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.galvedex.android.buyingpower.data.local.BuyAbilityNavAction
import com.galvedex.android.buyingpower.data.local.BuyAbilityUiSideEffect
import com.galvedex.android.buyingpower.navigation.BuyingPowerNavigationAction
import com.galvedex.android.buyingpower.pub.BuyingPowerIngress
import com.galvedex.android.buyingpower.telemetry.BuyingPowerTelemetryErrorType
import com.galvedex.android.buyingpower.ui.compose.buyingpowerdetails.simplified.components.SimplifiedCoreTooltipHandler
import com.galvedex.android.copilot.ingress.buyability.BuyAbilityChatIngressProvider
import com.galvedex.android.illuminate.common.ui.compose.error.ZgIlluminateErrorScreen
import com.galvedex.android.ui.ZhlErrorScreen
import kotlinx.coroutines.flow.collectLatest
import tangle.viewmodel.compose.tangleViewModel

@Composable
internal fun BuyingPowerDetailsViewParentLayout(
    ingress: BuyingPowerIngress,
    viewModel: BuyingPowerDetailsViewModel = tangleViewModel<BuyingPowerDetailsViewModel>(),
    buyAbilityChatIngressProvider: BuyAbilityChatIngressProvider,
    buyAbilityNavAction: BuyAbilityNavAction?,
    onNavAction: (BuyingPowerNavigationAction) -> Unit,
) {
    val uiState by viewModel.state.collectAsState()
    // Starts at null, so nothing is forwarded until the view model emits a navigation action.
    val navigationAction by viewModel.navigation.collectAsState(null)
    // Keyed only on buyAbilityNavAction, so a new ingress alone does not re-run this effect. When
    // it does run, onAction always comes before setIngress.
    LaunchedEffect(buyAbilityNavAction) {
        viewModel.onAction(buyAbilityNavAction)
        viewModel.setIngress(ingress)
    }
    LaunchedEffect(navigationAction) {
        // Emitting a value equal to the previous one leaves the key unchanged, so that action is
        // not forwarded a second time.
        val action = navigationAction ?: return@LaunchedEffect
        onNavAction.invoke(action)
    }
    // Holds the side effect that is currently shown across recompositions. Each tooltip handler
    // below sets it back to null on dismiss, which removes the overlay.
    val sideEffect = remember { mutableStateOf<BuyAbilityUiSideEffect?>(null) }

    /* Collect sideEffect */
    LaunchedEffect(viewModel.sideEffect) {
        // Each emission replaces the stored value, so only the most recent side effect is shown.
        viewModel.sideEffect.collectLatest {
            sideEffect.value = it
        }
    }

    val exception = uiState.onBuyingPowerException
    // A pending exception takes priority over isSimplifiedCore. isVisualRefresh only chooses which
    // error screen to show, and both retry through fetchViewDataOnError.
    if (exception != null) {
        if (uiState.isVisualRefresh) {
            ZhlErrorScreen(onRetry = viewModel::fetchViewDataOnError)
        } else {
            ZgIlluminateErrorScreen(onRetry = viewModel::fetchViewDataOnError)
        }
        // Keyed on the exception, so analytics and telemetry fire once for each distinct
        // exception, not on every recomposition. A null message is sent as an empty error type.
        LaunchedEffect(exception) {
            viewModel.analyticsViewErrorPageEvent(errorType = exception.message.orEmpty())
            viewModel.telemetryErrorEvent(
                throwable = exception,
                errorType = BuyingPowerTelemetryErrorType.BUYING_POWER_DETAIL_ERROR
            )
        }
    } else if (uiState.isSimplifiedCore) {
        BuyingPowerDetailsViewContentSimplifiedCore(
            modifier = Modifier.fillMaxSize(),
            ingress = ingress,
            data = uiState,
            buyAbilityChatProvider = buyAbilityChatIngressProvider,
            sideEffect = sideEffect.value,
            onAction = viewModel::onAction,
            onEvent = viewModel::onEvent,
            onAnalyticsEvent = viewModel::onAnalyticsEvent,
            telemetryDetailEvent = viewModel::telemetryDetailEvent,
            zhlTelemetryEvent = viewModel::zhlTelemetryEvent,
            onBack = { viewModel.navigateTo(BuyingPowerNavigationAction.OnBack) },
        )
    } else {
        BuyingPowerDetailsViewContent(
            modifier = Modifier.fillMaxSize(),
            ingress = ingress,
            data = uiState,
            sideEffect = sideEffect.value,
            isOverlayUi = uiState.isVisualRefresh,
            onAction = viewModel::onAction,
            onAnalyticsEvent = viewModel::onAnalyticsEvent,
            telemetryDetailEvent = viewModel::telemetryDetailEvent,
            onEvent = viewModel::onEvent,
            onBack = {
                viewModel.analyticsBackButtonEvent()
                onNavAction(BuyingPowerNavigationAction.OnBack)
            },
        )
    }

    // Runs after whichever branch above was chosen, including the error screen, so a pending
    // tooltip can show over any of them.
    when (val effect = sideEffect.value) {
        is BuyAbilityUiSideEffect.OnTooltipClick -> {
            BuyingTooltipHandler(
                modifier = Modifier.wrapContentHeight(),
                buyAbilityUiSideEffect = effect,
                isVisualRefresh = uiState.isVisualRefresh,
                onDismissTooltip = {
                    sideEffect.value = null
                },
                onAnalyticsTooltipEvent = viewModel::analyticsTooltipEvent
            )
        }

        is BuyAbilityUiSideEffect.OnBreakdownTooltipClick -> {
            BuyingPowerBreakdownTooltipHandler(
                modifier = Modifier.wrapContentHeight(),
                buyAbilityUiSideEffect = effect,
                isVisualRefresh = uiState.isVisualRefresh,
                onDismissTooltip = {
                    sideEffect.value = null
                },
                onAnalyticsTooltipEvent = viewModel::analyticsTooltipEvent,
                onAction = viewModel::onAction
            )
        }

        is BuyAbilityUiSideEffect.ShowTooltip -> {
            SimplifiedCoreTooltipHandler(
                modifier = Modifier.wrapContentHeight(),
                buyAbilityTooltip = effect.buyAbilityTooltip,
                onAnalyticsTooltipEvent = viewModel::analyticsTooltipEvent,
                onDismissTooltip = {
                    sideEffect.value = null
                },
                onAction = { navAction -> viewModel.onAction(navAction) }
            )
        }
        else -> {}
    }

    // Has no enabled flag, so it handles the system back press for every branch and every tooltip
    // state.
    BackHandler {
        viewModel.analyticsBackButtonEvent()
        onNavAction.invoke(BuyingPowerNavigationAction.OnBack)
    }
}
