/*
 * Renders a card header for a unit from a UdpHubHeaderState: optional tags, a bed/bath heading, an
 * availability line, a price and square-footage line, and an optional total monthly price
 * disclaimer, stacked top to bottom. Each nullable field is skipped when null, so an absent value
 * leaves no gap or padding. The same totalMonthlyPriceLabelState feeds both the inline label
 * beside the price and the disclaimer at the bottom.
 */
package com.galvedex.android.bdp.udp.ui.impl.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import com.galvedex.android.bdp.udp.ui.impl.R
import com.galvedex.android.bdp.udp.ui.state.UdpHubHeaderState
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.tag.SmallTag
import com.galvedex.android.totalmonthlyprice.common.TotalMonthlyPriceLabelProvider

@Composable
internal fun UdpHubHeader(state: UdpHubHeaderState, modifier: Modifier = Modifier) {
    UdpCard(modifier = modifier) {
        Column(
            modifier = Modifier.cardPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Emits nothing when there are no tags, so the header then starts directly with the
            // bed/bath text.
            TagFlowRow(state = state)
            state.bedBathText?.let {
                Text(
                    text = it,
                    modifier = Modifier.padding(bottom = Constellation.size.spacing.tighter),
                    style = Constellation.textStyle.headingSmall,
                )
            }
            state.unitAvailableText?.let {
                Text(
                    text = it,
                    modifier = Modifier.padding(bottom = Constellation.size.spacing.tighter),
                    style = Constellation.textStyle.body,
                )
            }
            PriceSqftText(state = state)
            // The disclaimer is only built when a provider is present, and it reads the same label
            // state as the price label drawn in PriceSqftText.
            state.totalMonthlyPriceDisclaimerProvider?.BuildDisclaimer(
                state.totalMonthlyPriceLabelState,
                Modifier,
                null,
                null,
            )
        }
    }
}

/**
 * A FlowRow that displays a list of [SmallTag]s.
 *
 * @param state The [UdpHubHeaderState] containing the tags to display.
 * @param modifier The modifier to be applied to the FlowRow.
 */
@Composable
private fun TagFlowRow(state: UdpHubHeaderState, modifier: Modifier = Modifier) {
    // Skipping the FlowRow entirely on an empty list avoids leaving its bottom padding as blank
    // space.
    if (state.tagStateList.isNotEmpty()) {
        FlowRow(
            modifier = modifier.padding(bottom = Constellation.size.spacing.tighter),
            horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
            verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
        ) {
            state.tagStateList.forEach { tagState ->
                SmallTag(
                    tagState.text,
                    tagState.tagType,
                    Modifier,
                    false,
                )
            }
        }
    }
}

/**
 * Displays a price and square footage.
 */
@Composable
private fun PriceSqftText(state: UdpHubHeaderState, modifier: Modifier = Modifier) {
    // The price, its optional label and the square-footage text wrap onto a new line when the card
    // is narrow, and are vertically centered against each other.
    FlowRow(itemVerticalAlignment = Alignment.CenterVertically) {
        state.priceText?.let {
            Text(text = it, style = Constellation.textStyle.bodyBold)
            // The provider may return null, in which case nothing is drawn after the price.
            TotalMonthlyPriceLabelProvider.getTotalMonthlyPriceLabel(
                state.totalMonthlyPriceLabelState,
                modifier = Modifier.padding(start = Constellation.size.spacing.tightest),
            )?.let { composable -> composable() }
        }
        val labelText =
            buildAnnotatedString {
                // With a price such as "$2,000", the row reads "$2,000 | 850 sqft". With a null or
                // empty price, only a single leading space comes before the square footage.
                if (!state.priceText.isNullOrEmpty()) {
                    append(" | ")
                } else {
                    append(" ")
                }
                withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                    // Only the number and its trailing space are bold; the unit that follows stays
                    // in regular weight.
                    append(state.sqftText + " ")
                }
                append(stringResource(id = R.string.bdp_udp_floor_plan_sqft_unit))
            }
        // The caller's modifier is applied to this text alone, not to the surrounding row.
        Text(text = labelText, modifier = modifier, style = Constellation.textStyle.body)
    }
}
