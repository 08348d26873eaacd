/*
 * Holds two nullable URL strings, compared by value as a data class.
 */
package com.galvedex.android.rentalhdp.costsummarycard.domain

data class RentalLinksDomain(
    val marketTrendsUrl: String?,
    val rentZestimateUrl: String?
)
