/*
 * Turns a building-details nearby-apartments payload into a NearbyApartmentsCollectionDomain of at
 * most eight entries. convertToDomain maps the rental premium buildings and the comparable
 * buildings through getNearbyApartments, which drops any card that getBuildingMapItemId cannot
 * place. It then fills the list with rentals first and comps after. The injected StringProvider
 * only supplies the area label, and nothing is kept between calls.
 */
package com.galvedex.android.bdp.nearbyApartments.data.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.bdp.data.zggraph.fragment.BdpBuildingCardFragment
import com.galvedex.android.bdp.data.zggraph.fragment.BdpNearbyApartmentsModuleFragment
import com.galvedex.android.bdp.nearbyApartments.data.BdpNearbyApartmentsCollectionDomainBuilder
import com.galvedex.android.hdp.collections.domain.DataAreaTwoDomain
import com.galvedex.android.hdp.rentals.domain.nearbyapartments.NearbyApartmentDomain
import com.galvedex.android.hdp.rentals.domain.nearbyapartments.NearbyApartmentsCollectionDomain
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.ui.base.mappable.building.BuildingMapItemId
import javax.inject.Inject

@ContributesBinding(AppScope::class)
public class BdpNearbyApartmentsCollectionDomainBuilderImpl @Inject constructor(
    private val stringProvider: StringProvider,
) : BdpNearbyApartmentsCollectionDomainBuilder {

    /**
     * Rentals always outrank comps. With 5 mappable rentals and 10 mappable comps, the result is
     * the 5 rentals and then the first 3 comps. With 12 rentals, it is the first 8 rentals and no
     * comps.
     */
    public override fun convertToDomain(data: BdpNearbyApartmentsModuleFragment): NearbyApartmentsCollectionDomain? {
        val nearbyApartments = mutableListOf<NearbyApartmentDomain>()

        // Process rental buildings (first priority)
        val rentalNearbyApartments = getNearbyApartments(
            data.buildingRentalPremiumPackagesInfo?.mapNotNull { it?.bdpBuildingCardFragment },
        )

        // Process comp buildings (second priority)
        val compNearbyApartments = getNearbyApartments(
            data.comps?.compBuildings?.mapNotNull { it?.bdpBuildingCardFragment },
        )

        // Add rental buildings first (up to MAX_NEARBY_APARTMENTS limit)
        nearbyApartments.addAll(rentalNearbyApartments.take(MAX_NEARBY_APARTMENTS))

        // If we haven't reached the limit yet, add comp buildings
        if (nearbyApartments.size < MAX_NEARBY_APARTMENTS) {
            compNearbyApartments.take(MAX_NEARBY_APARTMENTS - nearbyApartments.size).let {
                nearbyApartments.addAll(it)
            }
        }

        // Returns null instead of an empty collection when neither list yields a mappable
        // building, including when both lists are null.
        return if (nearbyApartments.isEmpty()) {
            null
        } else {
            NearbyApartmentsCollectionDomain(nearbyApartments)
        }
    }

    /**
     * A null list gives an empty result. Null price, bath, bed and area fields pass through
     * unchanged. Bed groups whose beds text is not a whole number are skipped, and a null
     * listPriceIncludesRequiredMonthlyFees becomes false.
     */
    private fun getNearbyApartments(cardDataList: List<BdpBuildingCardFragment>?): List<NearbyApartmentDomain> = cardDataList?.mapNotNull { data ->
        val mapId = getBuildingMapItemId(data) ?: return@mapNotNull null

        NearbyApartmentDomain(
            id = mapId,
            name = data.buildingName,
            address = data.buildingAddress,
            minPrice = data.minPrice,
            maxPrice = data.maxPrice,
            dataAreaTwoDomain = DataAreaTwoDomain(
                numBaths = data.minBaths,
                numBeds = data.minBeds,
                floorSize = data.minLivingArea,
                floorSizeLabel = stringProvider.getString(R.string.bdp_na_sqft),
                bedroomsCountList = data.bedroomGroups?.mapNotNull { bedroom ->
                    bedroom?.beds?.toIntOrNull()
                } ?: listOf(),
            ),
            photo = data.photo?.url,
            latitude = data.latitude,
            longitude = data.longitude,
            state = data.state,
            listPriceIncludesRequiredMonthlyFees = data.listPriceIncludesRequiredMonthlyFees == true,
        )
    } ?: listOf()

    /**
     * Converts BdpBuildingCardFragment into BuildingMapItemId if possible.
     * Returns null if neither lotId nor valid lat/lng are set.
     */
    private fun getBuildingMapItemId(data: BdpBuildingCardFragment): BuildingMapItemId? {
        val lotId: Long? = data.lotId?.toValidLong()
        val lat: Double? = data.latitude
        val lng: Double? = data.longitude

        // A nonzero lotId wins, and its coordinates are stored as 0.0 even when the card has real
        // ones. Latitude and longitude are used only without a usable lotId, and both must be
        // present and nonzero.
        return when {
            lotId != null -> BuildingMapItemId(lotId, 0.0, 0.0)
            lat.isValidCoordinate() && lng.isValidCoordinate() ->
                BuildingMapItemId(
                    lat!!,
                    lng!!,
                )

            else -> null
        }
    }

    /**
     * 0.0 counts the same as a missing value, so a building at exactly zero latitude or longitude
     * is treated as unplaced on that axis.
     */
    private fun Double?.isValidCoordinate() =
        this != null &&
                this != 0.0

    /**
     * Gives null for null, non-numeric or zero text such as "0" or "abc", so those cards fall
     * through to the coordinate branch.
     */
    private fun String?.toValidLong(): Long? = this?.toLongOrNull()?.takeIf { it != 0L }

    private companion object {
        const val MAX_NEARBY_APARTMENTS = 8
    }
}
