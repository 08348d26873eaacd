package com.galvedex.android.finance.instant.verification.impl.model

/**
 * One verified account of a financial institution.
 */
data class FinancialAccount(
    val accountName: String,
)
