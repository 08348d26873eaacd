/*
 * Renders two collapsible summary rows, Prep/Repair Costs and Closing Costs, each showing a
 * whole-dollar amount and an expansion state taken from viewState. Chevron toggles and tooltip
 * taps are only forwarded to onEvent as events. The expanded body of each row reuses the same
 * viewState and onEvent. The amounts go through formatCurrency, which rounds them and prints US
 * currency with no cents.
 */
package com.galvedex.android.hdp.est.net.proc.impl.view.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galvedex.android.hdp.est.net.proc.impl.R
import com.galvedex.android.hdp.est.net.proc.view.EstimatedNetProceedsEvent
import com.galvedex.android.hdp.est.net.proc.view.EstimatedNetProceedsViewState
import com.galvedex.android.hdp.est.net.proc.view.TooltipType
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.round

/**
 * Collapsible sections container showing Prep/Repair Costs and Closing Costs.
 * Wires collapsible expansion state and tooltip triggers.
 */
@Composable
fun CollapsibleSectionsView(
    viewState: EstimatedNetProceedsViewState,
    onEvent: (EstimatedNetProceedsEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // This composable keeps no state of its own, so a section opens or closes only after whatever
    // handles onEvent updates isPrepExpanded or isClosingExpanded and recomposes with the new
    // viewState.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Prep/Repair Costs collapsible section
        CollapsibleSectionRow(
            label = stringResource(R.string.est_prep_repair_costs_label),
            value = formatCurrency(viewState.prepRepairCost),
            isExpanded = viewState.isPrepExpanded,
            onExpandToggle = { onEvent(EstimatedNetProceedsEvent.TogglePrepExpansion(it)) },
            hasTooltip = true,
            hasChevron = true,
            onTooltipClick = { onEvent(EstimatedNetProceedsEvent.ShowTooltip(TooltipType.PREP_REPAIR_COSTS)) }
        ) {
            // The details view gets the whole viewState and the same onEvent, so events raised
            // inside the expanded section reach the same handler as the row's own toggle and
            // tooltip.
            PrepRepairDetailsView(
                viewState = viewState,
                onEvent = onEvent
            )
        }

        // Closing Costs collapsible section
        CollapsibleSectionRow(
            label = stringResource(R.string.est_closing_costs_label),
            value = formatCurrency(viewState.closingCostsTotal),
            isExpanded = viewState.isClosingExpanded,
            onExpandToggle = { onEvent(EstimatedNetProceedsEvent.ToggleClosingExpansion(it)) },
            hasTooltip = true,
            hasChevron = true,
            onTooltipClick = { onEvent(EstimatedNetProceedsEvent.ShowTooltip(TooltipType.CLOSING_COSTS)) }
        ) {
            ClosingCostDetailsView(
                viewState = viewState,
                onEvent = onEvent
            )
        }
    }
}

/**
 * Format currency value as US dollar with no decimal places.
 */
private fun formatCurrency(amount: Double): String {
    // A new formatter is built on each call, so changing its fraction digits below touches no
    // formatter used elsewhere.
    val format = NumberFormat.getCurrencyInstance(Locale.US)
    // The US currency instance prints two decimals by default, so this cap drops the cents.
    format.maximumFractionDigits = 0
    // Kotlin's round sends ties to the even integer, so 1234.5 becomes 1234.0 and prints "$1,234",
    // while 1235.5 prints "$1,236".
    return format.format(round(amount))
}
