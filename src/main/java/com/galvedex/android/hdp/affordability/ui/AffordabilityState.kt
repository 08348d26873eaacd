package com.galvedex.android.hdp.affordability.ui

import androidx.compose.runtime.internal.StabilityInferred

/**
 * Holds the state of the affordability section.
 *
 * @param title The title of the affordability section.
 * @param tooltip The tooltip for the affordability section.
 * @param monthlyCostCalculatorInputs The inputs for the monthly cost calculator.
 * @param mortgagePreQualificationState The mortgage pre-qualification state.
 * @param downPaymentAssistanceState The down payment assistance state.
 * @param veteransAssistanceState The veterans assistance state.
 * @param buyAbilityState The buy ability state.
 */
@StabilityInferred(parameters = 0)
data class AffordabilityState(
    val title: String,
    val tooltip: LinkTooltip?,
    val monthlyCostCalculatorInputs: MonthlyCostCalculatorInputs,
    val mortgagePreQualificationState: MortgagePreQualificationState?,
    val downPaymentAssistanceState: DownPaymentAssistanceState?,
    val veteransAssistanceState: VeteransAssistanceState?,
    val buyAbilityState: BuyAbilityState?,
)
