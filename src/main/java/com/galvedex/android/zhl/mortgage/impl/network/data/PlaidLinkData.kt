package com.galvedex.android.zhl.mortgage.impl.network.data

/**
 * A Plaid link for the borrower: the link token, or the hosted link page when no token came.
 */
data class PlaidLinkData(
    val hostedLinkUrl: String?,
    val linkToken: String?,
)
