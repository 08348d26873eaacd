/*
 * Three shapes of offer advisor data: enrolled adds median days, buying power and nmlsId to the
 * offer strength and market temperature that unenrolled has, or no info at all.
 */
package com.galvedex.android.hdp.offeradvisor.domain

sealed interface OfferAdvisorInfo {
    data class EnrolledInfo(
        val offerStrength: OfferStrength?,
        val marketTemperature: MarketTemperature?,
        val medianDaysOnMarket: MedianDaysOnMarket?,
        val buyabilityMaxPrice: Double?,
        val nmlsId: String?
    ) : OfferAdvisorInfo

    data class UnEnrolledInfo(
        val offerStrength: OfferStrength?,
        val marketTemperature: MarketTemperature?
    ) : OfferAdvisorInfo

    data object InfoNotAvailable : OfferAdvisorInfo
}
