package com.galvedex.android.home.search.filter.rentals.analytics.blocks

import com.galvedex.android.zganalytics.schema.v2.ClickstreamTrigger

/**
 * Trigger blocks of the rental search filter clickstream events. The names each entry sends are unknown,
 * so its fields are left out of the block unless the caller overrides them.
 */
enum class FilterTriggerInfo(
    private val triggerTypeNm: String? = null,
    private val triggerLocationNm: String? = null,
    private val triggerSourceNm: String? = null,
    private val triggerObjectNm: String? = null,
) {
    EDIT_FILTER_ACCEPTS_ZILLOW_APPLICATION,
    EDIT_FILTER_AMENITY_TYPE_DISABLED_ACCESS,
    EDIT_FILTER_AMENITY_TYPE_ELEVATOR,
    EDIT_FILTER_AMENITY_TYPE_FURNISHED,
    EDIT_FILTER_AMENITY_TYPE_HARDWOOD_FLOORS,
    EDIT_FILTER_AMENITY_TYPE_HIGH_SPEED_INTERNET,
    EDIT_FILTER_AMENITY_TYPE_NO_PETS,
    EDIT_FILTER_AMENITY_TYPE_OUTDOOR_SPACE,
    EDIT_FILTER_AMENITY_TYPE_PET_POLICY,
    EDIT_FILTER_AMENITY_TYPE_UTILITIES_INCLUDED,
    EDIT_FILTER_APARTMENT_COMMUNITY,
    EDIT_FILTER_EXCLUDE_NULL_MOVE_IN_DATE,
    EDIT_FILTER_HOME_TYPE_APARTMENTS_CONDO_COOP,
    EDIT_FILTER_INCOME_RESTRICTED,
    EDIT_FILTER_IN_UNIT_LAUNDRY,
    EDIT_FILTER_LISTING_FEATURE_TOUR_SCHEDULING,
    EDIT_FILTER_MOVE_IN_DATE,
    EDIT_FILTER_PRICING_SHORT_TERM_LEASE,
    EDIT_FILTER_ROOM_FOR_RENT;

    /**
     * A fresh block on every call. Each non-null override replaces the entry's own type, location
     * or source name.
     */
    fun getBlock(
        triggerTypeOverride: String? = null,
        triggerLocationOverride: String? = null,
        triggerSourceOverride: String? = null,
    ): ClickstreamTrigger =
        ClickstreamTrigger.Builder()
            .triggerTypeNm(triggerTypeOverride ?: triggerTypeNm)
            .triggerLocationNm(triggerLocationOverride ?: triggerLocationNm)
            .triggerSourceNm(triggerSourceOverride ?: triggerSourceNm)
            .triggerObjectNm(triggerObjectNm)
            .build()
}
