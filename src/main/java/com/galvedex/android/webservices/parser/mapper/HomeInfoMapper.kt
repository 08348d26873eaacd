/*
 * Converts a property record from the server into the app's HomeInfo model. It accepts either the
 * nullable PropertyJson through the Mapper interface or the Home message type, whose fields are
 * read only behind their per-field has-checks. Each field is copied, given a fixed default when
 * absent, or handed to a dedicated sub-mapper (address, media, sale status, home type and others),
 * so this object only assembles their results. getLocation serves the JSON path, while the Home
 * path builds its coordinates inline. No state is kept between calls.
 */
package com.galvedex.android.webservices.parser.mapper

import com.galvedex.android.data.HomeInfo
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.util.ZGeoPoint
import com.galvedex.android.webservices.property.data.LocationJson
import com.galvedex.android.webservices.property.data.PropertyJson
import com.galvedex.android.webservices.parser.Mapper
import kotlin.math.roundToInt

/**
 * Keeps no state, so one shared instance serves every call.
 */
object HomeInfoMapper : Mapper<PropertyJson, HomeInfo> {
    /**
     * Returns null only for a null input; any non-null PropertyJson yields a HomeInfo, even one
     * whose nested objects are all absent.
     */
    override fun map(json: PropertyJson?): HomeInfo? {
        return json?.let {
            // Missing numbers and flags get fixed defaults rather than null. Price and priceForHDP
            // become Int.MIN_VALUE (-2147483648), so an absent price is not confused with a price
            // of 0. isFeatured, isUnmappable and the other Boolean flags become false. A status or
            // property type the sub-mappers cannot resolve becomes SaleStatus.OTHER or
            // HomeType.OTHER. Sale status and sub-type come from listing while the HDP variants
            // come from hdpView, so the two can differ for one property.
            HomeInfo(
                zpid = it.zpid,
                title = it.title,
                address = AddressMapper.map(it.address),
                price = it.price?.value ?: Int.MIN_VALUE,
                priceForHDP = it.hdpView?.price ?: Int.MIN_VALUE,
                priceChangedDate = it.price?.changedDate,
                priceSuffix = it.price?.suffix,
                priceChange = it.price?.priceChange,
                pricePerSquareFoot = it.price?.pricePerSquareFoot,
                bedrooms = it.bedrooms,
                bathrooms = it.bathrooms,
                livingArea = it.livingArea,
                lotSize = LotSizeMapper.INSTANCE.map(it.lotSizeWithUnit),
                yearBuilt = it.yearBuilt,
                media = MediaMapper.map(it.media),
                daysOnZillow = it.daysOnZillow,
                dateSold = it.lastSoldDate,
                isFeatured = it.isFeatured ?: false,
                isUnmappable = it.isUnmappable ?: false,
                groupType = GroupTypeMapper.map(it.groupType),
                groupingId = it.region?.subdivisionId,
                communityName = it.region?.groupName,
                zestimate = it.estimates?.zestimate,
                rentZestimate = it.estimates?.rentZestimate,
                saleStatus = SaleStatusMapper.INSTANCE.map(it.listing?.listingStatus) ?: SaleStatus.OTHER,
                saleStatusForHDP = SaleStatusMapper.INSTANCE.map(it.hdpView?.listingStatus) ?: SaleStatus.OTHER,
                listingSubType = ListingSubTypeMapper.map(it.listing?.listingSubType),
                comingSoonOnMarketDate = it.comingSoonOnMarketDate,
                bestGuessTimeZone = it.bestGuessTimeZone,
                openHouseInfo = OpenHouseInfoMapper.map(it.openHouseShowingList),
                timeOnZillow = it.listingDateTimeOnZillow,
                rentalRefreshTime = it.rental?.rentalRefreshTime,
                lotId64 = it.address?.buildingId,
                providerListingId = it.listing?.providerListingID,
                homeType = HomeTypeMapper.map(it.propertyType) ?: HomeInfo.HomeType.OTHER,
                newConstructionType = NewConstructionTypeMapper.INSTANCE.map(it.newConstruction?.newConstructionType),
                isPremierBuilder = it.newConstruction?.isPremierBuilder ?: false,
                location = getLocation(it.location),
                homeDetailsUri = it.hdpView?.hdpUrl,
                isPreforeclosureAuction = it.isPreforeclosureAuction ?: false,
                personalizedData = PersonalizedDataMapper.map(it.personalizedResult),
                propertyDisplayRules = PropertyDisplayRulesMapper.INSTANCE.map(it.propertyDisplayRules),
                isZillowOwned = it.zillowOwnedProperty?.isZillowOwned ?: false,
                contingentListingType = ContingentListingTypeMapper.map(it.listing?.contingentListingType),
                isTourItNowHome = it.zillowOwnedProperty?.isTourItNowHome ?: false,
                tourItNowFormattedShowingTime = it.zillowOwnedProperty?.tourItNowHomeFormattedShowingTimes
            )
        }
    }

