/*
 * Converts a similar-apartments GraphQL fragment into a collection domain, reading only the first
 * module's building cards. Each card becomes an apartment domain only if a map item id can be
 * built for it, from its lot id or else from nonzero coordinates. The result is null when no card
 * survives.
 */
package com.galvedex.android.bdp.similarApartments.data.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.bdp.data.zggraph.fragment.BdpBuildingCardFragment
import com.galvedex.android.bdp.data.zggraph.fragment.BdpSimilarApartmentsFragment
import com.galvedex.android.bdp.similarApartments.data.BdpSimilarApartmentsCollectionDomainBuilder
import com.galvedex.android.bdp.similarApartments.domain.BdpSimilarApartmentCollectionDomain
import com.galvedex.android.bdp.similarApartments.domain.BdpSimilarApartmentDomain
import com.galvedex.android.hdp.collections.domain.DataAreaTwoDomain
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.ui.base.mappable.building.BuildingMapItemId
import javax.inject.Inject

/**
 * Builds a BdpSimilarApartmentCollectionDomain from GraphQL data, returning null when there is nothing to show
 */
@ContributesBinding(AppScope::class)
class BdpSimilarApartmentsCollectionDomainBuilderImpl @Inject constructor(
    private val stringProvider: StringProvider
) : BdpSimilarApartmentsCollectionDomainBuilder {

    /**
     * Any modules after the first are ignored, so apartments held there never appear in the
     * collection.
     */
    override fun convertToDomain(data: BdpSimilarApartmentsFragment): BdpSimilarApartmentCollectionDomain? {
        val module = data.modules?.firstOrNull()
        val existingSimilarApartments =
            if (data.modules != null && module != null && module.onCollection != null) {
                // Null card entries and cards with no building card fragment are dropped before
                // mapping.
                getSimilarApartments(
                    module.onCollection?.buildingCards
                        ?.mapNotNull { it?.bdpBuildingCardFragment }
                )
            } else {
                null
            }
        // A null list and an empty list both give null, so callers see a single "nothing to show"
        // case.
        return if (!existingSimilarApartments.isNullOrEmpty()) {
            BdpSimilarApartmentCollectionDomain(
                existingSimilarApartments
            )
        } else {
            null
        }
    }


    /**
     * Cards that yield no map item id are dropped, and a null input list gives an empty list.
     */
    private fun getSimilarApartments(cardDataList: List<BdpBuildingCardFragment>?): List<BdpSimilarApartmentDomain> {
        return cardDataList?.mapNotNull { cardData ->
            val buildingMapItemId = getBuildingMapItemId(cardData)
            buildingMapItemId?.let {
                // The bedroom list keeps only bed counts that parse as integers, so groups with
                // beds "2", null and "abc" give [2].
                val dataAreaTwo = DataAreaTwoDomain(
                    numBaths = cardData.minBaths,
                    numBeds = cardData.minBeds,
                    floorSize = cardData.minLivingArea,
                    floorSizeLabel = stringProvider.getString(R.string.bdp_sa_sqft),
                    bedroomsCountList = cardData.bedroomGroups?.mapNotNull { it?.beds?.toIntOrNull() }
                        .orEmpty()
                )
                BdpSimilarApartmentDomain(
                    mapItemId = it,
                    name = cardData.buildingName,
                    address = cardData.buildingAddress,
                    maxPrice = cardData.maxPrice,
                    minPrice = cardData.minPrice,
                    dataAreaTwoDomain = dataAreaTwo,
                    photo = cardData.photo?.url,
                    state = cardData.state,
                    providerListingId = cardData.providerListingId,
                    listPriceIncludesRequiredMonthlyFees = cardData.listPriceIncludesRequiredMonthlyFees == true,
                    latitude = cardData.latitude,
                    longitude = cardData.longitude
                )
            }
        } ?: emptyList()
    }

    /**
     * A usable lot id takes precedence over coordinates. Without one, both coordinates must be
     * present and nonzero.
     */
    private fun getBuildingMapItemId(data: BdpBuildingCardFragment): BuildingMapItemId? {
        val zpidRaw: Long? = data.lotId?.toValidLong()
        val latitude = data.latitude
        val longitude = data.longitude

        return when {
            // With lot id "123" and a null latitude, the id is built from 123, 0.0 and the
            // longitude (or 0.0 if that is null too).
            zpidRaw != null -> BuildingMapItemId(zpidRaw, latitude ?: 0.0, longitude ?: 0.0)
            latitude != null
                    && longitude != null
                    && isValidCoordinate(coordinate = latitude)
                    && isValidCoordinate(coordinate = longitude)
            -> BuildingMapItemId(latitude = latitude, longitude = longitude)

            else -> null
        }

    }

    private fun isValidCoordinate(coordinate: Double?): Boolean {
        // Zero counts as missing, so a card at latitude 0.0 with no lot id gets no id and is
        // dropped.
        return coordinate != null && coordinate != 0.0
    }

    private fun String?.toValidLong(): Long? {
        // "0" and non-numeric strings both become null, which sends the card to the coordinate
        // branch.
        return this?.toLongOrNull()?.takeIf { it != 0L }
    }
}
