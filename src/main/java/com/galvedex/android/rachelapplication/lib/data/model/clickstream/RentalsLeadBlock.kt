package com.galvedex.android.rachelapplication.lib.data.model.clickstream

/**
 * The lead details sent with the buying power events: the listing's monthly price, where the
 * renter wants to live, their yearly gross income and their credit score range.
 */
data class RentalsLeadBlock(
    val price: Double?,
    val locationZipCode: String?,
    val locationState: String?,
    val buyAbilityGrossIncome: Double?,
    val buyAbilityCreditScoreRange: String?,
)
