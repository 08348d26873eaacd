/*
 * Carries nullable building listing details for analytics; every field defaults to null, so
 * callers set only what they know.
 */
package com.galvedex.android.analytics.model

/**
 * Private listingType still takes part in equals, hashCode and toString.
 */
data class BuildingInfoLite(
    val lotId: Long? = null,
    val tourStatus: String? = null,
    val providerListingId: String? = null,
    val isPaid: Boolean? = null,
    val minBedCount: Int? = null,
    val maxBedCount: Int? = null,
    val minPrice: Int? = null,
    val maxPrice: Int? = null,
    val minSqft: Double? = null,
    val maxSqft: Double? = null,
    val cityId: Int? = null,
    val zipCode: String? = null,
    private val listingType: String? = null,
    val marketingTreatment: String? = null,
)
