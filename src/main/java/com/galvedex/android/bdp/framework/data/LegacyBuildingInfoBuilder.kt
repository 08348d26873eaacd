/*
 * Turns a BuildingInfoDataFragment into a BuildingInfo in one pass. It copies the address, name,
 * coordinates and the three signed map and street-view links. Fields the fragment does not carry
 * get fixed defaults.
 */
package com.galvedex.android.bdp.framework.data

import com.galvedex.android.bdp.data.zggraph.fragment.BuildingInfoDataFragment
import com.galvedex.android.data.Address
import com.galvedex.android.data.BuildingInfo
import com.galvedex.android.data.GroupType
import com.galvedex.android.data.Media
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.data.ThirdPartyPhotoLinks
import com.galvedex.android.util.ZGeoPoint
import com.galvedex.android.webservices.bdp.BuildingSaleStatus
import com.galvedex.android.webservices.bdp.BuildingSaleStatusMapper
import javax.inject.Inject

class LegacyBuildingInfoBuilder @Inject constructor() {
    fun build(data: BuildingInfoDataFragment): BuildingInfo {
        // A null or non-numeric lotId becomes null, and a null or non-numeric zpid becomes 0. A
        // missing latitude or longitude becomes 0.0, so a fragment with neither gives the point
        // (0.0, 0.0). When the sale status mapper returns null, the status falls back to
        // SaleStatus.OTHER. The group type is always unknown, and both prices are always 0.0.
        return BuildingInfo(
            address = Address(
                city = data.city,
                lotId = data.lotId?.toLongOrNull(),
                state = data.state,
                streetAddress = data.streetAddress,
                zipcode = data.zipcode
            ),
            saleStatus = BuildingSaleStatusMapper.INSTANCE.map(BuildingSaleStatus.getByValue(data.buildingType)) ?: SaleStatus.OTHER,
            buildingZpid = data.zpid?.toIntOrNull() ?: 0,
            groupType = GroupType.GROUP_TYPE_UNKNOWN,
            title = data.buildingName,
            location = ZGeoPoint(data.latitude ?:0.0, data.longitude ?:0.0),
            media = Media(
                thirdPartyPhotoLinks =
                ThirdPartyPhotoLinks(
                    satelliteLink = data.googleStaticMapSignedUrl,
                    streetViewLink = data.googleStreetViewImageSignedUrl,
                    streetViewMetadataLink = data.googleStreetViewMetadataSignedUrl,
                ),
            ),
            minPrice = 0.0,
            maxPrice = 0.0,
        )
    }
}
