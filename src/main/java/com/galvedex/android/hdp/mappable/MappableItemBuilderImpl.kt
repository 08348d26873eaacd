/*
 * Converts one property record from a map query result into a map item ready for display. The
 * public builder fills a HomeInfo field by field and passes it to HomeMapItem.getNewHomeMapItem.
 * Two private helpers translate the query's status and home-type enums into the app's own enums.
 * No state is kept between calls, so the order of calls does not matter.
 */
package com.galvedex.android.hdp.mappable

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.data.Address
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.data.RoomForRentInfo
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.hdp.mappable.apollo.MappableItemQuery
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.util.ZGeoPoint
import com.galvedex.android.webservices.queries.zggraph.type.HomeStatus
import com.galvedex.android.webservices.queries.zggraph.type.HomeType
import com.galvedex.android.webservices.queries.zggraph.type.RentalApplicationsAcceptedType
import javax.inject.Inject

/**
 * The Anvil annotation binds this class as the MappableItemBuilder in AppScope. The constructor is
 * empty and the class has no fields, so every instance behaves the same.
 */
@ContributesBinding(scope = AppScope::class)
class MappableItemBuilderImpl @Inject constructor() : MappableItemBuilder {
    /**
     * Missing values fall back to fixed defaults: zpid becomes -1, price becomes Int.MIN_VALUE,
     * each coordinate becomes 0.0 and each boolean flag becomes false. The date fields use as?
     * Long, so any value that is not already a Long, including an Int, becomes null instead of
     * throwing. timeOnZillow is parsed with toLongOrNull, so text like "abc" yields null.
     * areApplicationsAccepted is true only for APPLY_NOW; a null or any other value gives false.
     */
    override fun buildMappableItem(data: MappableItemQuery.Property): MappableItem {
        // ListingSubType and RoomForRentInfo are always built, even when their source objects are
        // null. For example, a null roomForRent gives a RoomForRentInfo whose three fields are all
        // null. A property with neither latitude nor longitude is placed at (0.0, 0.0).
        // isUnmappable is copied on its own and is not derived from the coordinates.
        return HomeMapItem.getNewHomeMapItem(
            HomeInfo(
                zpid = data.zpid ?: -1,
                address = Address(
                    data.address?.city,
                    state = data.address?.state,
                    streetAddress = data.address?.streetAddress,
                    zipcode = data.address?.zipcode
                ),
                price = data.price ?: Int.MIN_VALUE,
                priceChangedDate = data.priceChangeDate as? Long,
                priceChange = data.priceChange,
                bedrooms = data.bedrooms?.toInt(),
                bathrooms = data.bathrooms?.toFloat(),
                livingArea = data.livingAreaValue?.toInt(),
                yearBuilt = data.yearBuilt,
                daysOnZillow = data.daysOnZillow,
                dateSold = data.dateSold as? Long,
                isFeatured = data.isFeatured ?: false,
                isUnmappable = data.isUnmappable ?: false,
                zestimate = data.zestimate,
                rentZestimate = data.rentZestimate,
                zestimateLowPercent = data.zestimateLowPercent,
                saleStatus = toSaleStatus(data.homeStatus),
                listingSubType = HomeInfo.ListingSubType(
                    isFSBA = data.listing_sub_type?.is_FSBA ?: false,
                    isFSBO = data.listing_sub_type?.is_FSBO ?: false,
                    isNewConstruction = data.listing_sub_type?.is_newHome ?: false,
                    isBankOwned = data.listing_sub_type?.is_bankOwned ?: false,
                    isForAuction = data.listing_sub_type?.is_forAuction ?: false,
                    isOpenHouse = data.listing_sub_type?.is_openHouse ?: false,
                    isComingSoon = data.listing_sub_type?.is_comingSoon ?: false,
                    isForeclosure = data.listing_sub_type?.is_foreclosure ?: false,
                    isPending = data.listing_sub_type?.is_pending ?: false,
                ),
                comingSoonOnMarketDate = data.comingSoonOnMarketDate as? Long,
                bestGuessTimeZone = data.timeZone,
                timeOnZillow = data.timeOnZillow?.toLongOrNull(),
                rentalRefreshTime = data.rentalRefreshTime as? Long,
                providerListingId = data.providerListingID,
                homeType = toHomeType(data.homeType),
                isPremierBuilder = data.isPremierBuilder ?: false,
                location = ZGeoPoint(data.latitude ?: 0.0, data.longitude ?: 0.0),
                homeDetailsUri = data.hdpUrl,
                isPreforeclosureAuction = data.isPreforeclosureAuction ?: false,
                isZillowOwned = data.isZillowOwned ?: false,
                areApplicationsAccepted = data.rentalApplicationsAcceptedType == RentalApplicationsAcceptedType.APPLY_NOW,
                isShowcaseListing = data.isShowcaseListing ?: false,
                isRoomForRent = data.listing_sub_type?.is_roomForRent ?: false,
                roomForRentInfo = RoomForRentInfo(
                    roomArea = data.roomForRent?.roomDetails?.roomArea?.toDouble(),
                    roomAreaUnits = data.roomForRent?.roomDetails?.roomAreaUnits,
                    roommateCount = data.roomForRent?.roommateDetails?.totalCount
                ),
                isInstantTourEnabled = data.isInstantTourEnabled ?: false,
                palsId = data.palsId,
                priceIncludesRequiredMonthlyFees = data.listPriceIncludesRequiredMonthlyFees ?: false
            )
        )
    }

