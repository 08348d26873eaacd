/*
 * Renders a rates hub card with a header, optional tabs for switching between rate cards, the
 * selected card, and a bottom section with a call to action and footer links. All user actions and
 * the initial view are reported through the single onEvent callback as either analytics events or
 * navigation events. The selected tab and the sample-terms sheet's visibility are held as local
 * remembered state. Changing the tab changes which card both the card section and the sample-terms
 * sheet read from. A private extension turns analytics metadata into an interacted event tagged
 * with the surface name.
 */
package com.galvedex.android.hdp.affordability.ui.impl.compose.rateshub

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.affordability.domain.RatesHubAnalyticsMetadata
import com.galvedex.android.hdp.affordability.domain.RatesHubNavAction
import com.galvedex.android.hdp.affordability.ui.RatesHubState
import com.galvedex.android.hdp.affordability.ui.analytics.event.BuyAbilityAnalyticsEvent
import com.galvedex.android.hdp.affordability.ui.event.OnRatesHubCtaClick
import com.galvedex.android.hdp.bottomsheet.ui.TooltipBottomSheetMarkdown
import com.galvedex.android.hdp.framework.ui.compose.hubAndSpokeShape
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

@Composable
public fun RatesHub(
    state: RatesHubState,
    onEvent: (HdpUserEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Always starts at index 0 and is kept across recompositions only, since plain remember is not
    // saved when the composable leaves composition.
    val selectedTabIndex = remember { mutableIntStateOf(0) }
    // An index outside rateCards falls back to the first card; for example, index 2 with two cards
    // shows card 0. With an empty list, first() throws, so the state must hold at least one card.
    val currentRateCard = state.rateCards.getOrElse(selectedTabIndex.intValue) { state.rateCards.first() }
    val showSampleTermsSheet = remember { mutableStateOf(false) }

    // Keyed on Unit, so the viewed event is sent once each time the hub enters composition, not
    // again when the state changes.
    LaunchedEffect(Unit) {
        onEvent(BuyAbilityAnalyticsEvent.RatesHubViewed(state.surfaceName, state.defaultRatesTab))
    }

    Surface(
        modifier = modifier,
        shape = hubAndSpokeShape(),
        color = Constellation.color.bg.elevated.action.mediumShadow,
        shadowElevation = Constellation.size.elevation.smHeavy,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            RatesHubHeaderSection(
                title = state.title,
                license = state.license,
                modifier = Modifier.padding(Constellation.size.spacing.default),
            )
            if (state.showTabs) {
                // The index is updated before any event is sent. The interacted event is sent only
                // when the tapped index exists in rateCards and that card has tab metadata.
                RatesHubTabsSection(
                    rateCards = state.rateCards,
                    selectedIndex = selectedTabIndex.intValue,
                    onRateSelected = { tabIndex ->
                        selectedTabIndex.intValue = tabIndex
                        state.rateCards.getOrNull(tabIndex)
                            ?.tabAnalyticsMetadata
                            ?.let { onEvent(it.toInteractedEvent(state.surfaceName)) }
                    },
                    modifier = Modifier.padding(
                        start = Constellation.size.spacing.default,
                        end = Constellation.size.spacing.default,
                        bottom = Constellation.size.spacing.default,
                    ),
                )
            }
            // The sample-terms callback captures the card selected at this composition, so its
            // analytics come from whichever tab is showing.
            RatesHubRateCard(
                state = currentRateCard,
                onSampleTermsTapped = {
                    showSampleTermsSheet.value = true
                    currentRateCard.sampleLoanTermsAnalyticsMetadata?.let {
                        onEvent(it.toInteractedEvent(state.surfaceName))
                    }
                },
                modifier = Modifier.padding(
                    start = Constellation.size.spacing.default,
                    end = Constellation.size.spacing.default,
                    bottom = Constellation.size.spacing.default,
                ),
            )
            // On a CTA tap, the analytics event is sent before the navigation event, and either
            // one is skipped when its value is null. Footer links always navigate to their
            // destination URL, with analytics sent only when metadata exists.
            RatesHubBottomSection(
                ctaContent = state.ctaContent,
                onCtaTapped = {
                    state.ctaContent.buttonAnalyticsMetadata?.let {
                        onEvent(it.toInteractedEvent(state.surfaceName))
                    }
                    state.ctaContent.navAction?.let {
                        onEvent(OnRatesHubCtaClick(it))
                    }
                },
                onFooterLinkTapped = { link ->
                    link.analyticsMetadata?.let { onEvent(it.toInteractedEvent(state.surfaceName)) }
                    val action = RatesHubNavAction.UrlNavAction(link.linkDestination)
                    onEvent(OnRatesHubCtaClick(action))
                },
                modifier = Modifier.padding(
                    start = Constellation.size.spacing.default,
                    end = Constellation.size.spacing.default,
                    bottom = Constellation.size.spacing.default,
                ),
            )
        }
    }
    // Drawn outside the Surface. The sheet shows only while the flag is set and the current card
    // has sample terms, and dismissing it clears the flag.
    if (showSampleTermsSheet.value) {
        currentRateCard.sampleLoanTerms?.let { sampleLoanTerms ->
            TooltipBottomSheetMarkdown(
                tooltipTitle = sampleLoanTerms.tooltipTitle,
                tooltipText = AnnotatedString(sampleLoanTerms.tooltipBody),
                onDismissTooltip = { showSampleTermsSheet.value = false },
            )
        }
    }
}

/**
 * A null surface name, element name or element type becomes an empty string. Element text and
 * destination are passed through unchanged.
 */
private fun RatesHubAnalyticsMetadata.toInteractedEvent(
    surfaceName: String?,
) = BuyAbilityAnalyticsEvent.RatesHubInteracted(
    surfaceName = surfaceName.orEmpty(),
    elementName = elementName.orEmpty(),
    elementType = elementType.orEmpty(),
    elementText = elementText,
    elementDestination = elementDestination,
)
