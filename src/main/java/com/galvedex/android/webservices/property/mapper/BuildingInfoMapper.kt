/*
 * Converts a parsed property-group JSON record into a BuildingInfo, handing nested parts such as
 * address, status, media, unit groups, flex fields and recommendations to the other mappers.
 * Missing flags, prices, status, group type and unit list are replaced with fixed defaults.
 * Optional text, time and count fields pass through as they are, null included.
 */
package com.galvedex.android.webservices.property.mapper

import com.galvedex.android.data.BuildingInfo
import com.galvedex.android.data.GroupType
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.util.ZGeoPoint
import com.galvedex.android.webservices.parser.Mapper
import com.galvedex.android.webservices.parser.mapper.AddressMapper
import com.galvedex.android.webservices.parser.mapper.BuildingUnitGroupMapper
import com.galvedex.android.webservices.parser.mapper.GroupTypeMapper
import com.galvedex.android.webservices.parser.mapper.MediaMapper
import com.galvedex.android.webservices.parser.mapper.SaleStatusMapper
import com.galvedex.android.webservices.property.data.LocationJson
import com.galvedex.android.webservices.property.data.PropertyGroupJson

object BuildingInfoMapper : Mapper<PropertyGroupJson, BuildingInfo> {
    override fun map(from: PropertyGroupJson?): BuildingInfo? {
        // A null record gives a null result, not a BuildingInfo filled with defaults.
        if (from == null) return null

        // Defaults for absent values: buildingZpid becomes Int.MIN_VALUE, both prices 0.0, each
        // boolean false, status OTHER, group type GROUP_TYPE_UNKNOWN and the unit group list an
        // empty ArrayList. The rental fields all read through from.rental, so a missing rental
        // block sets every one of them to its default or null.
        return BuildingInfo(
            address = AddressMapper.map(from.address),
            saleStatus = SaleStatusMapper.INSTANCE.map(from.listingStatus) ?: SaleStatus.OTHER,
            buildingZpid = from.zpid ?: Int.MIN_VALUE,
            groupType = GroupTypeMapper.map(from.groupType) ?: GroupType.GROUP_TYPE_UNKNOWN,
            isFeatured = from.isFeatured ?: false,
            isUnmappable = from.isUnmappable ?: false,
            title = from.title,
            rentalRefreshTime = from.rental?.rentalRefreshTime,
            timeOnZillow = from.listingDateTimeOnZillow,
            location = getLocation(from.location),
            media = MediaMapper.map(from.media),
            unitGroupList = ListMapper(BuildingUnitGroupMapper.INSTANCE).mapList(from.unitsGroup) ?: ArrayList(),
            minPrice = from.minPrice ?: 0.0,
            maxPrice = from.maxPrice ?: 0.0,
            matchingHomeCount = from.matchingHomeCount,
            bestGuessTimeZone = from.bestGuessTimeZone,
            areApplicationsAccepted = from.rental?.areApplicationsAccepted ?: false,
            hasRoomForRent = from.rental?.isRoomForRent ?: false,
            isBuildToRent = from.rental?.isBuildToRent ?: false,
            flexFieldRecommendations = FlexFieldMapper.map(from.listCardRecommendation),
            rentalMarketingTreatments = from.rental?.marketingTreatments?.map {
                // Each treatment is mapped, and toSet then drops duplicate results. The field
                // stays null when there is no rental block or no treatment list.
                RentalMarketingTreatmentMapper.map(it)
            }?.toSet(),
            ctaRecommendations = from.listCardRecommendation?.ctaRecommendations?.mapNotNull {
                // mapNotNull drops any recommendation the mapper returns null for, and the rest
                // are collected into an ArrayList.
                CtaRecommendationMapper.map(it)
            }?.toCollection(ArrayList()),
            priceIncludesRequiredMonthlyFees = from.rental?.listPriceIncludesRequiredMonthlyFees ?: false,
        )
    }

    private fun getLocation(location: LocationJson?): ZGeoPoint? {
        val latitude = location?.latitude
        val longitude = location?.longitude
        // Both coordinates must be present. For example, latitude 47.6 with a null longitude
        // returns null rather than a point with a filler value.
        if (latitude == null || longitude == null) {
            return null
        }
        return ZGeoPoint(latitude, longitude)
    }
}
