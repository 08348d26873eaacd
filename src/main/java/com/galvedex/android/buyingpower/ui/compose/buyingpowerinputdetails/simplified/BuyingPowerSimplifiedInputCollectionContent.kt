/*
 * Builds the simplified buying-power input screen: a fixed top bar, a weighted scrollable column
 * with the header and the "about you" form groups, an optional sticky CTA footer, and a tooltip
 * overlay composed after the column. The view data drives the whole screen. Its loading flag picks
 * shimmer or idle, and its initialFetchingCompleted flag triggers the impression callback. Tooltip
 * clicks from the forms write two pieces of local state, the tooltip and its input type, which the
 * overlay then reads. Form edits go straight to onEvent, and the CTA reports save analytics before
 * it dispatches its navigation action.
 */
package com.galvedex.android.buyingpower.ui.compose.buyingpowerinputdetails.simplified

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.galvedex.android.buyingpower.data.BuyingPowerInputCollectionViewData
import com.galvedex.android.buyingpower.data.local.BuyAbilityNavAction
import com.galvedex.android.buyingpower.data.local.BuyAbilityTooltip
import com.galvedex.android.buyingpower.resolver.BuyingPowerEvent
import com.galvedex.android.buyingpower.ui.compose.buyingpowerinputdetails.simplified.components.BuyingPowerSimplifiedInputCollectionTopBar
import com.galvedex.android.buyingpower.ui.compose.buyingpowerinputdetails.simplified.sections.BuyingPowerSimplifiedInputCollectionForms
import com.galvedex.android.buyingpower.ui.compose.buyingpowerinputdetails.simplified.sections.BuyingPowerSimplifieedInputCollectionHeader
import com.galvedex.android.buyingpower.ui.compose.components.BuyingPowerLoadingState
import com.galvedex.android.buyingpower.ui.compose.components.BuyingPowerStickyFooterConstellationM3
import com.galvedex.android.buyingpower.ui.compose.components.BuyingPowerToolTipContent
import com.galvedex.android.buyingpower.ui.compose.components.BuyingPowerTooltipComponentConstellationM3
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerInputType

/**
 * Top-level composable for the Simplified input collection screen.
 *
 * Layout regions:
 *  - **Top:** navigation title + back button.
 *  - **Middle:** a single scrollable surface containing the (loading-shaded) header
 *    AND every question card from the "About you?" group, all in one continuous
 *    column. Scrolling moves both header and questions together.
 *  - **Bottom:** the CTA footer, outside the scrollable area.
 *
 * A tooltip is shown on top of the screen when a question's tooltip is clicked.
 */
