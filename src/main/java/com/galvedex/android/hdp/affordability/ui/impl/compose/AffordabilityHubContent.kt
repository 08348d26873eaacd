/*
 * Lays out the affordability hub as one top-aligned column, with the pie chart and its legend
 * first and the buy-ability hub section below. Chart data and buy-ability state both come from the
 * caller, and user events from the hub section go back through eventHandler.
 */
package com.galvedex.android.hdp.affordability.ui.impl.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.affordability.ui.AffordabilityState
import com.galvedex.android.hdp.affordability.ui.impl.compose.buyability.BuyAbilityHubSection
import com.galvedex.android.hdp.affordability.ui.impl.state.PieChartLegendState
import com.galvedex.android.hdp.affordability.ui.impl.state.PieChartState
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * Affordability Hub Compose UI.
 * Shows the pie chart with its legend, followed by the buy-ability hub section.
 */
@Composable
fun AffordabilityHubContent(
    affordabilityState: AffordabilityState,
    pieChartState: PieChartState?,
    pieChartLegendState: PieChartLegendState?,
    modifier: Modifier = Modifier,
    showPieChart: Boolean = true,
    eventHandler: (HdpUserEvent) -> Unit
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The caller's modifier and showPieChart go only to this child, and either chart state may
        // be null.
        if (showPieChart) {
            PieChartAndLegend(
                chartState = pieChartState,
                legendState = pieChartLegendState,
                modifier = modifier
            )
        }
        // Gets null when affordabilityState has no buyAbilityState.
        BuyAbilityHubSection(
            eventHandler = eventHandler,
            state = affordabilityState.buyAbilityState?.hubState
        )
    }
}
