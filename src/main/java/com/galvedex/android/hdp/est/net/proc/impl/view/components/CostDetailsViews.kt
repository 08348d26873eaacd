/*
 * Builds two cost-breakdown panels from an EstimatedNetProceedsViewState. Each panel is a padded,
 * rounded, tinted Column of EditableCostItemRow entries. Each row takes its amount from the view
 * state and reports edits and focus changes back as EstimatedNetProceedsEvent values through
 * onEvent. The composables keep no local state: data flows in through viewState and changes flow
 * out through events, so a row only shows a new value once the caller updates the state. Most rows
 * display a read-only percentage worked out from displaySellingPrice by
 * calculatePercentageOfPrice, while the commission row shows a stored percentage that can also be
 * edited.
 */
package com.galvedex.android.hdp.est.net.proc.impl.view.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.est.net.proc.impl.R
import com.galvedex.android.hdp.est.net.proc.view.EstimatedNetProceedsEvent
import com.galvedex.android.hdp.est.net.proc.view.EstimatedNetProceedsViewState
import com.galvedex.android.hdp.est.net.proc.view.FocusableField

/**
 * Prep & repair details view
 */
@Composable
fun PrepRepairDetailsView(
    viewState: EstimatedNetProceedsViewState,
    onEvent: (EstimatedNetProceedsEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // Modifier order matters here. The first padding sits outside the background, so it acts as a
    // margin around the tinted rounded shape. The second padding comes after the background, so it
    // insets the rows inside that shape. Swapping or dropping either one changes whether the tint
    // reaches the panel's outer edge. Every row sends its focus changes as SetFocusedField with
    // its own FocusableField id, so the event handler can tell which input is focused.
    Column(
        modifier = modifier
            .padding(Constellation.size.spacing.tighter)
            .background(
                color = MaterialTheme.colorScheme.surfaceVariant,
                shape = RoundedCornerShape(Constellation.size.spacing.tightest)
            )
            .padding(Constellation.size.spacing.tighter),
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
        horizontalAlignment = Alignment.Start
    ) {
        // Home improvement
        EditableCostItemRow(
            label = stringResource(R.string.home_improvement_label),
            amount = viewState.homeImprovementCost,
            percentage = calculatePercentageOfPrice(
                viewState.displaySellingPrice, // Estimated sales price
                viewState.homeImprovementCost
            ),
            onAmountChange = { value ->
                onEvent(EstimatedNetProceedsEvent.UpdateHomeImprovement(value))
            },
            amountFieldId = FocusableField.HOME_IMPROVEMENT,
            onFocusChanged = { onEvent(EstimatedNetProceedsEvent.SetFocusedField(it)) }
        )

        // Staging & landscaping
        EditableCostItemRow(
            label = stringResource(R.string.staging_landscaping_label),
            amount = viewState.stagingAndLandscapingCost,
            percentage = calculatePercentageOfPrice(
                viewState.displaySellingPrice, // Estimated sales price
                viewState.stagingAndLandscapingCost
            ),
            onAmountChange = { value ->
                onEvent(EstimatedNetProceedsEvent.UpdateStagingAndLandscaping(value))
            },
            amountFieldId = FocusableField.STAGING_AND_LANDSCAPING,
            onFocusChanged = { onEvent(EstimatedNetProceedsEvent.SetFocusedField(it)) }
        )
    }
}

/**
 * Closing cost details view
 */
@Composable
fun ClosingCostDetailsView(
    viewState: EstimatedNetProceedsViewState,
    onEvent: (EstimatedNetProceedsEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // Uses the same panel styling as the prep panel, but the commission row is handled
    // differently. Its percentage comes straight from viewState.agentCommissionPercentage instead
    // of being derived from the price. It passes isPercentageEditable = true and a separate
    // percentageFieldId, so the amount input and the percentage input raise different update
    // events and report focus under different ids. The other three rows pass no percentage
    // callback and show a percentage worked out from displaySellingPrice.
    Column(
        modifier = modifier
            .padding(Constellation.size.spacing.tighter)
            .background(
                color = MaterialTheme.colorScheme.surfaceVariant,
                shape = RoundedCornerShape(Constellation.size.spacing.tightest)
            )
            .padding(Constellation.size.spacing.tighter),
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
        horizontalAlignment = Alignment.Start
    ) {
        // Commission
        // Using interactive dollar amount input with percentage selection
        EditableCostItemRow(
            label = stringResource(R.string.agent_commission_label),
            amount = viewState.agentCommissionAmount, // Dollar amount
            percentage = viewState.agentCommissionPercentage, // Percentage (e.g., 5.0)
            onAmountChange = { value ->
                onEvent(EstimatedNetProceedsEvent.UpdateAgentCommissionAmount(value))
            },
            isPercentageEditable = true,
            onPercentageChange = { percent ->
                onEvent(EstimatedNetProceedsEvent.UpdateAgentCommissionPercentage(percent))
            },
            amountFieldId = FocusableField.AGENT_COMMISSION_AMOUNT,
            percentageFieldId = FocusableField.AGENT_COMMISSION_PERCENTAGE,
            onFocusChanged = { onEvent(EstimatedNetProceedsEvent.SetFocusedField(it)) }
        )

        // Selling concessions
        EditableCostItemRow(
            label = stringResource(R.string.selling_concessions_label),
            amount = viewState.sellingConcessions,
            percentage = calculatePercentageOfPrice(
                viewState.displaySellingPrice, // Estimated sales price
                viewState.sellingConcessions
            ),
            onAmountChange = { value ->
                onEvent(EstimatedNetProceedsEvent.UpdateSellingConcessions(value))
            },
            amountFieldId = FocusableField.SELLING_CONCESSIONS,
            onFocusChanged = { onEvent(EstimatedNetProceedsEvent.SetFocusedField(it)) }
        )

        // Closing fees
        EditableCostItemRow(
            label = stringResource(R.string.closing_fees_label),
            amount = viewState.closingFees,
            percentage = calculatePercentageOfPrice(
                viewState.displaySellingPrice, // Estimated sales price
                viewState.closingFees
            ),
            onAmountChange = { value ->
                onEvent(EstimatedNetProceedsEvent.UpdateClosingFees(value))
            },
            amountFieldId = FocusableField.CLOSING_FEES,
            onFocusChanged = { onEvent(EstimatedNetProceedsEvent.SetFocusedField(it)) }
        )

        // Taxes
        EditableCostItemRow(
            label = stringResource(R.string.taxes_label),
            amount = viewState.taxes,
            percentage = calculatePercentageOfPrice(
                viewState.displaySellingPrice, // Estimated sales price
                viewState.taxes
            ),
            onAmountChange = { value ->
                onEvent(EstimatedNetProceedsEvent.UpdateTaxes(value))
            },
            amountFieldId = FocusableField.TAXES,
            onFocusChanged = { onEvent(EstimatedNetProceedsEvent.SetFocusedField(it)) }
        )
    }
}

/**
 * Calculate percentage of price (amount / price * 100)
 * Simple percentage calculation for display
 */
private fun calculatePercentageOfPrice(sellingPrice: Double, amount: Double): Double {
    // Returns amount as a percentage of sellingPrice. For example, an amount of 15000 against a
    // price of 300000 gives 15000 / 300000 * 100 = 5.0. The comparison keeps a zero price from
    // causing a division that would yield Infinity or NaN. A NaN price also fails the comparison,
    // so it falls through to the else branch.
    return if (sellingPrice > 0) {
        (amount / sellingPrice) * 100.0
    } else {
        // When there is no positive price, for example zero, a negative value or NaN, each derived
        // row shows 0% whatever its amount is. The commission row is not affected, because it does
        // not use this function.
        0.0
    }
}
