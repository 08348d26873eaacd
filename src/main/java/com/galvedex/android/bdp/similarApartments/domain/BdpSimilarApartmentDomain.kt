/*
 * Domain model for one similar apartment: its map item id, display text, price range, photo,
 * coordinates, state and listing id.
 */
package com.galvedex.android.bdp.similarApartments.domain

import com.galvedex.android.hdp.collections.domain.DataAreaTwoDomain
import com.galvedex.android.ui.base.mappable.building.BuildingMapItemId

/**
 * Only mapItemId and listPriceIncludesRequiredMonthlyFees are non-null; every other field may be
 * absent.
 */
data class BdpSimilarApartmentDomain(
    val mapItemId: BuildingMapItemId,
    val name: String?,
    val address: String?,
    val maxPrice: Int?,
    val minPrice: Int?,
    val dataAreaTwoDomain: DataAreaTwoDomain?,
    val photo: String?,
    private val latitude: Double?,
    private val longitude: Double?,
    val state: String?,
    val listPriceIncludesRequiredMonthlyFees: Boolean,
    val providerListingId: String?,
)
