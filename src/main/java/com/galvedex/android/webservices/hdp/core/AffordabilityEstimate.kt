/*
 * Groups the mortgage chip flag and data, the total monthly cost and the inputs used, all
 * nullable, as a DomainPart.
 */
package com.galvedex.android.webservices.hdp.core

import com.squareup.moshi.JsonClass
import com.galvedex.android.hdp.framework.domain.DomainPart

@JsonClass(generateAdapter = true)
data class AffordabilityEstimate(
    val showMortgageChip: Boolean?,
    val mortgageChipData: MortgageChipData?,
    val totalMonthlyCost: Float?,
    val usedInputs: AffordabilityEstimateInputs?
): DomainPart
