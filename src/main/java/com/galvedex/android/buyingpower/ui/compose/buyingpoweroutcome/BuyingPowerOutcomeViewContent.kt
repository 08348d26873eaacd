/*
 * Renders the buying power outcome screen in a scaffold with a top bar, and picks an error layout
 * or the normal outcome layout depending on whether the view data carries an error view. A single
 * loading flag switches the title, close action and footer CTA between shimmer and idle. Each
 * branch fires its own analytics and telemetry once when it enters composition. In the normal
 * layout, the footer CTA is pinned to the bottom and writes its measured height into shared state.
 * That state pads the scrolling column so its content is not hidden under the footer, and every
 * user action goes out through the callbacks.
 */
package com.galvedex.android.buyingpower.ui.compose.buyingpoweroutcome

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

import com.galvedex.android.buyingpower.data.BuyingPowerOutcomeViewData
import com.galvedex.android.buyingpower.data.local.BuyAbilityNavAction
import com.galvedex.android.buyingpower.ui.compose.components.BuyingPowerDetailsErrorScreen
import com.galvedex.android.buyingpower.ui.compose.components.BuyingPowerDetailsErrorScreenConstellationM3
import com.galvedex.android.buyingpower.ui.compose.components.BuyingPowerLoadingState
import com.galvedex.android.buyingpower.ui.compose.components.BuyingPowerScaffold
import com.galvedex.android.buyingpower.ui.compose.components.topbar.BuyingPowerTitleTopBar
import com.galvedex.android.buyingpower.ui.compose.components.topbar.BackAction
import com.galvedex.android.buyingpower.ui.compose.components.topbar.CloseAction
import com.galvedex.android.buyingpower.ui.compose.components.topbar.BuyingPowerTopBar
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.zhl.telemetry.types.ZHLEvent
import com.galvedex.android.zhl.telemetry.types.ZHLStandardEvent

/**
 * Stateless apart from the remembered footer height; the caller owns the data and handles all
 * navigation, link, dismiss and analytics callbacks.
 */
@Composable
fun BuyingPowerOutcomeViewContent(
    modifier: Modifier = Modifier,
    viewModelState: BuyingPowerOutcomeViewData,
    onTelemetryEvent: (ZHLEvent) -> Unit,
    onNavAction: (BuyAbilityNavAction) -> Unit,
    onLinkClick: (link: String) -> Unit,
    onBack: () -> Unit,
    onDismiss: () -> Unit,
    onCTAButtonAnalyticsEvent: (data: BuyingPowerOutcomeViewData) -> Unit,
    onAnalyticsNegativeOutcomeEvent: () -> Unit,
    onAnalyticsOutcomeEvent: () -> Unit,
) {
    val density = LocalDensity.current
    // Starts at zero, so the first frame has no bottom padding; once the footer is laid out, its
    // height is written here and the column recomposes with matching padding.
    val footerHeight = remember { mutableStateOf(0.dp) }
    // The same state goes to the title, the close action and the CTA, so all three shimmer or go
    // idle together.
    val outcomeLoadingState = if (viewModelState.onBuyingPowerOutcomeLoadingView) {
        BuyingPowerLoadingState.SHIMMER
    } else {
        BuyingPowerLoadingState.IDLE
    }

    // When the outcome view is null, the title falls back to an empty title text while the top bar
    // stays in place.
    BuyingPowerScaffold(
        modifier,
        topBar = {
            BuyingPowerTopBar(modifier = Modifier.fillMaxWidth(),
                title = {
                    BuyingPowerTitleTopBar(
                        viewModelState.onBuyingPowerOutcomeView?.navigationTitle ?: "",
                        outcomeLoadingState
                    )
                },
                actions = listOf(
                    {
                        CloseAction(outcomeLoadingState) { onDismiss() }
                    }),
                backAction = {
                    BackAction { onBack() }
                })
        },
    ) {
        // A non-null error view takes priority over any normal outcome data: the budget, hero and
        // CTA are not shown at all.
        val outcome = viewModelState.onBuyingPowerOutcomeErrorView

        if (outcome != null) {
            // Keyed on Unit, so this fires once each time the error branch enters composition, not
            // on every recomposition; leaving for the normal branch and returning fires it again.
            LaunchedEffect(Unit) {
                onAnalyticsNegativeOutcomeEvent()
                onTelemetryEvent(
                    ZHLStandardEvent.Interaction(
                        "baNegativeOutcomeViewed",
                        mutableMapOf()
                    )
                )
            }

            // The flag chooses between the Constellation M3 error screen, which gets no modifier
            // here, and the legacy one, which is sized to fill and given the softest background.
            if (viewModelState.visualRefreshEnabled) {
                BuyingPowerDetailsErrorScreenConstellationM3(
                    view = outcome,
                    onNavAction = { onNavAction(it) }
                )
            } else {
                BuyingPowerDetailsErrorScreen(
                    Modifier
                        .fillMaxSize()
                        .background(color = Constellation.color.bg.softest),
                    outcome, onNavAction
                )
            }
        } else {
            // Also keyed on Unit, so the outcome-viewed events fire once per entry into this
            // branch, even while the loading flag changes.
            LaunchedEffect(Unit) {
                onAnalyticsOutcomeEvent()
                onTelemetryEvent(
                    ZHLStandardEvent.Interaction(
                        "baOutcomeViewed",
                        mutableMapOf()
                    )
                )
            }
            // The Box stacks the scrolling content and the footer in one area; the footer overlaps
            // the column's bottom edge unless the padding below is applied.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(color = Constellation.color.bg.neutral)
            ) {
                // The padding is applied before verticalScroll, so it shrinks the scroll viewport
                // instead of adding space inside the scrolled content.
                Column(
                    modifier = Modifier
                        .align(Alignment.TopStart)
                        .fillMaxSize()
                        .padding(bottom = footerHeight.value)
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    BuyingPowerOutcomeHero(viewModelState = viewModelState)

                    BuyingPowerOutcomeBudget(viewModelState = viewModelState, onTelemetryEvent = onTelemetryEvent) { action ->
                        onNavAction(action)
                    }
                }
                // Any link in this chain may be null; the button then gets null text and, when
                // clicked, does no navigation.
                val ctaButton = viewModelState.onBuyingPowerOutcomeView?.footer?.ctaButton
                // The click always runs the CTA analytics callback and sends footer telemetry,
                // even when there is no nav action. The telemetry map includes only the fields
                // that are present. For example, text "Continue" with no nav action gives just
                // baCtaText to Continue.
                BuyingPowerOutcomeCTA(
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .onGloballyPositioned {
                            // Keep the scrolling content clear of the footer
                            footerHeight.value = with(density) { it.size.height.toDp() }
                        }
                        .wrapContentHeight(),
                    buttonText = ctaButton?.text,
                    onButtonClick = {
                        ctaButton?.buyAbilityNavAction?.let { onNavAction(it) }
                        onCTAButtonAnalyticsEvent(viewModelState)
                        onTelemetryEvent(
                            ZHLStandardEvent.Interaction(
                                "baOutcomeFooterTapped",
                                listOfNotNull(
                                    ctaButton?.buyAbilityNavAction?.let { "baNavAction" to it },
                                    ctaButton?.text?.let { "baCtaText" to it },
                                ).toMap(mutableMapOf())
                            )
                        )
                    },
                    description = viewModelState.onBuyingPowerOutcomeView?.footer?.footer,
                    buyingPowerLoadingState = outcomeLoadingState,
                    onLinkClick = { link ->
                        onLinkClick(link)
                    }
                )
            }
        }
    }
}
