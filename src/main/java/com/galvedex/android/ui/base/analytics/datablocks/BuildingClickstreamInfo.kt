/*
 * Builds a BuildingInfo analytics block from optional building attributes, copying each non-null
 * argument into its builder setter and leaving the rest unset.
 */
package com.galvedex.android.ui.base.analytics.datablocks

import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.building.BuildingMapItem
import com.galvedex.android.zganalytics.schema.v2.BuildingInfo

object BuildingClickstreamInfo {

    /**
     * Every parameter defaults to null, so Java callers can use the generated overloads and pass
     * only a leading subset; a null argument means the field is skipped, not written as null.
     */
    @JvmOverloads
    @JvmStatic
    fun getBlock(
        mappableItem: MappableItem? = null,
        lotId: Long? = null,
        providerListingId: String? = null,
        tourStatusTxt: String? = null,
        mapZoomLevelNb: String? = null,
        floorNb: Double? = null,
        bedNb: Double? = null,
        isPaidInd: Boolean? = null,
        nearbyRentalHomesZpids: List<Int>? = null,
        nearbyRentalBuildingIds: List<String>? = null,
        nearbyRentalHomesImpressionZpids: List<Int>? = null,
        nearbyRentalBuildingImpressionIds: List<String>? = null,
        minBedCount: Int? = null,
        maxBedCount: Int? = null,
        minPrice: Int? = null,
        maxPrice: Int? = null,
        minSqft: Double? = null,
        maxSqft: Double? = null,
        cityId: Int? = null,
        zipCode: String? = null,
        buildingListingStatus: String? = null,
        marketingTreatment: String? = null
    ): BuildingInfo {
        // A BuildingMapItem wins over the explicit lotId: an item whose building lotId is 42,
        // passed with lotId 7, yields "42"; any other or null item with lotId 7 yields "7"; with
        // neither, the field stays unset.
        val lotIdParam: String? = when {
            mappableItem is BuildingMapItem -> mappableItem.building.lotId.toString()
            lotId != null -> lotId.toString()
            else -> null
        }

        return BuildingInfo.Builder().run {
            lotIdParam?.let { lotId(it) }

            providerListingId?.let { providerListingId(it)  }

            tourStatusTxt?.let { tourStatusTxt(it)  }

            mapZoomLevelNb?.let { mapZoomLevelNb(it)  }

            floorNb?.let { floorNb(it)  }

            bedNb?.let { bedNb(it)  }

            isPaidInd?.let { isPaidInd(it)  }

            nearbyRentalHomesZpids?.let { nearbyRentalHomesZpids(it)  }

            nearbyRentalBuildingIds?.let { nearbyRentalBuildingIds(it)  }

            nearbyRentalHomesImpressionZpids?.let { nearbyRentalHomesImpressionZpids(it)  }

            nearbyRentalBuildingImpressionIds?.let { nearbyRentalBuildingImpressionIds(it)  }

            // From here several parameter names differ from the setters they feed; for example,
            // minBedCount goes to minBedsCnt and zipCode goes to zipCd.
            minBedCount?.let { minBedsCnt(it)  }

            maxBedCount?.let { maxBedsCnt(it)  }

            minPrice?.let { minPriceAmt(it)  }

            maxPrice?.let { maxPriceAmt(it)  }

            minSqft?.let { mixSqftNb(it)  }

            maxSqft?.let { maxSqftNb(it)  }

            cityId?.let { cityId(it)  }

            zipCode?.let { zipCd(it)  }

            buildingListingStatus?.let { buildingListingStatusTxt(it)  }

            marketingTreatment?.let { marketingTreatment(it)  }

            build()
        }
    }
}
