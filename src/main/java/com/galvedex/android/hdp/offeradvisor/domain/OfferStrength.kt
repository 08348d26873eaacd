package com.galvedex.android.hdp.offeradvisor.domain

/**
 * This data class represents the offerStrength for a particular property.
 *
 * @property listPrice the list price for which the offer strength is being computed.
 * @property probabilityWin is a map where each key represents a specific offer amount and each corresponding value
 * represents the probability of winning the bid at that particular offer amount.
 */
data class OfferStrength(
    val listPrice: Double?,
    val probabilityWin: Map<Int, Double>
)
