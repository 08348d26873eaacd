package com.galvedex.android.finance.instant.verification.impl.repository

/**
 * The outcome of asking for a Plaid link token: the token, or the error that kept it from coming.
 */
sealed class PlaidLinkToken {
    data class Success(val token: String) : PlaidLinkToken()

    data class Error(val throwable: Throwable?) : PlaidLinkToken()
}
