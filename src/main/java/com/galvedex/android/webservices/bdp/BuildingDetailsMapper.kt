/*
 * Builds a BuildingInfo from one BuildingDetailsData. The address comes from
 * BuildingDetailsAddressMapper and the sale status from BuildingSaleStatusMapper applied to the
 * raw buildingType. Coordinates, the building name and three signed map and street-view URLs are
 * copied over.
 */
package com.galvedex.android.webservices.bdp

import com.galvedex.android.data.BuildingInfo
import com.galvedex.android.data.GroupType
import com.galvedex.android.data.Media
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.data.ThirdPartyPhotoLinks
import com.galvedex.android.util.ZGeoPoint
import com.galvedex.android.webservices.parser.Mapper

/**
 * Maps [BuildingDetailsData] for BDP call to [BuildingInfo] object
 */
object BuildingDetailsMapper : Mapper<BuildingDetailsData, BuildingInfo?> {

    /**
     * Null input returns null. Otherwise a BuildingInfo always comes back, with missing values
     * replaced rather than rejected.
     */
    override fun map(from: BuildingDetailsData?): BuildingInfo? {
        if (from == null) {
            return null
        }

        val address = BuildingDetailsAddressMapper.INSTANCE.map(from)
        // When the status mapper yields null, OTHER is used.
        val saleStatus = BuildingSaleStatusMapper.INSTANCE.map(BuildingSaleStatus.getByValue(from.buildingType))
            ?: SaleStatus.OTHER

        // The other fields keep BuildingInfo's defaults: not featured, no unit groups, prices 0.0.
        return BuildingInfo(
            address = address,
            saleStatus = saleStatus,
            buildingZpid = from.zpid ?: 0,
            groupType = GroupType.GROUP_TYPE_UNKNOWN,
            title = from.buildingName,
            location = ZGeoPoint(from.latitude ?: 0.0, from.longitude ?: 0.0),
            media = Media(
                thirdPartyPhotoLinks = ThirdPartyPhotoLinks(
                    satelliteLink = from.googleStaticMapSignedUrl,
                    streetViewLink = from.googleStreetViewImageSignedUrl,
                    streetViewMetadataLink = from.googleStreetViewImageMetadataSignedUrl
                )
            )
        )
    }

}
