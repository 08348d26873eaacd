/*
 * Lays out two slider-with-field input rows, one for selling price and one for remaining mortgage,
 * stacked in a tightly spaced column. Both slider ranges are derived from priceBasis on each
 * recomposition. The composable holds no state: every edit, focus change and tooltip tap is
 * wrapped in an EstimatedNetProceedsEvent and passed to onEvent. The caller then feeds the updated
 * values back in as parameters.
 */
package com.galvedex.android.hdp.est.net.proc.impl.view.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.est.net.proc.impl.R
import com.galvedex.android.hdp.est.net.proc.view.EstimatedNetProceedsEvent
import com.galvedex.android.hdp.est.net.proc.view.FocusableField
import com.galvedex.android.hdp.est.net.proc.view.TooltipType
import kotlin.math.max

/**
 * Renders the main input section (selling price, remaining mortgage).
 */
@Composable
fun MainInputsSection(
    sellingPrice: Double,
    remainingMortgage: Double,
    priceBasis: Double,
    onEvent: (EstimatedNetProceedsEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // The price slider spans twice the basis, floored at 1,000 so the range stays non-empty when
    // priceBasis is zero or negative. For example, a basis of 350,000 gives 700,000, and a basis
    // of 0 gives 2,000.
    val maxPriceLimit = 2 * max(1_000.0, priceBasis)
    // The mortgage slider tops out at the basis itself, with the same 1,000 floor. For example,
    // 350,000 stays 350,000 and 500 becomes 1,000.
    val maxMortgageLimit = max(1_000.0, priceBasis)

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tightest),
        horizontalAlignment = Alignment.Start
    ) {
        // The selling price row has no tooltip, so it passes no onTooltipClick. Focus changes are
        // reported through the same SetFocusedField event as the mortgage row.
        EditableSliderInputRow(
            label = stringResource(R.string.est_selling_price_label),
            value = sellingPrice,
            minValue = 0.0,
            maxValue = maxPriceLimit,
            snapStep = 1000.0,
            onValueChange = { onEvent(EstimatedNetProceedsEvent.UpdateSellingPrice(it)) },
            showTooltip = false,
            fieldId = FocusableField.SELLING_PRICE,
            onFocusChange = { onEvent(EstimatedNetProceedsEvent.SetFocusedField(it)) }
        )

        // Only this row shows a tooltip. A tap asks the event handler to show the
        // REMAINING_MORTGAGE tooltip.
        EditableSliderInputRow(
            label = stringResource(R.string.est_remaining_mortgage_label),
            value = remainingMortgage,
            minValue = 0.0,
            maxValue = maxMortgageLimit,
            snapStep = 1000.0,
            onValueChange = { onEvent(EstimatedNetProceedsEvent.UpdateRemainingMortgage(it)) },
            showTooltip = true,
            onTooltipClick = { onEvent(EstimatedNetProceedsEvent.ShowTooltip(TooltipType.REMAINING_MORTGAGE)) },
            fieldId = FocusableField.REMAINING_MORTGAGE,
            onFocusChange = { onEvent(EstimatedNetProceedsEvent.SetFocusedField(it)) }
        )
    }
}
