package com.galvedex.android.finance.resolver.data

/**
 * Facts about the user that shape the home-loans screen: whether they have a loan in progress.
 */
data class HomeLoansMetadata(
    val hasLoan: Boolean
)
