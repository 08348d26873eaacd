/*
 * Maps a building details GraphQL fragment into the older BuildingInfo model in one stateless
 * pass, so the same fragment always yields an equal result. Address fields, name, coordinates and
 * the three signed map and street view URLs are copied from the fragment. The building type string
 * goes through BuildingSaleStatus and its mapper to a SaleStatus. Fields the fragment does not
 * carry are filled with fixed values: empty units, zero prices, null availability dates and an
 * unknown group type.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.rentals.bdp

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

/**
 * Pure mapper that converts Building Details (BDP) GraphQL result fragment to legacy [BuildingInfo] model
 */
class LegacyBuildingInfoBuilder @Inject constructor() {

    fun build(data: BuildingInfoDataFragment): BuildingInfo {
        // A lotId that is null or not a whole number, for example "12a", becomes a null lotId
        // instead of throwing.
        val address = Address(
            city = data.city,
            lotId = data.lotId?.toLongOrNull(),
            state = data.state,
            streetAddress = data.streetAddress,
            zipcode = data.zipcode
        )

        // When the mapper returns null for the looked-up building type, the status falls back to
        // OTHER, so saleStatus is never null.
        val saleStatus = BuildingSaleStatusMapper.map(
            BuildingSaleStatus.getByValue(data.buildingType)
        ) ?: SaleStatus.OTHER

        // A zpid that is missing or does not fit an Int, for example "abc" or a value above
        // Int.MAX_VALUE, becomes 0. A missing latitude or longitude each falls back to 0.0 on its
        // own, so one real coordinate can end up paired with a default one.
        return BuildingInfo(
            address = address,
            saleStatus = saleStatus,
            buildingZpid = data.zpid?.toIntOrNull() ?: 0, // Safely convert string ZPID to Int
            groupType = GroupType.GROUP_TYPE_UNKNOWN,
            isResidential = false,
            buildingStatusName = data.buildingName,
            nextAvailabilityDate = null,
            firstAvailabilityDate = null,
            location = ZGeoPoint(
                data.latitude ?: DEFAULT_LATITUDE,
                data.longitude ?: DEFAULT_LONGITUDE
            ),
            media = Media(
                photo3rdPartyLinks = ThirdPartyPhotoLinks(
                    googleStaticMapSignedUrl = data.googleStaticMapSignedUrl,
                    googleStreetViewImageSignedUrl = data.googleStreetViewImageSignedUrl,
                    googleStreetViewMetadataSignedUrl = data.googleStreetViewMetadataSignedUrl
                )
            ),
            units = ArrayList(),
            minPrice = 0.0,
            maxPrice = 0.0,
            primaryReMasterHdpUrl = null
        )
    }

    companion object {
        private const val DEFAULT_LATITUDE = 0.0
        private const val DEFAULT_LONGITUDE = 0.0
    }
}
