/*
 * Pairs a target and a maximum monthly payment, either of which may be null.
 */
package com.galvedex.android.hdp.affordability.domain

data class BuyAbilityLabelCalculationData(
    val targetMonthlyPayment: Double?,
    val maxMonthlyPayment: Double?,
)
