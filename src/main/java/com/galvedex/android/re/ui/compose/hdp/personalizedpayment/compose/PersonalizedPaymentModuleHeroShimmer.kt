/*
 * Draws a loading placeholder for the personalized payment hero card, laid out like the loaded
 * card but with shimmer on the figures. The public composable builds an elevated card whose
 * content stacks two rows. The first row holds the estimated monthly payment next to a
 * call-to-action and chevron. The second row holds a spinning indicator next to a three-line
 * breakdown. Each breakdown helper reads one heroState entry into a LineItemState and passes its
 * text to ShimmerBreakdownRow, which pairs a colored SpokeCircle with a label and a shimmering
 * value.
 */
package com.galvedex.android.re.ui.compose.hdp.personalizedpayment.compose

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.hdp.personalizedpayment.ui.state.LineItemState
import com.galvedex.android.hdp.personalizedpayment.ui.state.PersonalizedPaymentModuleState
import com.galvedex.android.illuminate.common.ui.compose.animation.shimmer
import com.galvedex.android.re.ui.R as ReR

/**
 * Reads only state.heroState, through null-safe chains. Every text shown is produced by toString
 * on a nullable value, so a missing heroState or field renders as the text "null" rather than
 * failing.
 */
@Composable
fun PersonalizedPaymentModuleHeroShimmer(
    state: PersonalizedPaymentModuleState
) {
    // Shape, elevation and color are resolved up front from theme and dimension resources, so they
    // must be read inside composition.
    val cardShape = RoundedCornerShape(ConstellationTheme.dimen.spacingXXSmall)
    val elevation = CardDefaults.cardElevation(
        defaultElevation = dimensionResource(ReR.dimen.pp_elevation_height)
    )
    val cardColor = CardDefaults.cardColors(
        containerColor = ConstellationTheme.colors.backgroundPrimary
    )

    // ElevatedCard lays out its content as a column, so the two Rows below stack vertically in the
    // order written.
    ElevatedCard(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = ConstellationTheme.dimen.spacingSmall,
                vertical = ConstellationTheme.dimen.spacingSmall
            ),
        shape = cardShape,
        colors = cardColor,
        elevation = elevation
    ) {
        // SpaceBetween places the payment at the start and the call-to-action group at the end,
        // with any spare width between them.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(ConstellationTheme.dimen.spacingSmall),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Only this text and the breakdown values get the shimmer modifier; the labels and
            // call-to-action text render plainly.
            Text(
                text = state.heroState?.estMonthlyPayment.toString(),
                modifier = Modifier.shimmer(),
                style = Constellation.textStyle.headingXS,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1
            )

            // This inner Row keeps the call-to-action text and its chevron together as a single
            // item for the outer SpaceBetween.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = state.heroState?.cta?.copy.toString(),
                    color = ConstellationTheme.colors.gray400,
                    style = Constellation.textStyle.bodySmall,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 2
                )
                // The chevron is decorative, so contentDescription is null. It shares the gray400
                // tint of the text beside it.
                Icon(
                    painter = painterResource(R.drawable.ic_cn_chevron_right_filled),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(horizontal = ConstellationTheme.dimen.spacingXXSmall)
                        .size(ConstellationTheme.dimen.spacingSmall),
                    tint = ConstellationTheme.colors.gray400
                )
            }
        }

        // The top padding (spacingXSmall) is smaller than the other sides (spacingSmall), which
        // keeps this row close to the payment row above it.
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
            // Because no progress value is passed, the Material 3 indicator spins indefinitely. It
            // sits where the loaded card shows its chart, sized by pp_data_viz_size.
            CircularProgressIndicator(
                modifier = Modifier
                    .size(dimensionResource(ReR.dimen.pp_data_viz_size)),
                strokeWidth = ConstellationTheme.dimen.spacingXSmall,
                strokeCap = StrokeCap.Round
            )

            // Receives the whole module state; each line item selects its own field.
            ShimmerBreakdownRows(state)
        }
    }
}

