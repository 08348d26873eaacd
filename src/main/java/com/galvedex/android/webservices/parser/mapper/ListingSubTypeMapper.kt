/*
 * Builds the app's HomeInfo.ListingSubType from either of two server shapes: a JSON object or a
 * Home message. The JSON overload always returns an object, with every flag null when the input is
 * null. The Home overload returns null when no listing subtype is present.
 */
package com.galvedex.android.webservices.parser.mapper

import com.galvedex.android.data.HomeInfo
import com.galvedex.android.webservices.property.data.ListingSubTypeJson
import com.galvedex.android.webservices.parser.Mapper
import com.galvedex.mobile.webservices.HomeInfo.Home

object ListingSubTypeMapper : Mapper<ListingSubTypeJson, HomeInfo.ListingSubType> {

    override fun map(json: ListingSubTypeJson?): HomeInfo.ListingSubType {
        return HomeInfo.ListingSubType(
            json?.isFSBA,
            json?.isFSBO,
            json?.isNewConstruction,
            json?.isBankOwned,
            json?.isForAuction,
            json?.isOpenHouse,
            json?.isComingSoon
        )
    }

    /**
     * Unlike the JSON overload, this passes two extra flags, foreclosure and pending, and fills
     * the new-construction slot from isNewHome.
     */
    fun map(from: Home): HomeInfo.ListingSubType? {
        return if (!from.hasListingSubType()) {
            null
        } else HomeInfo.ListingSubType(
            from.listingSubType?.isFSBA,
            from.listingSubType?.isFSBO,
            from.listingSubType?.isNewHome,
            from.listingSubType?.isBankOwned,
            from.listingSubType?.isForAuction,
            from.listingSubType?.isOpenHouse,
            from.listingSubType?.isComingSoon,
            from.listingSubType?.isForeclosure,
            from.listingSubType?.isPending,
        )
    }
}
