/*
 * Renders a full-width card that promotes down payment assistance, built from a
 * DownPaymentAssistanceState and an event callback. The card shows a header with an info icon, a
 * calculator image beside a body sentence, and an action button. The info icon opens a tooltip
 * bottom sheet, and whether that sheet is shown is held locally in the header composable. The body
 * sentence is put together from four string resources, with the result count and formatted maximum
 * amount in bold. Pressing the button sends the state's eligibility link to the caller through
 * eventHandler.
 */
package com.galvedex.android.hdp.affordability.ui.impl.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle

import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.affordability.ui.DownPaymentAssistanceState
import com.galvedex.android.re.ui.compose.hdp.event.OnAffordabilityDownPaymentAssistanceClick
import com.galvedex.android.hdp.affordability.ui.impl.R
import com.galvedex.android.hdp.bottomsheet.ui.TooltipBottomSheet
import com.galvedex.android.hdp.composeutilities.withTypographyLineHeight
import com.galvedex.android.hdp.framework.ui.compose.HdpSpokeCard
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * Reads only resultCount, maxAssistanceFormatted and checkEligibilityLink from the state, and
 * reports user actions only through eventHandler.
 */
@Composable
fun DownPaymentAssistance(
    state: DownPaymentAssistanceState,
    modifier: Modifier = Modifier,
    eventHandler: (HdpUserEvent) -> Unit
) {
    // The caller's modifier goes on the outer card only. The inner column starts from a fresh
    // Modifier, so the caller's settings are not applied a second time inside the card.
    HdpSpokeCard(modifier.fillMaxWidth()) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = Constellation.size.spacing.default,
                    vertical = Constellation.size.spacing.default
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            DownPaymentAssistanceTitle()

            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Sized from the pre-qualification button height dimension. A null
                // contentDescription makes accessibility services skip this decorative icon.
                Image(
                    modifier = Modifier
                        .padding(end = Constellation.size.spacing.default)
                        .size(dimensionResource(id = R.dimen.affordability_pre_qualification_button_height)),
                    painter = painterResource(id = ConstellationR.drawable.ic_cn_detail_calculator),
                    contentDescription = null
                )

                Text(
                    modifier = Modifier.padding(bottom = Constellation.size.spacing.default),
                    text = bodyText(state),
                    color = Constellation.color.text.neutral,
                    style = Constellation.textStyle.body
                )
            }

            // The click lambda reads state.checkEligibilityLink from the state passed in on this
            // composition. The receiving handler decides what to do with the link.
            AffordabilitySpokeButton(
                stringResource(R.string.affordability_down_payment_assistance_button),
                { eventHandler(OnAffordabilityDownPaymentAssistanceClick(state.checkEligibilityLink)) },
                modifier = Modifier.padding(top = Constellation.size.spacing.tighter)
            )
        }
    }
}

@Composable
private fun DownPaymentAssistanceTitle() {
    // remember keeps the flag across recompositions. It starts as false each time this header
    // enters composition, so the tooltip begins closed.
    var showAffordabilitySpokeTooltip by remember { mutableStateOf(false) }
    // The sheet is composed only while the flag is true. Its dismiss callback clears the flag,
    // which removes the sheet on the next recomposition.
    if (showAffordabilitySpokeTooltip) {
        TooltipBottomSheet(
            tooltipTitle = stringResource(R.string.affordability_down_payment_tooltip_title),
            tooltipText = tooltipBodyText(),
            onDismissTooltip = { showAffordabilitySpokeTooltip = false }
        )
    }
    Row(
        modifier = Modifier.padding(bottom = Constellation.size.spacing.default),
        horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.affordability_down_payment_assistance_header),
            style = Constellation.textStyle.bodyBold
        )
        // This icon is the only place that sets the flag to true. Because it is tappable, it has a
        // content description for screen readers.
        Image(
            painter = painterResource(id = ConstellationR.drawable.ic_cn_info_outline),
            contentDescription = stringResource(R.string.affordability_down_payment_assistance__tooltip_content_description),
            modifier = Modifier
                .withTypographyLineHeight(Constellation.textStyle.bodyBold)
                .clickable {
                    showAffordabilitySpokeTooltip = true
                }
        )
    }
}

/**
 * Returns an AnnotatedString made of one unstyled span taken from the tooltip body resource.
 */
@Composable
private fun tooltipBodyText() = buildAnnotatedString {
    append(stringResource(R.string.affordability_down_payment_tooltip_body))
}

@Composable
private fun bodyText(state: DownPaymentAssistanceState) = buildAnnotatedString {
    // resultCount is passed twice. The first use picks the plural form and the second fills the
    // format argument. For example, 3 in an English locale selects the "other" form and puts 3
    // into it.
    withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
        append(
            pluralStringResource(
                R.plurals.affordability_down_payment_assistance_body_part1,
                state.resultCount,
                state.resultCount
            )
        )
    }
    // The spaces are added here on both sides so the plain middle text does not run into the bold
    // pieces around it.
    append(" ${stringResource(R.string.affordability_down_payment_assistance_body_part2)} ")
    withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
        // maxAssistanceFormatted is inserted exactly as given, with no number formatting done in
        // this function.
        append(
            stringResource(
                R.string.affordability_down_payment_assistance_body_part3,
                state.maxAssistanceFormatted
            )
        )
    }
    // Only a leading space is added, so the sentence ends with no trailing space.
    append(" ${stringResource(R.string.affordability_down_payment_assistance_body_part4)}")
}
