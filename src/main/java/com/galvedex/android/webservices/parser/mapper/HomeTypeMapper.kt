/*
 * Translates a property type, from the JSON enum or from the Home message's homeType, into
 * HomeInfo.HomeType. Both paths map names one to one, with a few renames: CONDO to CONDO_COOP,
 * LAND or LOT to LOT_LAND, TOWNHOME to TOWNHOUSE. Each when is used as an expression, so it must
 * cover every constant of its source enum.
 */
package com.galvedex.android.webservices.parser.mapper

import com.galvedex.android.data.HomeInfo
import com.galvedex.android.webservices.property.data.PropertyTypeJson
import com.galvedex.android.webservices.parser.Mapper

object HomeTypeMapper : Mapper<PropertyTypeJson, HomeInfo.HomeType> {
    override fun map(json: PropertyTypeJson?): HomeInfo.HomeType? {
        return when(json) {
            null -> null
            PropertyTypeJson.SINGLE_FAMILY -> HomeInfo.HomeType.SINGLE_FAMILY
            PropertyTypeJson.MULTI_FAMILY -> HomeInfo.HomeType.MULTI_FAMILY
            PropertyTypeJson.CONDO -> HomeInfo.HomeType.CONDO_COOP
            PropertyTypeJson.MANUFACTURED -> HomeInfo.HomeType.MANUFACTURED
            PropertyTypeJson.LAND -> HomeInfo.HomeType.LOT_LAND
            PropertyTypeJson.TOWNHOME -> HomeInfo.HomeType.TOWNHOUSE
            PropertyTypeJson.APARTMENT -> HomeInfo.HomeType.APARTMENT
            // An unknown type is reported as SINGLE_FAMILY, not null, so HomeInfoMapper's OTHER
            // fallback applies only when the type is absent altogether.
            PropertyTypeJson.UNKNOWN -> HomeInfo.HomeType.SINGLE_FAMILY
        }
    }

    fun map(from: com.galvedex.mobile.webservices.HomeInfo.Home): HomeInfo.HomeType? {
        // Checking hasHomeType first makes an unset field give null instead of the getter's
        // default constant.
        return if (from.hasHomeType()) {
            when(from.homeType) {
                // The getter's result reaches Kotlin as a platform type, so null is matched
                // explicitly and passed through as null.
                null -> null
                com.galvedex.mobile.webservices.HomeInfo.HomeType.SINGLE_FAMILY -> HomeInfo.HomeType.SINGLE_FAMILY
                com.galvedex.mobile.webservices.HomeInfo.HomeType.MULTI_FAMILY -> HomeInfo.HomeType.MULTI_FAMILY
                com.galvedex.mobile.webservices.HomeInfo.HomeType.CONDO -> HomeInfo.HomeType.CONDO_COOP
                com.galvedex.mobile.webservices.HomeInfo.HomeType.MANUFACTURED -> HomeInfo.HomeType.MANUFACTURED
                com.galvedex.mobile.webservices.HomeInfo.HomeType.LOT -> HomeInfo.HomeType.LOT_LAND
                com.galvedex.mobile.webservices.HomeInfo.HomeType.TOWNHOUSE -> HomeInfo.HomeType.TOWNHOUSE
                com.galvedex.mobile.webservices.HomeInfo.HomeType.APARTMENT -> HomeInfo.HomeType.APARTMENT
                com.galvedex.mobile.webservices.HomeInfo.HomeType.HOME_TYPE_UNKNOWN -> HomeInfo.HomeType.SINGLE_FAMILY
            }
        } else {
            null
        }
    }
}
