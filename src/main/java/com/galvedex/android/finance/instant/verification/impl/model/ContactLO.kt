package com.galvedex.android.finance.instant.verification.impl.model

/**
 * One way to reach the loan officer: the contact URI.
 */
data class ContactLO(
    val uri: String?,
)
