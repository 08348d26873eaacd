/*
 * Top-level data for the cost summary card, combining costs, fees, disclaimer, links, an error
 * flag and a currency. Every field has a default, so an empty instance has no content, no error
 * and USD currency.
 */
package com.galvedex.android.rentalhdp.costsummarycard.domain

data class CostSummaryCardDomain(
    val allCostsDomain: AllCostsDomain? = null,
    val allFeesDomain: AllFeesDomain? = null,
    val disclaimer: String? = null,
    val rentalLinks: RentalLinksDomain? = null,
    val hasError: Boolean = false,
    val currency: CostsAndFeesCurrency = CostsAndFeesCurrency.USD
)
