package com.galvedex.android.totalmonthlyprice.analytics.srp.impl.datablock

import com.galvedex.android.zganalytics.schema.v2.ClickstreamTrigger

/**
 * Trigger blocks of the search-results total monthly price clickstream events. Fields that are not
 * known for an entry are left out of the block.
 */
enum class SrpTotalMonthlyPriceTriggerInfo(
    private val triggerTypeNm: String? = null,
    private val triggerLocationNm: String? = null,
    private val triggerSourceNm: String? = null,
    private val triggerObjectNm: String? = null,
) {
    TOTAL_MONTHLY_PRICE_ANNOUNCEMENT_MODAL_DISMISS,
    TOTAL_MONTHLY_PRICE_ANNOUNCEMENT_MODAL_IMPRESSION,
    TOTAL_MONTHLY_PRICE_ANNOUNCEMENT_MODAL_LEARN_MORE_CLICK;

    val block: ClickstreamTrigger
        get() = ClickstreamTrigger.Builder()
            .triggerTypeNm(triggerTypeNm)
            .triggerLocationNm(triggerLocationNm)
            .triggerSourceNm(triggerSourceNm)
            .triggerObjectNm(triggerObjectNm)
            .build()
}
