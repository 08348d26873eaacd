package com.galvedex.android.hdp.affordability.ui

import com.galvedex.android.hdp.affordability.domain.LoanType

/**
 * Key for PMI override state.
 */
data class PmiOverrideKey(
    val price: Int?,
    val downPaymentAmount: Double?,
    val loanType: LoanType,
)
