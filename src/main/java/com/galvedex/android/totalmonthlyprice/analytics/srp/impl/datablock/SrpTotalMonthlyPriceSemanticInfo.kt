package com.galvedex.android.totalmonthlyprice.analytics.srp.impl.datablock

import com.galvedex.android.zganalytics.schema.v2.Semantic

/**
 * Semantic blocks of the search-results total monthly price clickstream events. An entry without a
 * known event name sends the block with the name left out.
 */
enum class SrpTotalMonthlyPriceSemanticInfo(private val semanticEventNm: String? = null) {
    TOTAL_MONTHLY_PRICE_ANNOUNCEMENT_MODAL_DISMISS,
    TOTAL_MONTHLY_PRICE_ANNOUNCEMENT_MODAL_IMPRESSION,
    TOTAL_MONTHLY_PRICE_ANNOUNCEMENT_MODAL_LEARN_MORE_CLICK;

    val block: Semantic
        get() = Semantic.Builder()
            .semanticEventNm(semanticEventNm)
            .build()
}
