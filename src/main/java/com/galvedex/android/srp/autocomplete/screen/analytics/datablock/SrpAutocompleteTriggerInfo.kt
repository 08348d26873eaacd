package com.galvedex.android.srp.autocomplete.screen.analytics.datablock

import com.galvedex.android.zganalytics.schema.v2.ClickstreamTrigger

/**
 * Trigger blocks of the search autocomplete clickstream events. Fields that are not known for an
 * entry are left out of the block.
 */
enum class SrpAutocompleteTriggerInfo(
    private val triggerTypeNm: String? = null,
    private val triggerLocationNm: String? = null,
    private val triggerSourceNm: String? = null,
    private val triggerObjectNm: String? = null,
) {
    CLICK_JBI_RECENT_SEARCH,
    COLLECTION_FEEDBACK_DISLIKE_REASON_1,
    COLLECTION_FEEDBACK_DISLIKE_REASON_2,
    COLLECTION_FEEDBACK_DISLIKE_REASON_3,
    COLLECTION_FEEDBACK_THUMBS_DOWN,
    JBI_IMPRESSION_ON_SRP;

    companion object {
        fun getBlock(info: SrpAutocompleteTriggerInfo): ClickstreamTrigger =
            ClickstreamTrigger.Builder()
                .triggerTypeNm(info.triggerTypeNm)
                .triggerLocationNm(info.triggerLocationNm)
                .triggerSourceNm(info.triggerSourceNm)
                .triggerObjectNm(info.triggerObjectNm)
                .build()
    }
}