    /**
     * A null status, or any status not listed, falls to the else branch and becomes
     * SaleStatus.OTHER. For example, PENDING maps to PENDING and null maps to OTHER.
     */
    private fun toSaleStatus(homeStatus: HomeStatus?): SaleStatus {
        return when (homeStatus) {
            HomeStatus.FOR_SALE -> SaleStatus.FOR_SALE
            HomeStatus.FOR_RENT -> SaleStatus.RENTAL
            HomeStatus.SOLD -> SaleStatus.SOLD
            HomeStatus.RECENTLY_SOLD -> SaleStatus.RECENTLY_SOLD
            HomeStatus.PRE_FORECLOSURE -> SaleStatus.PRE_FORECLOSURE
            HomeStatus.FORECLOSED -> SaleStatus.FORECLOSED
            HomeStatus.PENDING -> SaleStatus.PENDING
            // The query's OTHER and STATUS_UNKNOWN both map to ZESTIMATE, not to SaleStatus.OTHER.
            // So STATUS_UNKNOWN gives ZESTIMATE while null gives OTHER.
            HomeStatus.OTHER,
            HomeStatus.STATUS_UNKNOWN -> SaleStatus.ZESTIMATE
            else -> SaleStatus.OTHER
        }
    }

    /**
     * Most names carry over unchanged, but CONDO becomes CONDO_COOP and LOT becomes LOT_LAND. A
     * null home type, or any type not listed, becomes HomeInfo.HomeType.OTHER.
     */
    private fun toHomeType(homeType: HomeType?): HomeInfo.HomeType {
        return when (homeType) {
            HomeType.SINGLE_FAMILY -> HomeInfo.HomeType.SINGLE_FAMILY
            HomeType.CONDO -> HomeInfo.HomeType.CONDO_COOP
            HomeType.APARTMENT -> HomeInfo.HomeType.APARTMENT
            HomeType.LOT -> HomeInfo.HomeType.LOT_LAND
            HomeType.TOWNHOUSE -> HomeInfo.HomeType.TOWNHOUSE
            HomeType.MULTI_FAMILY -> HomeInfo.HomeType.MULTI_FAMILY
            HomeType.MANUFACTURED -> HomeInfo.HomeType.MANUFACTURED
            else -> HomeInfo.HomeType.OTHER
        }
    }
}
