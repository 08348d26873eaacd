package com.galvedex.android.notifications.data.model

/**
 * The kinds of notifications a user can switch on or off one by one.
 */
enum class CategoryType {
    HOME_RECOMMENDATIONS,
    SAVED_HOMES,
    MARKET_UPDATES,
    HOME_REPORT,
    SELLER_UPDATES,
    ZILLOW_NEWS,
    MESSAGES,
    PROPERTY_MANAGEMENT,
    ZILLOW_RENTAL_MANAGEMENT,
}
