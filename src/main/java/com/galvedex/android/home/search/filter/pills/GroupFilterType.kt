package com.galvedex.android.home.search.filter.pills

/**
 * The filter group a filter pill opens in the filter bottom sheet.
 */
enum class GroupFilterType {
    HOME_TYPE,
    LISTING_TYPE,
    PAYMENT,
    BEDS,
    BATHS,
    SENIOR_COMMUNITY,
    HOA,
    PARKING,
    LOT_SIZE,
    HOME_SIZE,
    YEAR_BUILT,
    BASEMENT,
    DAYS_ON_MARKET,
    COMMUTE,
    VIEW,
    SCHOOLS,
}
