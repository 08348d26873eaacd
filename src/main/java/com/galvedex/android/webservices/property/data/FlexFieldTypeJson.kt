/*
 * Lists the content types a list card's flex field can carry, each tied to the camel-case string
 * the service uses. Moshi reads and writes the @Json name, while serverValue holds the same text
 * for code that works with the raw string.
 */
package com.galvedex.android.webservices.property.data

import com.squareup.moshi.Json

/**
 * Type of a list card's flex field; an unknown value reads as [UNKNOWN].
 */
enum class FlexFieldTypeJson(val serverValue: String) {
    @Json(name = "unknown")
    UNKNOWN("unknown"),

    @Json(name = "homeInsight")
    HOME_INSIGHT("homeInsight"),

    @Json(name = "showcase")
    SHOWCASE("showcase"),

    @Json(name = "threeDHome")
    THREE_D_HOME("threeDHome"),

    @Json(name = "openHouse")
    OPEN_HOUSE("openHouse"),

    @Json(name = "priceCut")
    PRICE_CUT("priceCut"),

    @Json(name = "priceIncrease")
    PRICE_INCREASE("priceIncrease"),

    @Json(name = "timeOnInfo")
    TIME_ON_INFO("timeOnInfo"),

    @Json(name = "comingSoonDate")
    COMING_SOON_DATE("comingSoonDate"),

    @Json(name = "soldDate")
    SOLD_DATE("soldDate"),

    @Json(name = "daysOnZillow")
    DAYS_ON_ZILLOW("daysOnZillow"),

    @Json(name = "frZillowApplication")
    FR_ZILLOW_APPLICATION("frZillowApplication"),

    @Json(name = "frUpdatedDate")
    FR_UPDATED_DATE("frUpdatedDate"),

    @Json(name = "frSpecialOffer")
    FR_SPECIAL_OFFER("frSpecialOffer"),

    @Json(name = "buyability")
    BUYABILITY("buyability"),

    @Json(name = "officeHour")
    OFFICE_HOUR("officeHour");
}
