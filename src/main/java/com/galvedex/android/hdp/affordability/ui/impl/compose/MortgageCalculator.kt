/*
 * Renders a mortgage calculator section: a heading, a pie chart with its legend, and an accordion,
 * all driven by a view model. The caller's inputs go into the view model through a launched
 * effect. The view model's flows are collected with lifecycle awareness, so the chart, legend and
 * accordion redraw when it emits new state.
 */
package com.galvedex.android.hdp.affordability.ui.impl.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.affordability.ui.MonthlyCostCalculatorInputs
import com.galvedex.android.hdp.affordability.ui.impl.R
import com.galvedex.android.hdp.affordability.ui.impl.viewmodel.MonthlyCostCalculatorViewModel
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * Props
 * @param state The current state of the inputs
 * @param eventHandler Event handler
 * @param modifier Modifier
 * @param model Optional override of the view model that powers this view
 */
@Composable
public fun MortgageCalculator(
    state: MonthlyCostCalculatorInputs,
    eventHandler: (HdpUserEvent) -> Unit,
    modifier: Modifier,
    model: MonthlyCostCalculatorViewModel? = injectMonthlyCostCalculatorViewModel(eventHandler = eventHandler)
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        // With no view model the column stays empty: nothing below runs, so no effect starts and
        // no flow is collected.
        if (model == null) return

        // Keyed on state, the effect restarts only when an unequal inputs value arrives, so the
        // view model is updated once per change rather than on every recomposition.
        LaunchedEffect(state) {
            model.updateMonthlyCostCalculatorInputsState(state)
        }

        Text(
            text = stringResource(id = R.string.affordability_mortgage_calculator_title),
            modifier = Modifier.padding(vertical = Constellation.size.spacing.tighter),
            style = Constellation.textStyle.headingXS
        )

        // Collection pauses while the lifecycle is below started, so background screens do not
        // redraw the chart.
        val pieChartState = model.spokePieChartState.collectAsStateWithLifecycle()
        val spokePieChartLegendState = model.spokePieChartLegendState.collectAsStateWithLifecycle()
        PieChartAndLegend(pieChartState.value, spokePieChartLegendState.value, Modifier)

        Spacer(modifier = Modifier.height(Constellation.size.spacing.default))

        // The accordion is collected with an initial value of null, so it is left out until the
        // flow yields a non-null state.
        model.mortgageAccordionState.collectAsStateWithLifecycle(initialValue = null, lifecycleOwner = LocalLifecycleOwner.current).value?.let {
                MortgageCalculatorAccordion(state = it, viewModel = model)
        }
    }
}
