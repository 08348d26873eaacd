/*
 * Renders the buying-power outcome screen in Compose. A scaffold with a top bar holds the close
 * and back actions. Below it is either an error screen or a scrolling body of hero and budget
 * sections under a sticky footer button. The error branch is chosen whenever the view data carries
 * an error view, and each branch sends its own analytics and telemetry pair once through a
 * LaunchedEffect. The footer writes its measured height into remembered state, and the body uses
 * that value as bottom padding, so the first frame lays out with zero padding and recomposes once
 * the height is known.
 */
package com.galvedex.android.buyingpower.ui.compose.buyingpoweroutcome

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

import com.galvedex.android.buyingpower.data.BuyingPowerOutcomeViewData
import com.galvedex.android.buyingpower.data.local.BuyAbilityNavAction
import com.galvedex.android.buyingpower.ui.compose.components.BuyingPowerDetailsErrorScreenConstellationM3
import com.galvedex.android.buyingpower.ui.compose.components.BuyingPowerLoadingState
import com.galvedex.android.buyingpower.ui.compose.components.BuyingPowerScaffold
import com.galvedex.android.buyingpower.ui.compose.components.BuyingPowerStickyFooterConstellationM3
import com.galvedex.android.buyingpower.ui.compose.components.topbar.BackAction
import com.galvedex.android.buyingpower.ui.compose.components.topbar.BuyingPowerTitleTopBarConstellationM3
import com.galvedex.android.buyingpower.ui.compose.components.topbar.BuyingPowerTopBar
import com.galvedex.android.buyingpower.ui.compose.components.topbar.CloseAction
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.zhl.telemetry.types.ZHLEvent
import com.galvedex.android.zhl.telemetry.types.ZHLStandardEvent

/**
 * Constellation M3 entry point for Outcome page.
 *
 * Renders the Outcome body with Constellation M3 sub-sections (hero + budget price card)
 * and a sticky CTA footer, or the error screen when the outcome failed.
 */
