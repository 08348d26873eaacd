/*
 * Renders a card with the home's top-level details, all taken from UdpHubHeaderV2State: a wrapping
 * row of small tags, a name heading, a combined bed/bath and price line with an optional
 * total-monthly-price label, an optional disclaimer, and a set of tiles. The public composable
 * stacks these top to bottom in one column. The private tag row draws nothing when there are no
 * tags. The only user event raised here is a disclaimer link click, which is wrapped as
 * OnTotalPriceUrlClick and sent to the caller's eventHandler.
 */
package com.galvedex.android.bdp.udp.ui.impl.compose.v2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.buildAnnotatedString
import com.galvedex.android.bdp.udp.ui.impl.compose.UdpCard
import com.galvedex.android.bdp.udp.ui.impl.compose.cardPadding
import com.galvedex.android.bdp.udp.ui.state.UdpHubHeaderV2State
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.tag.SmallTag
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.rentalhdp.event.OnTotalPriceUrlClick
import com.galvedex.android.totalmonthlyprice.analytics.TotalMonthlyPriceAnalyticsEvent
import com.galvedex.android.totalmonthlyprice.common.TotalMonthlyPriceLabelProvider

/**
 * Displays the top level information about the home.
 */
@Composable
public fun UdpHubHeaderV2(
    state: UdpHubHeaderV2State,
    eventHandler: (HdpUserEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier applies only to the outer card, and the children build fresh
    // modifiers, so the caller's sizing or padding never reaches the inner content.
    UdpCard(
        modifier = modifier
    ) {
        Column(
            modifier = Modifier.cardPadding(),
            verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
            horizontalAlignment = Alignment.Start,
        ) {
            TagFlowRow(
                state = state,
            )

            // When nameText is null, the heading and its bottom padding are skipped entirely.
            state.nameText?.let { name ->
                Text(
                    text = name,
                    modifier = Modifier.padding(bottom = Constellation.size.spacing.tighter),
                    style = Constellation.textStyle.headingSmall
                )
            }

            // The row is drawn only when both texts are non-null, so a missing price also hides
            // the bed/bath text and the monthly price label.
            state.bedBathText?.let { bedBathText ->
                state.priceText?.let { priceText ->
                    FlowRow(
                        horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tightest),
                        itemVerticalAlignment = Alignment.CenterVertically,
                    ) {
                        // For example, bedBathText "3 bd, 2 ba" and priceText "$2,000" become the
                        // single text "3 bd, 2 ba | $2,000".
                        val annotatedString = buildAnnotatedString {
                            append(bedBathText)
                            append(" | ")
                            append(priceText)
                        }
                        val priceStyle = Constellation.textStyle.body
                        // Keeps the body style but takes its font size and line height from
                        // headingXS.
                        val priceSmallTextStyle = priceStyle.copy(
                            fontSize = Constellation.textStyle.headingXS.fontSize,
                            lineHeight = Constellation.textStyle.headingXS.lineHeight
                        )

                        Text(
                            text = annotatedString,
                            style = priceSmallTextStyle,
                        )

                        // The provider may return null, and then no label is shown; otherwise the
                        // returned composable is invoked inside the FlowRow so it wraps beside the
                        // price text.
                        TotalMonthlyPriceLabelProvider.getTotalMonthlyPriceLabel(
                            state = state.totalMonthlyPriceLabelState,
                            modifier = Modifier.padding(start = Constellation.size.spacing.tightest)
                        )?.invoke()
                    }
                }
            }

            // The disclaimer appears only when a provider is set. remember(eventHandler) keeps the
            // same click lambda across recompositions until eventHandler changes.
            state.totalMonthlyPriceDisclaimerProvider?.BuildDisclaimer(
                totalMonthlyPriceLabelState = state.totalMonthlyPriceLabelState,
                modifier = Modifier,
                onLinkClicked = remember(eventHandler) { { url: String -> eventHandler(OnTotalPriceUrlClick(url)) } },
                clickAnalyticsEvent = TotalMonthlyPriceAnalyticsEvent.BdpLearnMoreClick,
            )

            UdpHubHeaderTiles(
                tiles = state.tiles,
            )
        }
    }
}

@Composable
private fun TagFlowRow(state: UdpHubHeaderV2State, modifier: Modifier = Modifier) {
    // An empty tag list emits nothing, so no padded gap is left above the name.
    if (state.tagStateList.isNotEmpty()) {
        FlowRow(
            modifier = modifier.padding(bottom = Constellation.size.spacing.tighter),
            horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
            verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
        ) {
            // Tags appear in list order and wrap onto new lines as space runs out.
            state.tagStateList.forEach {
                SmallTag(
                    text = it.text,
                    tagType = it.tagType
                )
            }
        }
    }
}