/**
 * One legend line made of a colored dot, a label and a value.
 */
@Composable
private fun ShimmerBreakdownRow(
    color: Color,
    label: String,
    value: String
) {
    Row(
        modifier = Modifier.padding(bottom = ConstellationTheme.dimen.spacingXSmall),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The dot color is the only thing that tells the three rows apart apart from their label
        // text.
        SpokeCircle(color)
        // weight(1f) lets the label take all width left after the dot and value, which pushes the
        // value to the row's end edge. A long label is cut with an ellipsis instead of crowding
        // the value.
        Text(
            text = label,
            modifier = Modifier
                .padding(start = ConstellationTheme.dimen.spacingXXSmall)
                .weight(1f),
            style = Constellation.textStyle.bodySmall,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1
        )
        // The value keeps its natural width, so a long value shrinks the label rather than itself.
        Text(
            text = value,
            modifier = Modifier.shimmer(),
            style = Constellation.textStyle.bodySmall,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1
        )
    }
}

/**
 * The Column fills the width left beside the indicator, and its start padding separates the text
 * from the ring.
 */
@Composable
private fun ShimmerBreakdownRows(state: PersonalizedPaymentModuleState) {
    Column(
        modifier = Modifier
            .padding(start = ConstellationTheme.dimen.spacingMedium)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Fixed order from top to bottom: principal and interest, then taxes and insurance, then
        // HOA fees.
        PrincipalAndInterestLineItem(state)
        TaxesAndInsuranceLineItem(state)
        HOAFeesLineItem(state)
    }
}

/**
 * The three line-item helpers differ only in the heroState field they read and the dot color they
 * use.
 */
@Composable
private fun PrincipalAndInterestLineItem(state: PersonalizedPaymentModuleState) {
    // Both copy and value may be null when heroState or the entry is absent. LineItemState is
    // built from them anyway, and toString turns each into display text.
    val lineItemState = LineItemState(
        copy = state.heroState?.monthlyPrincipalAndInterest?.copy,
        value = state.heroState?.monthlyPrincipalAndInterest?.value
    )

    // Blue marks principal and interest.
    ShimmerBreakdownRow(
        color = ConstellationTheme.colors.blue600,
        label = lineItemState.copy.toString(),
        value = lineItemState.value.toString()
    )
}

/**
 * Same pattern as principal and interest, but reads monthlyTaxesAndInsurance and uses an aqua dot.
 */
@Composable
private fun TaxesAndInsuranceLineItem(state: PersonalizedPaymentModuleState) {
    val lineItemState = LineItemState(
        copy = state.heroState?.monthlyTaxesAndInsurance?.copy,
        value = state.heroState?.monthlyTaxesAndInsurance?.value
    )

    ShimmerBreakdownRow(
        color = ConstellationTheme.colors.aqua400,
        label = lineItemState.copy.toString(),
        value = lineItemState.value.toString()
    )
}

/**
 * Same pattern again, reading monthlyHOAFees with a purple dot.
 */
@Composable
private fun HOAFeesLineItem(state: PersonalizedPaymentModuleState) {
    val lineItemState = LineItemState(
        copy = state.heroState?.monthlyHOAFees?.copy,
        value = state.heroState?.monthlyHOAFees?.value
    )

    ShimmerBreakdownRow(
        color = ConstellationTheme.colors.purple400,
        label = lineItemState.copy.toString(),
        value = lineItemState.value.toString()
    )
}

/**
 * Draws a filled dot with no stroke or border.
 */
@Composable
private fun SpokeCircle(color: Color) {
    // drawCircle with no radius or center argument fills the largest circle centered in the
    // canvas. With a square canvas of side spacingXSmall, its diameter is spacingXSmall.
    Canvas(
        modifier = Modifier
            .size(ConstellationTheme.dimen.spacingXSmall),
        onDraw = {
            drawCircle(color = color)
        }
    )
}
