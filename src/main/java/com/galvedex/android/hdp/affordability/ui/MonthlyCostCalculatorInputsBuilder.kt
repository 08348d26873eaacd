package com.galvedex.android.hdp.affordability.ui

import com.galvedex.android.hdp.affordability.domain.AffordabilityDomain

/**
 * Builds the monthly cost calculator's starting inputs from the affordability domain.
 */
interface MonthlyCostCalculatorInputsBuilder {
    fun build(domain: AffordabilityDomain): MonthlyCostCalculatorInputs
}
