/*
 * Renders the buy-ability hub by merging the caller's affordability state with a monthly-cost view
 * model. The view model is first fed the calculator inputs. Its line-chart and calculator flows
 * are then collected and combined with the hub fields of affordabilityState into one
 * BuyAbilityV2HubState, which goes to BuyAbilityV2HubContent with the modifier, enabled flag and
 * event handler.
 */
package com.galvedex.android.hdp.affordability.ui.impl.compose.buyability

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.galvedex.android.hdp.affordability.ui.AffordabilityState
import com.galvedex.android.hdp.affordability.ui.impl.compose.injectMonthlyCostCalculatorViewModel
import com.galvedex.android.hdp.affordability.ui.impl.state.BuyAbilityV2HubState
import com.galvedex.android.hdp.affordability.ui.impl.viewmodel.MonthlyCostCalculatorViewModel
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

@Composable
fun BuyAbilityV2Hub(
    affordabilityState: AffordabilityState,
    eventHandler: (HdpUserEvent) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    model: MonthlyCostCalculatorViewModel? = injectMonthlyCostCalculatorViewModel(3, eventHandler)
) {
    // Nothing to show without a view model
    if (model == null) {
        return
    }

    // Keyed on the inputs, so the view model is updated on first composition and again only when
    // the inputs value changes, not on every recomposition.
    LaunchedEffect(affordabilityState.monthlyCostCalculatorInputs) {
        model.updateMonthlyCostCalculatorInputsState(affordabilityState.monthlyCostCalculatorInputs)
    }

    val buyAbilityState = affordabilityState.buyAbilityState
    val hubState = buyAbilityState?.hubState
    // Collection follows the lifecycle, and each new emission recomposes this function with a
    // fresh hub state.
    val lineChartState =
        model.lineChartState.collectAsStateWithLifecycle().value
    val monthlyCostCalculatorState =
        model.monthlyCostCalculatorState.collectAsStateWithLifecycle().value
    // Pill text is null when either the calculator state or its monthly payment is null.
    val monthlyPayment = monthlyCostCalculatorState?.monthlyPayment?.formattedAmount
    val buyAbilityV2HubState = BuyAbilityV2HubState(
        pillText = monthlyPayment,
        pillTooltip = affordabilityState.tooltip,
        buyAbilityPillState = hubState?.buyAbilityPillState,
        priceDelta = hubState?.priceDelta,
        lineChartState = lineChartState,
        legalText = hubState?.legalText,
        isPropertyEligible = buyAbilityState?.isPropertyEligible() ?: false,
        inlineEnrollmentState = buyAbilityState?.buyAbilityInlineEnrollmentState
    )

    BuyAbilityV2HubContent(
        modifier = modifier,
        buyAbilityV2HubState = buyAbilityV2HubState,
        enabled = enabled,
        eventHandler = eventHandler
    )
}
