/*
 * Shows the buying power outcome screen from a view model's state, navigation and visual-refresh
 * flows, and hands the incoming action and ingress to that view model. Navigation values the view
 * model emits are passed up to the host through onNavAction. An exception in the state swaps the
 * content for an error screen that logs one impression. Otherwise the visual-refresh flag picks
 * one of two content layouts, whose callbacks feed view-model analytics and host navigation.
 */
package com.galvedex.android.buyingpower.ui.compose.buyingpoweroutcome

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.galvedex.android.buyingpower.data.local.BuyAbilityNavAction
import com.galvedex.android.buyingpower.navigation.BuyingPowerNavigationAction
import com.galvedex.android.buyingpower.pub.BuyingPowerIngress
import com.galvedex.android.illuminate.common.ui.compose.error.ZgIlluminateErrorScreen
import com.galvedex.android.zhl.telemetry.types.ZHLEvent
import com.galvedex.android.zhl.telemetry.types.ZHLStandardEvent
import tangle.viewmodel.compose.tangleViewModel

@Composable
internal fun BuyingPowerOutcomeViewParentLayout(
    viewModel: BuyingPowerOutcomeViewModel = tangleViewModel(),
    ingress: BuyingPowerIngress,
    action: BuyAbilityNavAction?,
    onTelemetryEvent: (event: ZHLEvent) -> Unit,
    onNavAction: (BuyingPowerNavigationAction) -> Unit,
) {
    val state by viewModel.state.collectAsState()
    // The navigation flow is collected with a null start value, so nothing is forwarded until the
    // view model emits.
    val navigation by viewModel.navigation.collectAsState(null)
    val visualRefreshEnabled by viewModel.visualRefresh.collectAsState()

    // Runs on first composition and again whenever action changes. Ingress is not a key, so a new
    // ingress alone does not reach the view model.
    LaunchedEffect(action) {
        viewModel.onAction(action)
        viewModel.setIngress(ingress)
    }

    // Forward each emitted navigation action to the host.
    LaunchedEffect(navigation) {
        // Compose restarts this effect only when the collected value differs from the previous
        // one, and the null start value is skipped.
        navigation?.let { nav ->
            onNavAction(nav)
        }
    }

    if (state.onBuyingPowerException != null) {
        // Keyed on Unit, so the impression fires once each time the error branch enters
        // composition, not on every recomposition.
        LaunchedEffect(Unit) {
            onTelemetryEvent(
                ZHLStandardEvent.Impression(
                    "baOutcomeErrorViewed"
                )
            )
        }

        ZgIlluminateErrorScreen {
            viewModel.onError()
        }
    } else {
        if (visualRefreshEnabled) {
            // In both layouts, content navigation goes to viewModel.onAction rather than the host;
            // the host learns of it only through the navigation flow. The CTA analytics callback
            // sends an empty string when no button text exists and passes a possibly null
            // analytics tag.
            BuyingPowerOutcomeViewContentConstellationM3(
                modifier = Modifier.fillMaxSize(),
                viewModelState = state,
                onTelemetryEvent = onTelemetryEvent,
                onNavAction = { navAction -> viewModel.onAction(navAction) },
                onBack = {
                    viewModel.analyticsBackButtonEvent()
                    onNavAction(BuyingPowerNavigationAction.OnBack)
                },
                onDismiss = { onNavAction(BuyingPowerNavigationAction.OnDismiss) },
                onCTAButtonAnalyticsEvent = { navAction ->
                    val ctaText = navAction.onBuyingPowerOutcomeView?.footer?.ctaButton?.text.orEmpty()
                    val ctaAnalyticsTag = navAction.onBuyingPowerOutcomeView?.footer?.ctaButton?.navAction?.buyingPowerNavActionFragment?.analyticsTag
                    viewModel.analyticsButtonEvent(
                        ctaText,
                        ctaAnalyticsTag,
                    )
                },
                onAnalyticsNegativeOutcomeEvent = { viewModel.analyticsViewNegativeOutcomeEvent() },
                onAnalyticsOutcomeEvent = { viewModel.analyticsViewOutcomePageEvent() },
            )
        } else {
            // Only this layout takes onLinkClick, which wraps the URL in a MarkdownUrl action and
            // sends it straight to the host, skipping the view model.
            BuyingPowerOutcomeViewContent(
                modifier = Modifier.fillMaxSize(),
                viewModelState = state,
                onTelemetryEvent = onTelemetryEvent,
                onNavAction = { navAction -> viewModel.onAction(navAction) },
                onLinkClick = { urlLink ->
                    onNavAction(BuyingPowerNavigationAction.OnNav(BuyAbilityNavAction.MarkdownUrl(urlLink)))
                },
                onBack = {
                    viewModel.analyticsBackButtonEvent()
                    onNavAction(BuyingPowerNavigationAction.OnBack)
                },
                onDismiss = { onNavAction(BuyingPowerNavigationAction.OnDismiss) },
                onCTAButtonAnalyticsEvent = { navAction ->
                    val ctaText = navAction.onBuyingPowerOutcomeView?.footer?.ctaButton?.text.orEmpty()
                    val ctaAnalyticsTag = navAction.onBuyingPowerOutcomeView?.footer?.ctaButton?.navAction?.buyingPowerNavActionFragment?.analyticsTag
                    viewModel.analyticsButtonEvent(
                        ctaText,
                        ctaAnalyticsTag,
                    )
                },
                onAnalyticsNegativeOutcomeEvent = { viewModel.analyticsViewNegativeOutcomeEvent() },
                onAnalyticsOutcomeEvent = { viewModel.analyticsViewOutcomePageEvent() }
            )
        }
    }

    // Composed in every state, including the error screen. Unlike the content's onBack, system
    // back records no back-button analytics.
    BackHandler {
        onNavAction(BuyingPowerNavigationAction.OnBack)
    }
}