    /**
     * Builds from the Home message by testing each has-check before reading a field, so an unset
     * field becomes null, false, -1 (zpid) or Int.MIN_VALUE (prices) instead of whatever default
     * the getter would return. Sub-mappers such as AddressMapper and MediaMapper receive the whole
     * message and pick their own fields. Bathrooms is converted with toFloat and keeps its
     * fraction, unlike the rounded fields.
     */
    fun map(from: com.galvedex.mobile.webservices.HomeInfo.Home): HomeInfo {
        // Double fields are rounded with roundToInt, so 2.5 bedrooms becomes 3 and 1499.4 square
        // feet becomes 1499. roundToInt throws on NaN.
        return HomeInfo(
            zpid = if (from.hasZpid()) from.zpid else -1,
            title = if (from.hasTitle()) from.title else null,
            address = AddressMapper.map(from),
            price = if (from.hasPrice()) from.price.roundToInt() else Int.MIN_VALUE,
            priceForHDP = if (from.hasPriceForHDP()) from.priceForHDP.roundToInt() else Int.MIN_VALUE,
            priceChangedDate = if (from.hasDatePriceChanged()) from.datePriceChanged else null,
            priceSuffix = if (from.hasPriceSuffix()) from.priceSuffix else null,
            priceChange = if (from.hasPriceChange()) from.priceChange else null,
            bedrooms = if (from.hasBedrooms()) from.bedrooms.roundToInt() else null,
            bathrooms = if (from.hasBathrooms()) from.bathrooms.toFloat() else null,
            livingArea = if (from.hasLivingArea()) from.livingArea.roundToInt() else null,
            lotSize = if (from.hasLotSize()) LotSizeMapper.INSTANCE.map(from.lotSize.roundToInt()) else null,
            yearBuilt = if (from.hasYearBuilt()) from.yearBuilt else null,
            media = MediaMapper.map(from),
            daysOnZillow = if (from.hasDaysOnZillow()) from.daysOnZillow else null,
            dateSold = if (from.hasDateSold()) from.dateSold else null,
            isFeatured = if (from.hasIsFeatured()) from.isFeatured else false,
            isUnmappable = if (from.hasIsUnmappable()) from.isUnmappable else false,
            groupType = GroupTypeMapper.map(from),
            groupingId = if (from.hasGroupingId()) from.groupingId else null,
            communityName = if (from.hasGroupingName()) from.groupingName else null,
            zestimate = if (from.hasZestimate()) from.zestimate else null,
            rentZestimate = if (from.hasRentZestimate()) from.rentZestimate else null,
            saleStatus = SaleStatusMapper.INSTANCE.map(from.homeStatus) ?: SaleStatus.OTHER,
            saleStatusForHDP = SaleStatusMapper.INSTANCE.map(from.homeStatusForHDP) ?: SaleStatus.OTHER,
            listingSubType = ListingSubTypeMapper.map(from),
            comingSoonOnMarketDate = if (from.hasComingSoonOnMarketDate()) from.comingSoonOnMarketDate else null,
            openHouseInfo = OpenHouseInfoMapper.map(from),
            timeOnZillow = if (from.hasTimeOnZillow()) from.timeOnZillow else null,
            rentalRefreshTime = if (from.hasRentalRefreshTime()) from.rentalRefreshTime else null,
            lotId64 = if (from.hasLotId64()) from.lotId64 else null,
            providerListingId = if (from.hasProviderListingID()) from.providerListingID else null,
            homeType = HomeTypeMapper.map(from) ?: HomeInfo.HomeType.OTHER,
            newConstructionType = NewConstructionTypeMapper.INSTANCE.map(from),
            isPremierBuilder = if (from.hasIsPremierBuilder()) from.isPremierBuilder else false,
            location = if (from.hasLatitude() && from.hasLongitude()) {
                // Both coordinates must be set; a message with a latitude but no longitude gets no
                // location rather than a point at longitude 0.
                ZGeoPoint(from.latitude, from.longitude)
            } else {
                null
            },
            homeDetailsUri = if (from.hasHomeDetailsUri()) from.homeDetailsUri else null,
            isPreforeclosureAuction = if (from.hasIsPreforeclosureAuction()) from.isPreforeclosureAuction else false,
            personalizedData = PersonalizedDataMapper.map(from),
            isZillowOwned = if (from.hasIsZillowOwned()) from.isZillowOwned else false,
            contingentListingType = ContingentListingTypeMapper.map(from),
            isTourItNowHome = if (from.hasIsTourItNowHome()) from.isTourItNowHome else false,
            tourItNowFormattedShowingTime = if (from.hasTourItNowHomeFormattedShowingTimes()) from.tourItNowHomeFormattedShowingTimes else null
        )
    }

    /**
     * Gives the JSON path's location: a point only when both latitude and longitude are non-null,
     * so latitude 47.6 with longitude null returns null.
     */
    private fun getLocation(json: LocationJson?): ZGeoPoint? {
        // The ?. check on latitude also proves json is non-null, so the longitude test and the
        // constructor can read json directly; a null json stops at the first test.
        return if (json?.latitude != null && json.longitude != null) {
            ZGeoPoint(json.latitude, json.longitude)
        } else {
            null
        }
    }
}
