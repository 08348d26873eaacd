/*
 * Connects affordability state to a monthly cost view model and draws the hub from it. Inputs from
 * affordabilityState are pushed into the view model, and its pie chart and legend flows are
 * collected back into AffordabilityHubContent.
 */
package com.galvedex.android.hdp.affordability.ui.impl.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.galvedex.android.hdp.affordability.ui.AffordabilityState
import com.galvedex.android.hdp.affordability.ui.impl.viewmodel.MonthlyCostCalculatorViewModel
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

@Composable
fun AffordabilityHub(
    affordabilityState: AffordabilityState,
    eventHandler: (HdpUserEvent) -> Unit,
    modifier: Modifier = Modifier,
    showPieChart: Boolean = true,
    viewModel: MonthlyCostCalculatorViewModel? = injectMonthlyCostCalculatorViewModel(
        3,
        eventHandler
    )
) {

    // Nothing is drawn when no view model is available, including when the default injection
    // yields null.
    if (viewModel == null) return

    val monthlyCostCalculatorInputsState = affordabilityState.monthlyCostCalculatorInputs
    // Keyed on the inputs, so the effect runs again and pushes them only when they change by
    // equality.
    LaunchedEffect(monthlyCostCalculatorInputsState) {
        viewModel.updateMonthlyCostCalculatorInputsState(affordabilityState.monthlyCostCalculatorInputs)
    }

    val pieChartState = viewModel.pieChartState.collectAsStateWithLifecycle()
    val pieChartLegendState = viewModel.pieChartLegendState.collectAsStateWithLifecycle()

    AffordabilityHubContent(
        affordabilityState = affordabilityState,
        pieChartState = pieChartState.value,
        pieChartLegendState = pieChartLegendState.value,
        modifier = modifier,
        showPieChart = showPieChart,
        eventHandler = eventHandler
    )
}
