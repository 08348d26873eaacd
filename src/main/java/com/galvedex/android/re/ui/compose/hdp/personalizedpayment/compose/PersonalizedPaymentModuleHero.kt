/*
 * Renders the personalized payment hero card: the estimated monthly payment with the call to
 * action that opens the breakdown, and a donut of the three monthly parts (principal and interest,
 * taxes and insurance, HOA fees) beside their labels and values. It is laid out like
 * PersonalizedPaymentModuleHeroShimmer, the card's loading placeholder.
 */
package com.galvedex.android.re.ui.compose.hdp.personalizedpayment.compose

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.hdp.personalizedpayment.ui.state.LineItemState
import com.galvedex.android.hdp.personalizedpayment.ui.state.PersonalizedPaymentModuleState
import com.galvedex.android.re.ui.compose.hdp.personalizedpayment.viewmodel.PersonalizedPaymentViewModelState
import com.galvedex.android.re.ui.R as ReR

/**
 * Reads state.heroState through null-safe chains; the call to action opens the breakdown.
 */
@Composable
fun PersonalizedPaymentModuleHero(
    state: PersonalizedPaymentModuleState,
    viewModelState: PersonalizedPaymentViewModelState,
    onBreakdownClick: () -> Unit,
) {
    // A null heroState leaves every text blank and every line item null, which draws the empty
    // gray ring and three rows showing only their colored dots.
    val hero = state.heroState
    // The order of these pairs sets both the clockwise order of the donut's arcs and the order of
    // the rows beside it, and ties each part to one color: principal and interest is always the
    // first arc and the first row, in blue600.
    val lineItems = listOf(
        hero?.monthlyPrincipalAndInterest to ConstellationTheme.colors.blue600,
        hero?.monthlyTaxesAndInsurance to ConstellationTheme.colors.aqua400,
        hero?.monthlyHOAFees to ConstellationTheme.colors.purple400,
    )
    ElevatedCard(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = ConstellationTheme.dimen.spacingSmall,
                vertical = ConstellationTheme.dimen.spacingSmall
            ),
        shape = RoundedCornerShape(ConstellationTheme.dimen.spacingXXSmall),
        colors = CardDefaults.cardColors(
            containerColor = ConstellationTheme.colors.backgroundPrimary
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = dimensionResource(ReR.dimen.pp_elevation_height)
        )
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(ConstellationTheme.dimen.spacingSmall),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Kept to one unwrapped line, so a long amount is cut with an ellipsis rather than
            // pushing the call to action down.
            Text(
                text = hero?.estMonthlyPayment.orEmpty(),
                style = Constellation.textStyle.headingXS,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1
            )
            // The whole call-to-action row, text and chevron together, is the tap target for
            // onBreakdownClick.
            Row(
                modifier = Modifier.clickable { onBreakdownClick() },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // With softWrap false the text breaks only at explicit line breaks, which maxLines
                // caps at two.
                Text(
                    text = hero?.cta?.copy.orEmpty(),
                    color = ConstellationTheme.colors.textLink,
                    style = Constellation.textStyle.bodySmall,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 2
                )
                Icon(
                    painter = painterResource(R.drawable.ic_cn_chevron_right_filled),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(horizontal = ConstellationTheme.dimen.spacingXXSmall)
                        .size(ConstellationTheme.dimen.spacingSmall),
                    tint = ConstellationTheme.colors.textLink
                )
            }
        }

        // Top padding is smaller than the sides so the chart sits close under the payment line.
        Row(
            modifier = Modifier.padding(
                start = ConstellationTheme.dimen.spacingSmall,
                top = ConstellationTheme.dimen.spacingXSmall,
                end = ConstellationTheme.dimen.spacingSmall,
                bottom = ConstellationTheme.dimen.spacingSmall
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The donut comes first in the row at the fixed pp_data_viz_size; the labels column
            // takes the rest of the width.
            PaymentDonut(lineItems)
            Column(
                modifier = Modifier
                    .padding(start = ConstellationTheme.dimen.spacingMedium)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                lineItems.forEach { (lineItem, color) ->
                    HeroBreakdownRow(color, lineItem)
                }
            }
        }
    }
}

/**
 * A ring split into arcs in proportion to each line item's percentage of the total.
 */
@Composable
private fun PaymentDonut(lineItems: List<Pair<LineItemState?, Color>>) {
    // The ring's thickness equals spacingXSmall, the same size as each row's color dot.
    val strokeWidth = ConstellationTheme.dimen.spacingXSmall
    val emptyColor = ConstellationTheme.colors.gray200
    Canvas(
        modifier = Modifier.size(dimensionResource(ReR.dimen.pp_data_viz_size))
    ) {
        // Butt caps end each arc exactly at its angle, so neighbouring arcs meet without
        // overlapping.
        val stroke = Stroke(width = strokeWidth.toPx(), cap = StrokeCap.Butt)
        // Missing items and missing percentages count as 0. Sweeps are scaled by this sum rather
        // than by 100, so the arcs always close the ring: percentages 50, 40 and null give 200,
        // 160 and 0 degrees.
        val total = lineItems.sumOf { it.first?.percentageOfTotal ?: 0 }
        // With no positive total there is nothing to share out and no division by zero happens; a
        // full gray ring is drawn instead.
        if (total <= 0) {
            drawArc(emptyColor, 0f, 360f, useCenter = false, style = stroke)
        } else {
            // Compose measures angles clockwise from three o'clock, so -90 starts the first arc at
            // twelve o'clock.
            var startAngle = -90f
            lineItems.forEach { (lineItem, color) ->
                val sweep = 360f * (lineItem?.percentageOfTotal ?: 0) / total
                drawArc(color, startAngle, sweep, useCenter = false, style = stroke)
                startAngle += sweep
            }
        }
    }
}

/**
 * One legend row: a dot in the arc's color, the label, then the value; a null line item shows
 * blank text.
 */
@Composable
private fun HeroBreakdownRow(color: Color, lineItem: LineItemState?) {
    Row(
        modifier = Modifier.padding(bottom = ConstellationTheme.dimen.spacingXSmall),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Canvas(
            modifier = Modifier.size(ConstellationTheme.dimen.spacingXSmall),
            onDraw = { drawCircle(color = color) }
        )
        // weight(1f) gives the label all the width the dot and value leave, so a long label is
        // ellipsized and the value stays at the row's end.
        Text(
            text = lineItem?.copy.orEmpty(),
            modifier = Modifier
                .padding(start = ConstellationTheme.dimen.spacingXXSmall)
                .weight(1f),
            style = Constellation.textStyle.bodySmall,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1
        )
        Text(
            text = lineItem?.value.orEmpty(),
            style = Constellation.textStyle.bodySmall,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1
        )
    }
}
