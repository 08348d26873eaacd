package com.galvedex.android.your.rental.analytics

import com.galvedex.android.zganalytics.schema.v2.ClickstreamTrigger

/**
 * Trigger blocks of the Your Rental clickstream events. Fields that are not known for an entry are
 * left out of the block.
 */
enum class YourRentalClickstreamTriggerInfo(
    private val triggerTypeNm: String? = null,
    private val triggerLocationNm: String? = null,
    private val triggerSourceNm: String? = null,
    private val triggerObjectNm: String? = null,
) {
    RENTAL_YOUR_RENTAL_ENTRY_POINT_SAVED_HOMES,
    RENTAL_YOUR_RENTAL_ENTRY_POINT_YOUR_ZILLOW,
    RENTAL_YOUR_RENTAL_ENTRY_POINT_ACCOUNT_MENU,
    RENTAL_YOUR_RENTAL_PAGE_VIEW,
    RENTAL_ACCOUNT_MENU_YOUR_RENTAL_PAGE_VIEW;

    val trigger: ClickstreamTrigger
        get() = ClickstreamTrigger.Builder()
            .triggerTypeNm(triggerTypeNm)
            .triggerLocationNm(triggerLocationNm)
            .triggerSourceNm(triggerSourceNm)
            .triggerObjectNm(triggerObjectNm)
            .build()
}