@Composable
fun BuyingPowerSimplifiedInputCollectionContent(
    modifier: Modifier = Modifier,
    viewModelState: BuyingPowerInputCollectionViewData,
    onBuyAbilityNavAction: (BuyAbilityNavAction) -> Unit,
    onImpressionAnalyticsEvent: () -> Unit,
    onBack: () -> Unit,
    onBackButtonAnalyticsEvent: () -> Unit,
    onSaveButtonAnalyticsEvent: (BuyingPowerInputCollectionViewData) -> Unit,
    onTooltipVisibilityChanged: ((isShown: Boolean, inputType: String) -> Unit)? = null,
    onEvent: (BuyingPowerEvent) -> Unit
) {
    // Only the footer gets this enum; the header receives the raw loading boolean instead.
    val loadingState = if (viewModelState.loading) {
        BuyingPowerLoadingState.SHIMMER
    } else {
        BuyingPowerLoadingState.IDLE
    }

    // Fire the impression event once the initial field fetch completes.
    LaunchedEffect(viewModelState.initialFetchingCompleted) {
        // The effect restarts whenever the flag changes, so this guard makes the callback fire
        // only when it becomes true; a false-then-true flip would fire it again.
        if (viewModelState.initialFetchingCompleted) {
            onImpressionAnalyticsEvent()
        }
    }

    // A non-null value is what makes the overlay appear. The input type is held separately so the
    // visibility callback can name the input. Plain remember means both are lost if the
    // composition is recreated.
    var tooltipToShow by remember { mutableStateOf<BuyAbilityTooltip?>(null) }
    var tooltipInputType by remember { mutableStateOf<BuyingPowerInputType?>(null) }

    // The caller's modifier is chained after fillMaxSize, and imePadding comes last. The keyboard
    // inset therefore shrinks the whole column, so the weighted middle gives up height while the
    // footer stays visible.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .then(modifier)
            .imePadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        BuyingPowerSimplifiedInputCollectionTopBar(
            title = viewModelState.navigationTitle,
            onBackButtonAnalyticsEvent = onBackButtonAnalyticsEvent,
            onBack = onBack,
        )
        // weight(1f) hands the scroll area all height left after the top bar and footer. The
        // padding sits before verticalScroll, so the horizontal inset stays outside the scrolling
        // content.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(
                    horizontal = Constellation.size.spacing.default,
                    vertical = 0.dp,
                )
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            BuyingPowerSimplifieedInputCollectionHeader(
                title = viewModelState.title,
                subtitle = viewModelState.description,
                isLoading = viewModelState.loading,
            )

            Spacer(modifier = Modifier.height(Constellation.size.spacing.default))

            val aboutYouGroups = viewModelState.aboutYouPromptGroups
            // With no keys, the same lambda instance survives recompositions. That works here
            // because it only writes the delegated state holders, which are themselves remembered.
            val onTooltipClick = remember {
                { tooltip: BuyAbilityTooltip, type: BuyingPowerInputType ->
                    tooltipToShow = tooltip
                    tooltipInputType = type
                }
            }
            // Each question card reports edits through onEvent directly; this screen only
            // intercepts tooltip clicks.
            BuyingPowerSimplifiedInputCollectionForms(
                prompts = aboutYouGroups,
                onTooltipClick = onTooltipClick,
                onEvent = onEvent,
            )

            Spacer(modifier = Modifier.height(Constellation.size.spacing.default))
        }

        // Sticky CTA below the scrollable questions.
        viewModelState.ctaButton?.let { ctaButton ->
            val ctaText = ctaButton.text
            // The button is enabled only once mandatory fields are complete, independent of the
            // loading state passed alongside it.
            val isCtaEnabled = viewModelState.isDoneWithMandatoryFields
            val footer = viewModelState.footer
            // The lambda is keyed on the whole view data, so each new data instance rebuilds it
            // and analytics always receives the current data. If the CTA carries no navigation
            // action, only the analytics call happens.
            val onCtaClick: () -> Unit = remember(viewModelState, ctaButton, onSaveButtonAnalyticsEvent, onBuyAbilityNavAction) {
                {
                    onSaveButtonAnalyticsEvent(viewModelState)
                    ctaButton.buyAbilityNavAction?.let { onBuyAbilityNavAction(it) }
                }
            }
            // Links in the footer markdown are wrapped as MarkdownUrl actions and sent through the
            // same navigation callback as the CTA.
            val onMarkdownUrlClicked = remember(onBuyAbilityNavAction) {
                { url: String -> onBuyAbilityNavAction(BuyAbilityNavAction.MarkdownUrl(url)) }
            }
            BuyingPowerStickyFooterConstellationM3(
                modifier = Modifier.padding(horizontal = Constellation.size.spacing.default),
                buttonText = ctaText,
                enabled = isCtaEnabled,
                footerText = footer,
                loadingState = loadingState,
                onButtonClick = onCtaClick,
                onLinkClick = onMarkdownUrlClicked,
            )
        }
    }

    tooltipToShow?.let { tooltip ->
        val onDismiss = remember { { tooltipToShow = null } }
        BuyingPowerTooltipComponentConstellationM3(
            title = tooltip.title,
            onDismiss = onDismiss,
            content = {
                when (tooltip) {
                    is BuyAbilityTooltip.BuyAbilityStandardTooltip -> {
                        // Report the tooltip as shown while it is on screen.
                        LaunchedEffect(Unit) {
                            // With the Unit key, this runs once when standard-tooltip content
                            // enters composition. Nothing is reported if the input type or the
                            // callback is null.
                            tooltipInputType?.let { onTooltipVisibilityChanged?.invoke(true, it.rawValue) }
                        }
                        DisposableEffect(Unit) {
                            onDispose {
                                // This runs when the content leaves composition, for example after
                                // dismissal nulls the tooltip. Because dismissal leaves the input
                                // type in place, the false report names the same input as the
                                // earlier true report.
                                tooltipInputType?.let { onTooltipVisibilityChanged?.invoke(false, it.rawValue) }
                            }
                        }
                        // The bottom padding comes after verticalScroll, so it sits inside the
                        // scrolled content and moves with a long body rather than staying fixed.
                        BuyingPowerToolTipContent(
                            modifier = Modifier
                                .verticalScroll(rememberScrollState())
                                .padding(bottom = Constellation.size.spacing.loose),
                            title = tooltip.heading,
                            body = tooltip.body,
                        )
                    }
                    else -> {}
                }
            },
        )
    }
}
