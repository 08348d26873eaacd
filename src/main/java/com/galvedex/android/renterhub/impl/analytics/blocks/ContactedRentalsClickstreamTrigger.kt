package com.galvedex.android.renterhub.impl.analytics.blocks

import com.galvedex.android.zganalytics.schema.v2.ClickstreamTrigger

/**
 * Trigger blocks of the contacted-rentals clickstream events. Fields that are not known for an
 * entry are left out of the block.
 */
enum class ContactedRentalsClickstreamTrigger(
    private val triggerTypeNm: String? = null,
    private val triggerLocationNm: String? = null,
    private val triggerSourceNm: String? = null,
    private val triggerObjectNm: String? = null,
) {
    RENTAL_RENTER_HUB_APPLY_NOW,
    RENTAL_RENTER_HUB_ARCHIVE_CONVERSATION,
    RENTAL_RENTER_HUB_BROWSE_RENTALS,
    RENTAL_RENTER_HUB_CONTACTED_RENTALS_FORM,
    RENTAL_RENTER_HUB_CONTINUE_SEARCH,
    RENTAL_RENTER_HUB_EDIT_APPLICATIONS,
    RENTAL_RENTER_HUB_EMPTY_SCREEN_VIEW,
    RENTAL_RENTER_HUB_FULL_LISTING_PROPERTY_CARD,
    RENTAL_RENTER_HUB_OFF_MARKET_LISTING_PROPERTY_CARD,
    RENTAL_RENTER_HUB_RENTER_PROFILE_BUTTON,
    RENTAL_RENTER_HUB_RENTER_PROFILE_ICON,
    RENTAL_RENTER_HUB_SCREEN_VIEW,
    RENTAL_RENTER_HUB_SEE_MESSAGES,
    RENTAL_RENTER_HUB_VIEW_APPLICATION,
    RENTAL_RENTER_HUB_WITHDRAW_APPLICATION;

    /**
     * A fresh block on every call.
     */
    fun getBlock(): ClickstreamTrigger = getBlockWithCustomTriggerObject(triggerObjectNm)

    /**
     * Like getBlock, with the caller's trigger object (the button the action came from) in place
     * of the entry's.
     */
    fun getBlockWithCustomTriggerObject(triggerObject: String?): ClickstreamTrigger =
        ClickstreamTrigger.Builder()
            .triggerTypeNm(triggerTypeNm)
            .triggerLocationNm(triggerLocationNm)
            .triggerSourceNm(triggerSourceNm)
            .triggerObjectNm(triggerObject)
            .build()
}