@Suppress("LongParameterList")
@Composable
internal fun BuyingPowerOutcomeViewContentConstellationM3(
    modifier: Modifier = Modifier,
    viewModelState: BuyingPowerOutcomeViewData,
    onTelemetryEvent: (ZHLEvent) -> Unit,
    onNavAction: (BuyAbilityNavAction) -> Unit,
    onBack: () -> Unit,
    onDismiss: () -> Unit,
    onCTAButtonAnalyticsEvent: (BuyingPowerOutcomeViewData) -> Unit,
    onAnalyticsNegativeOutcomeEvent: () -> Unit,
    onAnalyticsOutcomeEvent: () -> Unit
) {
    // The loading flag reaches the top bar and footer only through loadingState; the hero and
    // budget sections receive the whole view data instead.
    val shimmer = viewModelState.onBuyingPowerOutcomeLoadingView
    val density = LocalDensity.current
    // Held in remember so the measured footer height survives recomposition. It stays at 0.dp
    // until the footer's first onGloballyPositioned callback runs.
    var bottomBarHeight by remember { mutableStateOf(0.dp) }

    // A true flag gives SHIMMER and a false flag gives IDLE; no other state is produced here.
    val loadingState = when {
        shimmer -> BuyingPowerLoadingState.SHIMMER
        else -> BuyingPowerLoadingState.IDLE
    }

    // The title falls back to an empty string when there is no outcome view. Close calls onDismiss
    // and back calls onBack, with no other work.
    BuyingPowerScaffold(
        modifier = modifier,
        topBar = {
            BuyingPowerTopBar(
                modifier = Modifier.fillMaxWidth(),
                title = {
                    BuyingPowerTitleTopBarConstellationM3(
                        title = viewModelState.onBuyingPowerOutcomeView?.navigationTitle ?: ""
                    )
                },
                actions = listOf(
                    { CloseAction(loadingState, true) { onDismiss() } }
                ),
                backAction = {
                    BackAction { onBack() }
                }
            )
        },
    ) {
        // An error view takes priority: if both the error view and the outcome view are set, only
        // the error screen is shown. The run branch executes only when the error view is null.
        viewModelState.onBuyingPowerOutcomeErrorView?.let { error ->
            LaunchedEffect(Unit) {
                // Keyed on Unit, this effect runs once when the branch enters composition, so
                // recompositions do not resend the event. Leaving the branch and returning to it
                // starts a fresh effect, which sends the event again.
                negativeOutcomeErrorEffect(onAnalyticsNegativeOutcomeEvent, onTelemetryEvent)
            }
            // Navigation actions from the error screen are forwarded unchanged to onNavAction.
            BuyingPowerDetailsErrorScreenConstellationM3(
                view = error,
                onNavAction = { onNavAction(it) },
            )
        } ?: run {
            // Follows the same once-per-entry rule as the error branch, but sends the positive
            // outcome events.
            LaunchedEffect(Unit) { outcomeEffect(onAnalyticsOutcomeEvent, onTelemetryEvent) }

            // The Box stacks the column and the footer; because the footer is aligned BottomStart,
            // it overlays the bottom of the scrolling column.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Constellation.color.bg.neutral),
                contentAlignment = Alignment.TopStart,
            ) {
                Column(
                    modifier = Modifier
                        .align(Alignment.TopStart)
                        .fillMaxSize()
                        .background(Constellation.color.bg.neutral)
                        // Keep the scrollable body clear of the sticky footer
                        .padding(bottom = bottomBarHeight)
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    BuyingPowerOutcomeHeroConstellationM3(viewModelState)
                    // The budget section also gets the telemetry callback and forwards its
                    // navigation actions to onNavAction.
                    BuyingPowerOutcomeBudgetConstellationM3(
                        viewModelState,
                        onTelemetryEvent
                    ) { onNavAction(it) }
                }
                // The click lambda builds its telemetry parameters from this CTA, and null entries
                // are dropped. For example, a CTA with text "Next" and no nav action yields only
                // baCtaText to "Next".
                val outcomeCTAButton = viewModelState.onBuyingPowerOutcomeView?.footer?.ctaButton
                // onGloballyPositioned comes before padding in the chain, so the reported height
                // includes the top padding. The body is therefore inset by the footer plus that
                // spacing.
                BuyingPowerStickyFooterConstellationM3(
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .onGloballyPositioned { coordinates ->
                            bottomBarHeight = with(density) {
                                // Converts pixels with the current density; for example, 168 px at
                                // density 2.0 becomes 84.dp.
                                coordinates.size.height.toDp()
                            }
                        }
                        .padding(
                            start = Constellation.size.spacing.tight,
                            end = Constellation.size.spacing.tight,
                            top = Constellation.size.spacing.tightest
                        ),
                    buttonText = viewModelState.onBuyingPowerOutcomeView?.footer?.ctaButton?.text ?: "",
                    footerText = viewModelState.onBuyingPowerOutcomeView?.footer?.footer,
                    loadingState = loadingState,
                    onButtonClick = {
                        onCTAButtonAnalyticsEvent(viewModelState)
                        onTelemetryEvent(
                            ZHLStandardEvent.Interaction(
                                "baOutcomeFooterTapped",
                                listOfNotNull(
                                    outcomeCTAButton?.buyAbilityNavAction?.let { "baNavAction" to it },
                                    outcomeCTAButton?.text?.let { "baCtaText" to it },
                                ).toMap(mutableMapOf())
                            )
                        )
                        outcomeCTAButton?.let {
                            // Navigation runs last, after analytics and telemetry, and only when
                            // the CTA carries a nav action. A null CTA or a null action still
                            // records both events.
                            it.buyAbilityNavAction?.let { it1 -> onNavAction(it1) }
                        }
                    },
                    onLinkClick = { url ->
                        onNavAction(BuyAbilityNavAction.MarkdownUrl(url))
                    }
                )
            }
        }
    }
}

/**
 * The negative outcome was shown: records its analytics view and the telemetry interaction.
 */
private fun negativeOutcomeErrorEffect(
    onAnalyticsNegativeOutcomeEvent: () -> Unit,
    onTelemetryEvent: (ZHLEvent) -> Unit,
) {
    // The analytics callback runs before telemetry, and the interaction is sent with an empty
    // parameter map.
    onAnalyticsNegativeOutcomeEvent()
    onTelemetryEvent(ZHLStandardEvent.Interaction("baNegativeOutcomeViewed", mutableMapOf()))
}

/**
 * The outcome was shown: records its analytics view and the telemetry interaction.
 */
private fun outcomeEffect(
    onAnalyticsOutcomeEvent: () -> Unit,
    onTelemetryEvent: (ZHLEvent) -> Unit,
) {
    // Runs in the same order as the negative case, analytics first and then telemetry; only the
    // event name differs.
    onAnalyticsOutcomeEvent()
    onTelemetryEvent(ZHLStandardEvent.Interaction("baOutcomeViewed", mutableMapOf()))
}
