package com.galvedex.android.home.search.filter.price.analytics

import com.galvedex.android.zganalytics.schema.v2.ClickstreamTrigger

/**
 * Trigger blocks of the price filter change event. As with the other filter trigger blocks, the
 * names each entry sends are unknown, so they are left out of the block.
 */
enum class PriceFilterTriggerInfo(
    private val triggerTypeNm: String? = null,
    private val triggerLocationNm: String? = null,
    private val triggerObjectNm: String? = null,
) {
    PRICE_FILTER_CHANGE,
    PRICE_FILTER_CHANGE_IN_BOTTOM_SHEET;

    /**
     * A fresh block on every call, with [triggerSourceNm] as its trigger source.
     */
    fun getBlockWithTriggerSource(triggerSourceNm: String): ClickstreamTrigger =
        ClickstreamTrigger.Builder()
            .triggerTypeNm(triggerTypeNm)
            .triggerLocationNm(triggerLocationNm)
            .triggerSourceNm(triggerSourceNm)
            .triggerObjectNm(triggerObjectNm)
            .build()
}
