/*
 * Describes one fee by its type, display name, disclaimer texts, price, integer counter bounds and
 * the list of options to choose from.
 */
package com.galvedex.android.rentalhdp.costsummarycard.domain

/**
 * Silences a lint rule that flags long constructor parameter lists.
 */
@Suppress("LongParameterList")
data class FeeDomain(
    val type: CostFeeType,
    val displayName: String?,
    val zillowDisclaimers: List<String>?,
    val partnerDisclaimer: String?,
    val priceAmount: PriceAmount?,
    val minCounter: Int,
    val maxCounter: Int,
    val options: List<FeeOptionDomain>,
)
