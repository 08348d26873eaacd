package com.galvedex.android.webservices.bdp

import com.galvedex.android.data.BuildingInfo
import com.galvedex.android.data.GroupType
import com.galvedex.android.data.Media
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.data.ThirdPartyPhotoLinks
import com.galvedex.android.util.ZGeoPoint
import com.galvedex.android.webservices.parser.Mapper
import java.util.ArrayList

/**
 * Maps [BuildingDetailsData] for BDP call to [BuildingInfo] object
 */
object BuildingDetailsMapper : Mapper<BuildingDetailsData, BuildingInfo?> {

    /**
     * Null input yields null. A missing zpid becomes 0 and missing coordinates become 0.0, so zpid
     * 0 or a point at (0.0, 0.0) may mean absent data.
     */
    override fun map(from: BuildingDetailsData?): BuildingInfo? {
        if (from == null) {
            return null
        }

        val address = BuildingDetailsAddressMapper.map(from)
        // If the sale-status mapping yields null, the status falls back to SaleStatus.OTHER.
        val saleStatus = BuildingSaleStatusMapper.map(BuildingSaleStatus.getByValue(from.buildingType))
            ?: SaleStatus.OTHER

        // The unnamed null, null, 0.0, 0.0 arguments are positional and depend on BuildingInfo's
        // parameter order. Details start unfilled with an empty photo list.
        return BuildingInfo(
            address = address,
            saleStatus = saleStatus,
            zpid = from.zpid ?: 0,
            groupType = GroupType.GROUP_TYPE_UNKNOWN,
            isShared = false,
            isDetailsFilled = false,
            name = from.buildingName,
            null,
            null,
            geoPoint = ZGeoPoint(from.latitude ?: 0.0, from.longitude ?: 0.0),
            media = Media(
                thirdPartyPhotoUrls = ThirdPartyPhotoLinks(
                    signedMapsURL = from.googleStaticMapSignedUrl,
                    signedPhotosURL = from.googleStreetViewImageSignedUrl,
                    signedMetadataURL = from.googleStreetViewImageMetadataSignedUrl
                )
            ),
            photoUrls = ArrayList(),
            0.0,
            0.0,
            description = null
        )
    }

}
