/*
 * Turns a NearbyApartmentsFragment response into a NearbyApartmentsCollectionDomain and is bound
 * app-wide through Anvil. convertToDomain maps each nearby building through
 * createNearbyApartmentDomain. It drops null buildings and buildings without a usable map id, then
 * keeps at most the first eight. The injected Application supplies the square-feet label string
 * for each building's area data.
 */
package com.galvedex.android.hdp.rentals.domain.nearbyapartments.builder

import android.app.Application
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.collections.domain.DataAreaTwoDomain
import com.galvedex.android.hdp.rentals.data.gql.fragment.NearbyApartmentsFragment
import com.galvedex.android.hdp.rentals.domain.impl.R
import com.galvedex.android.hdp.rentals.domain.nearbyapartments.NearbyApartmentDomain
import com.galvedex.android.hdp.rentals.domain.nearbyapartments.NearbyApartmentsCollectionDomain
import com.galvedex.android.ui.base.mappable.building.BuildingMapItemId
import javax.inject.Inject

@ContributesBinding(scope = AppScope::class)
internal class NearbyApartmentsCollectionDomainBuilderImpl @Inject constructor(
    private val application: Application,
) : NearbyApartmentsCollectionDomainBuilder {
    private companion object {
        /**
         * The cap applies after unusable buildings are dropped, so 12 entries with 3 unusable give
         * 9 candidates, which are cut to 8.
         */
        const val MAX_BUILDINGS_TO_DISPLAY = 8
    }

    override fun convertToDomain(data: NearbyApartmentsFragment): NearbyApartmentsCollectionDomain {

        val response = data.nearbyBuildings
            ?.mapNotNull{ createNearbyApartmentDomain(it) } ?: emptyList()
        // The end index is the smaller of the size and 8, so 5 results stay 5 and 11 become the
        // first 8. A null or empty building list gives an empty collection.
        return NearbyApartmentsCollectionDomain(
            response.subList(
                0,
                response.size.coerceAtMost(MAX_BUILDINGS_TO_DISPLAY)
            )
        )
    }

    private fun createNearbyApartmentDomain(
        it: NearbyApartmentsFragment.NearbyBuilding?
    ): NearbyApartmentDomain? {
        if (it == null) return null

        // A lot id that is missing or not a whole number parses to null, leaving the coordinate
        // branch to decide.
        val lotId = it.lotId?.toLongOrNull()
        val latitude = it.latitude
        val longitude = it.longitude
        // Prefer the lot id; fall back to coordinates when no usable lot id exists
        val mapItemId = when {
            // A lot id of 0 counts as absent. When the lot id is used, the map id carries 0.0
            // coordinates rather than the building's own.
            lotId != null && lotId != 0L -> {
                BuildingMapItemId(
                    lotId = lotId,
                    latitude = 0.0,
                    longitude = 0.0
                )
            }

            // Both coordinates must be present and nonzero. For example, latitude 0.0 with any
            // longitude gives no map id.
            latitude != null && isValidCoordinate(latitude) &&
                longitude != null && isValidCoordinate(longitude) -> {
                BuildingMapItemId(
                    latitude = latitude,
                    longitude = longitude
                )
            }

            else -> null
        }

        return if (mapItemId != null) {
            // Bedroom groups whose beds value is null or not an integer are skipped. The fee flag
            // is false unless the source value is exactly true.
            NearbyApartmentDomain(
                id = mapItemId,
                name = it.buildingName,
                address = it.buildingAddress,
                maxPrice = it.maxPrice,
                minPrice = it.minPrice,
                dataAreaTwoDomain = DataAreaTwoDomain(
                    it.minBaths,
                    it.minBeds,
                    it.minLivingArea,
                    application.getString(R.string.sqft),
                    it.bedroomGroups?.mapNotNull { bedroomGroup ->
                        bedroomGroup?.beds?.toIntOrNull()
                    } ?: emptyList()
                ),
                photo = it.photo?.url,
                latitude = it.latitude,
                longitude = it.longitude,
                state = it.state,
                listPriceIncludesRequiredMonthlyFees = it.listPriceIncludesRequiredMonthlyFees == true
            )
        } else {
            // With neither a usable lot id nor valid coordinates, the building is removed by
            // mapNotNull in convertToDomain.
            null
        }
    }

    /**
     * Zero counts as invalid, so a coordinate of exactly 0.0 never yields a coordinate-based id.
     */
    private fun isValidCoordinate(coordinate: Double?) = coordinate != null && coordinate != 0.0
}
