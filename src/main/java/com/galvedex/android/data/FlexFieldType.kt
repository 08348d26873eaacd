package com.galvedex.android.data

/**
 * The kind of a list card's flex field.
 */
enum class FlexFieldType {
    UNKNOWN,
    HOME_INSIGHT,
    SHOWCASE,
    THREE_D_HOME,
    OPEN_HOUSE,
    PRICE_CUT,
    PRICE_INCREASE,
    TIME_ON_INFO,
    COMING_SOON_DATE,
    SOLD_DATE,
    DAYS_ON_ZILLOW,
    FR_ZILLOW_APPLICATION,
    FR_UPDATED_DATE,
    FR_SPECIAL_OFFER,
    BUYABILITY,
    OFFICE_HOUR
}
