package com.galvedex.android.finance.instant.verification.impl.model

import com.galvedex.android.finance.instant.verification.impl.compose.model.Icon

/**
 * A financial institution with the accounts verified there.
 */
data class FinancialInstitution(
    val institutionName: String,
    val icon: Icon? = null,
    val financialAccounts: List<FinancialAccount> = emptyList(),
)
