/*
 * Holds one nearby apartment: its map id, listing text, price range, bed, bath and area data, and
 * photo. Every field except the id and the fee flag may be null, and the coordinates are private.
 */
package com.galvedex.android.hdp.rentals.domain.nearbyapartments

import com.galvedex.android.hdp.collections.domain.DataAreaTwoDomain
import com.galvedex.android.ui.base.mappable.building.BuildingMapItemId

public data class NearbyApartmentDomain(
    public val id: BuildingMapItemId,
    public val name: String?,
    public val address: String?,
    public val maxPrice: Int?,
    public val minPrice: Int?,
    public val dataAreaTwoDomain: DataAreaTwoDomain?,
    public val photo: String?,
    private val latitude: Double?,
    private val longitude: Double?,
    public val state: String?,
    public val listPriceIncludesRequiredMonthlyFees: Boolean,
)
