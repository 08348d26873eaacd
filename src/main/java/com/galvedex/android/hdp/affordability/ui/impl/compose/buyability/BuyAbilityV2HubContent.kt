/*
 * Renders the buy-ability hub module as a vertical stack: the estimated payment header, an
 * optional line chart, and then either the inline enrollment block or the legal legend. Each
 * section is driven by a nullable field on BuyAbilityV2HubState, and a null field omits that
 * section entirely rather than showing a placeholder. The analytics impression and all user
 * actions leave through the single eventHandler lambda, which is passed unchanged to the
 * enrollment block.
 */
package com.galvedex.android.hdp.affordability.ui.impl.compose.buyability

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import com.galvedex.android.constellation.lib.R.drawable
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.affordability.ui.analytics.event.BuyAbilityAnalyticsEvent
import com.galvedex.android.hdp.affordability.ui.impl.R.string
import com.galvedex.android.hdp.affordability.ui.impl.compose.linechart.LineChart
import com.galvedex.android.hdp.affordability.ui.impl.state.BuyAbilityV2HubState
import com.galvedex.android.hdp.bottomsheet.ui.TooltipBottomSheet
import com.galvedex.android.hdp.framework.ui.compose.buyabilitypill.BuyAbilityPill
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.powered.by.zhl.PoweredByLegend

/**
 * isLineChartInteractive only controls whether the chart accepts clicks; the chart is still drawn
 * when it is false.
 */
@Composable
fun BuyAbilityV2HubContent(
    modifier: Modifier = Modifier,
    state: BuyAbilityV2HubState,
    isLineChartInteractive: Boolean = true,
    eventHandler: HdpUserEvent.() -> Unit
) {

    if (state.isPropertyEligible()) {
        // The impression is sent once when the property becomes eligible, not on every
        // recomposition while it stays eligible.
        LaunchedEffect(Unit) {
            // Because the effect sits inside the if, it leaves composition when eligibility turns
            // false, and if the state later becomes eligible again the effect restarts and the
            // impression fires a second time.
            eventHandler(BuyAbilityAnalyticsEvent.BuyAbilityModuleImpression)
        }
    }

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        EstimatedPayment(state)

        state.lineChartState?.let {
            // The segment count is read from the chart state's own segment list, so a chart state
            // holding three segments always passes three and the two values cannot disagree.
            LineChart(
                lineChartState = it,
                modifier = Modifier.padding(
                    top = Constellation.size.spacing.default,
                    bottom = Constellation.size.spacing.tightest
                ),
                amountOfSegments = it.segments.size,
                isChartClickable = isLineChartInteractive
            )
        }
        // Copying the property into a local lets the null check below smart-cast it to non-null
        // for the call.
        val enrollmentState = state.buyAbilityInlineEnrollmentState
        // Enrollment and the legal legend are mutually exclusive, so when an enrollment state is
        // present the legend is hidden even if legalText is set.
        if (enrollmentState != null) {
            BuyAbilityInlineEnrollment(
                modifier = Modifier.padding(top = Constellation.size.spacing.default),
                state = enrollmentState,
                eventHandler = eventHandler
            )
        } else {
            state.legalText?.let { legalText ->
                PoweredByLegend(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = Constellation.size.spacing.default),
                    legalMessage = legalText,
                )
            }
        }
    }
}

/**
 * There is no wrapping container here, so the header row, amount text and pill row are emitted
 * straight into the caller's Column and stack vertically there.
 */
@Composable
private fun EstimatedPayment(state: BuyAbilityV2HubState) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        Text(
            modifier = Modifier
                .padding(end = Constellation.size.spacing.tightest),
            text = stringResource(id = string.affordability_est_payment),
            style = Constellation.textStyle.bodySmall,
            color = Constellation.color.text.neutral
        )

        // info icon
        state.linkTooltip?.let { tooltip ->
            var isBottomSheetShowing by remember { mutableStateOf(false) }
            // The icon reuses the estimated payment label as its content description, and a tap
            // only flips the remembered flag, which opens the sheet on the next recomposition.
            Icon(
                modifier = Modifier
                    .size(Constellation.size.dimension.icon.md)
                    .clickable { isBottomSheetShowing = true },
                painter = painterResource(id = drawable.ic_cn_info_outline),
                contentDescription = stringResource(id = string.affordability_est_payment),
                tint = Constellation.color.icon.link
            )
            // The flag lives inside the tooltip's let block, so it is reset to closed whenever
            // linkTooltip becomes null and later returns.
            if (isBottomSheetShowing) {
                TooltipBottomSheet(
                    title = tooltip.title,
                    content = buildAnnotatedString {
                        // The body copy is added as plain text with no styling spans.
                        append(tooltip.bodyCopy)
                    }
                ) {
                    // The dismiss callback clears the flag, which removes the sheet and lets the
                    // icon open it again.
                    isBottomSheetShowing = false
                }
            }
        }
    }

    // The label is inserted into the monthly format resource, and the whole line is skipped when
    // no amount is available.
    state.estPaymentAmountLabel?.let {
        Text(
            modifier = Modifier
                .padding(top = Constellation.size.spacing.tightest),
            text = stringResource(
                id = string.affordability_est_payment_mo_format,
                it
            ),
            style = Constellation.textStyle.headingSmall,
            color = Constellation.color.text.neutral
        )
    }

    state.buyAbilityPillState?.let {
        Row(
            modifier = Modifier.padding(top = Constellation.size.spacing.tightest),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            BuyAbilityPill(
                buyAbilityPillState = it
            )

            // The price delta is shown only next to the pill, so it stays hidden whenever
            // buyAbilityPillState is null, even if priceDelta has a value.
            state.priceDelta?.let { priceString ->
                Text(
                    modifier = Modifier.padding(start = Constellation.size.spacing.tighter),
                    text = priceString,
                    style = Constellation.textStyle.bodySmall,
                    color = Constellation.color.text.neutral
                )
            }
        }
    }
}
