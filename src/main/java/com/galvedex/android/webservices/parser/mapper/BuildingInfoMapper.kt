/*
 * Turns a property group, given either as JSON or as a GroupResult.PropertyGroup message, into a
 * BuildingInfo. Both paths hand the address, sale status, group type, media and unit groups to
 * sibling mappers and fill absent values with defaults. The defaults differ between the paths. A
 * missing building zpid becomes Int.MIN_VALUE from JSON but -1 from the message. From JSON the
 * location is null unless both coordinates exist, while the message path always builds it from
 * latitude and longitude.
 */
package com.galvedex.android.webservices.parser.mapper

import com.galvedex.android.data.BuildingInfo
import com.galvedex.android.data.GroupType
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.util.ZGeoPoint
import com.galvedex.android.webservices.property.data.LocationJson
import com.galvedex.android.webservices.property.data.PropertyGroupJson
import com.galvedex.android.webservices.parser.Mapper
import com.galvedex.mobile.webservices.GroupResult

internal object BuildingInfoMapper : Mapper<PropertyGroupJson, BuildingInfo> {

    /**
     * Returns null only for a null json; any other input yields a BuildingInfo.
     */
    override fun map(json: PropertyGroupJson?): BuildingInfo? {
        if (json == null) {
            return null
        }

        // Missing fields fall back to defaults: status OTHER, buildingZpid Int.MIN_VALUE, group
        // type unknown, not featured, prices 0.0 and an empty unit group list. zpid is narrowed
        // with toInt().
        return BuildingInfo(
            address = AddressMapper.map(json.address),
            saleStatus = SaleStatusMapper.INSTANCE.map(json.listingStatus) ?: SaleStatus.OTHER,
            buildingZpid = json.zpid?.toInt() ?: Int.MIN_VALUE,
            groupType = GroupTypeMapper.map(json.groupType) ?: GroupType.GROUP_TYPE_UNKNOWN,
            isFeatured = json.isFeatured ?: false,
            title = json.title,
            rentalRefreshTime = json.rental?.rentalRefreshTime,
            timeOnZillow = json.listingDateTimeOnZillow,
            location = getLocation(json.location),
            media = MediaMapper.map(json.media),
            unitGroupList = ListMapper(mapper = BuildingUnitGroupMapper.INSTANCE).mapList(json.unitsGroup) ?: arrayListOf(),
            minPrice = json.minPrice ?: 0.0,
            maxPrice = json.maxPrice ?: 0.0,
            matchingHomeCount = json.matchingHomeCount
        )
    }



    /**
     * This path never returns null, and every optional field is gated by its has-check. An unset
     * matchingHomeCount, title, rental refresh time or time on Zillow stays null. Unset prices
     * become 0.0 and an unset featured flag becomes false. Unit groups go through
     * LegacyBuildingUnitGroupMapper rather than BuildingUnitGroupMapper.
     */
    fun map(from: GroupResult.PropertyGroup): BuildingInfo {
        // The location is passed as latE6/lngE6 without a has-check, so unset coordinates still
        // produce a point.
        return BuildingInfo(
            address = AddressMapper.map(from),
            saleStatus = SaleStatusMapper.INSTANCE.map(from.homeStatus) ?: SaleStatus.OTHER,
            buildingZpid = if (from.hasBestResultZpid()) from.bestResultZpid else -1,
            groupType = GroupTypeMapper.map(from) ?: GroupType.GROUP_TYPE_UNKNOWN,
            isFeatured = if (from.hasIsFeatured()) from.isFeatured else false,
            title = if(from.hasTitle()) from.title else null,
            rentalRefreshTime = if (from.hasRentalRefreshTime()) from.rentalRefreshTime else null,
            timeOnZillow = if (from.hasTimeOnZillow()) from.timeOnZillow else null,
            location = ZGeoPoint(latE6= from.latitude, lngE6 = from.longitude),
            media = MediaMapper.map(from),
            unitGroupList = ListMapper(mapper = LegacyBuildingUnitGroupMapper).mapList(from.unitGroupList) ?: arrayListOf(),
            minPrice = if (from.hasMinPrice()) from.minPrice else 0.0,
            maxPrice = if (from.hasMaxPrice()) from.maxPrice else 0.0,
            matchingHomeCount = if (from.hasMatchingHomeCount()) from.matchingHomeCount else null
        )
    }

    /**
     * Builds a point only when both coordinates are non-null. For example, latitude 47.6 with a
     * null longitude returns null.
     */
    private fun getLocation(json: LocationJson?): ZGeoPoint? {
        val latitude = json?.latitude
        val longitude = json?.longitude
        if (latitude != null && longitude != null) {
            return ZGeoPoint(latitude, longitude)
        }

        return null
    }
}
