package com.galvedex.android.hdp.affordability.ui

import com.galvedex.android.hdp.affordability.domain.LoanType

/** Holds the inputs used to calculate the monthly cost. */
data class MonthlyCostCalculatorInputs(
    val price: Int,
    val zipCode: String?,
    val downPaymentAmount: Double?,
    val downPaymentPercent: Double?,
    val interestRates: Map<LoanType, Double>,
    val loanType: LoanType = LoanType.THIRTY_YEAR_FIXED,
    val propertyTaxRate: Double?,
    val monthlyHoa: Double?,
    val annualHomeInsurance: Double?,
    val shouldIncludePmi: Boolean = true,
    val water: Double = 0.0,
    val gas: Double = 0.0,
    val internet: Double = 0.0,
    val electric: Double = 0.0,
    val pmiOverrides: Map<PmiOverrideKey, Double> = emptyMap(),
    val inlineAlertState: InlineAlertState?,
)
