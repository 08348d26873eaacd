/*
 * Converts a parsed property JSON object into the HomeInfo domain model through one extension
 * function. Flat fields are copied straight across, and nested sections such as address, lot size,
 * sale status, media, open houses and display rules go to their own per-type mappers. Safe calls
 * absorb missing nested objects, so most outputs simply become null. Booleans default to false,
 * sale status and home type fall back to OTHER, and both prices fall back to Integer.MIN_VALUE.
 * The JvmName annotation names the generated class HomeInfoMapper, so Java callers call
 * HomeInfoMapper.toHomeInfo(json).
 */
@file:JvmName("HomeInfoMapper")

package com.galvedex.android.webservices.property.mapper

import com.galvedex.android.data.HomeInfo
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.util.ZGeoPoint
import com.galvedex.android.webservices.parser.mapper.AddressMapper
import com.galvedex.android.webservices.parser.mapper.ContingentListingTypeMapper
import com.galvedex.android.webservices.parser.mapper.GroupTypeMapper
import com.galvedex.android.webservices.parser.mapper.HomeTypeMapper
import com.galvedex.android.webservices.parser.mapper.ListingSubTypeMapper
import com.galvedex.android.webservices.parser.mapper.LotSizeMapper
import com.galvedex.android.webservices.parser.mapper.MediaMapper
import com.galvedex.android.webservices.parser.mapper.NewConstructionTypeMapper
import com.galvedex.android.webservices.parser.mapper.PersonalizedDataMapper
import com.galvedex.android.webservices.parser.mapper.PropertyDisplayRulesMapper
import com.galvedex.android.webservices.parser.mapper.SaleStatusMapper
import com.galvedex.android.webservices.property.data.PropertyJson

/**
 * Maps PropertyJson to HomeInfo.
 */
fun PropertyJson.toHomeInfo(): HomeInfo {
    // A geo point is only set when both coordinates are present
    val latitude = location?.latitude
    // Both coordinates are read through the nullable location, so a missing location gives two
    // nulls and takes the else branch below.
    val longitude = location?.longitude
    // Copying the coordinates into local vals lets this null check smart-cast them to non-null
    // inside the branch.
    val geoPoint = if (latitude != null && longitude != null) {
        ZGeoPoint(latitude.toDouble(), longitude.toDouble())
    } else {
        // For example, latitude 47.6 with no longitude gives no location at all, rather than a
        // point at longitude zero.
        null
    }
    // Several fields pair a listing value with a detail-page value from hdpView: saleStatus and
    // saleStatusForHDP, and price and priceForHDP. Each of these falls back on its own. Marketing
    // treatments are collected into a set, so duplicates collapse, and the field stays null when
    // the source list is null. CTA recommendations use mapNotNull, so entries the mapper rejects
    // are dropped rather than kept as nulls. lotId64 is taken from the address's buildingId.
    return HomeInfo(
        zpid = zpid,
        title = title,
        providerListingId = listing?.providerListingID,
        timeOnZillow = listingDateTimeOnZillow,
        address = AddressMapper.map(address),
        bedrooms = bedrooms,
        bathrooms = bathrooms,
        livingArea = livingArea,
        lotSize = LotSizeMapper.INSTANCE.map(lotSizeWithUnit),
        price = price?.value ?: Integer.MIN_VALUE,
        zestimate = estimates?.zestimate,
        rentZestimate = estimates?.rentZestimate,
        monthlyCost = monthlyCost,
        saleStatus = SaleStatusMapper.INSTANCE.map(listing?.listingStatus) ?: SaleStatus.OTHER,
        saleStatusForHDP = SaleStatusMapper.INSTANCE.map(hdpView?.listingStatus) ?: SaleStatus.OTHER,
        listingSubType = ListingSubTypeMapper.map(listing?.listingSubType),
        contingentListingType = ContingentListingTypeMapper.map(listing?.contingentListingType),
        location = geoPoint,
        groupingId = region?.subdivisionId,
        communityName = region?.groupName,
        groupType = GroupTypeMapper.map(groupType),
        halfBathroomCount = factsAndFeatures?.halfBathroomCount,
        fullBathroomCount = factsAndFeatures?.fullBathroomCount,
        threeQuarterBathroomCount = factsAndFeatures?.threeQuarterBathroomCount,
        quarterBathroomCount = factsAndFeatures?.quarterBathroomCount,
        openHouseInfo = OpenHouseInfoMapper.map(openHouseShowingList),
        isInstantTourEnabled = isInstantTourEnabled ?: false,
        isTourItNowHome = zillowOwnedProperty?.isTourItNowHome ?: false,
        tourItNowFormattedShowingTime = zillowOwnedProperty?.tourItNowHomeFormattedShowingTimes,
        areApplicationsAccepted = rental?.areApplicationsAccepted ?: false,
        isShowcaseListing = isShowcaseListing ?: false,
        isRoomForRent = rental?.isRoomForRent ?: false,
        roomForRentInfo = RoomForRentInfoMapper.map(rental?.roomForRent),
        isPremierBuilder = newConstruction?.isPremierBuilder ?: false,
        personalizedData = PersonalizedDataMapper.map(personalizedResult),
        flexFieldRecommendations = FlexFieldMapper.map(listCardRecommendation),
        priceIncludesRequiredMonthlyFees = rental?.listPriceIncludesRequiredMonthlyFees ?: false,
        rentalRefreshTime = rental?.rentalRefreshTime,
        comingSoonOnMarketDate = comingSoonOnMarketDate,
        bestGuessTimeZone = bestGuessTimeZone,
        isZillowOwned = zillowOwnedProperty?.isZillowOwned ?: false,
        rentalMarketingTreatments = rental?.marketingTreatments?.map { RentalMarketingTreatmentMapper.map(it) }?.toSet(),
        ctaRecommendations = listCardRecommendation?.ctaRecommendations?.mapNotNull { CtaRecommendationMapper.map(it) },
        homeDetailsUri = hdpView?.hdpUrl,
        daysOnZillow = daysOnZillow,
        dateSold = lastSoldDate,
        homeType = HomeTypeMapper.map(propertyType) ?: HomeInfo.HomeType.OTHER,
        media = MediaMapper.map(media),
        lotId64 = address?.buildingId,
        priceForHDP = hdpView?.price ?: Integer.MIN_VALUE,
        priceChangedDate = price?.changedDate,
        priceSuffix = price?.suffix,
        priceChange = price?.priceChange,
        pricePerSquareFoot = price?.pricePerSquareFoot,
        yearBuilt = yearBuilt,
        isPreforeclosureAuction = isPreforeclosureAuction ?: false,
        marketingStatus = listing?.marketingStatus,
        newConstructionType = NewConstructionTypeMapper.INSTANCE.map(newConstruction?.newConstructionType),
        isFeatured = isFeatured ?: false,
        isUnmappable = isUnmappable ?: false,
        propertyDisplayRules = PropertyDisplayRulesMapper.INSTANCE.map(propertyDisplayRules),
        restrictedListingMarketingStatus = restrictedListingMarketingStatus,
        palsId = listing?.palsId,
    )
}
