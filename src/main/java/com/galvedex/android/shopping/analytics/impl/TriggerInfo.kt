package com.galvedex.android.shopping.analytics.impl

import com.galvedex.android.zganalytics.schema.v2.ClickstreamTrigger

/**
 * Trigger blocks of the shopping clickstream events: what kind of trigger it was, where, from which
 * element and on what object. Fields that are not known for an entry are left out of the block.
 */
enum class TriggerInfo(
    private val triggerTypeNm: String? = null,
    private val triggerLocationNm: String? = null,
    private val triggerSourceNm: String? = null,
    private val triggerObjectNm: String? = null
) {
    CLICK_CANCEL_DRAWING,
    CLICK_CUSTOM_REGION_APPLY,
    CLICK_CUSTOM_REGION_START,
    CLICK_MAP_DOT_FROM_MAP,
    CLICK_MAP_DOT_FROM_SAVED_HOMES_MAP,
    CLICK_MAP_DOT_FROM_SAVED_SEARCH_MAP,
    CLICK_RECENTER_SEARCH_BUTTON,
    CLICK_SEARCH_HERE_BUTTON,
    SAVE_HOME_FROM_HOME_RECOMMENDATION_LIST,
    SAVE_HOME_FROM_LIST,
    SAVE_HOME_FROM_MAP,
    SAVE_HOME_FROM_SAVED_SEARCH_LIST,
    SAVE_HOME_FROM_SAVED_SEARCH_MAP,
    SAVE_HOME_FROM_SUCCESS_MODAL,
    SWIPE_MAP_CARD_FROM_MAP,
    SWIPE_MAP_CARD_FROM_SAVED_HOMES_MAP,
    SWIPE_MAP_CARD_FROM_SAVED_SEARCH_MAP,
    SWIPE_PHOTO_CAROUSEL_FROM_LIST,
    SWIPE_PHOTO_CAROUSEL_FROM_MAP,
    SWIPE_PHOTO_CAROUSEL_FROM_SAVED_SEARCH_LIST,
    SWIPE_PHOTO_CAROUSEL_FROM_SAVED_SEARCH_MAP;

    /**
     * A fresh block on every call, so callers may change its fields.
     */
    fun getBlock(): ClickstreamTrigger =
        ClickstreamTrigger.Builder()
            .triggerTypeNm(triggerTypeNm)
            .triggerLocationNm(triggerLocationNm)
            .triggerSourceNm(triggerSourceNm)
            .triggerObjectNm(triggerObjectNm)
            .build()
}
