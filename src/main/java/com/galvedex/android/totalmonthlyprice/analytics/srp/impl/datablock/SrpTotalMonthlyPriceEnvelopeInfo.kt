package com.galvedex.android.totalmonthlyprice.analytics.srp.impl.datablock

import com.galvedex.android.zganalytics.schema.v2.Envelope

/**
 * Envelope blocks of the search-results total monthly price clickstream events. The ids are
 * unknown, so the envelope is sent with them left out.
 */
enum class SrpTotalMonthlyPriceEnvelopeInfo(
    private val eventTemplateId: String? = null,
    private val eventTemplateVersionId: String? = null,
    private val eventTypeId: String? = null,
    private val eventTypeVersionId: String? = null,
) {
    TOTAL_MONTHLY_PRICE_ANNOUNCEMENT_MODAL_DISMISS,
    TOTAL_MONTHLY_PRICE_ANNOUNCEMENT_MODAL_IMPRESSION,
    TOTAL_MONTHLY_PRICE_ANNOUNCEMENT_MODAL_LEARN_MORE_CLICK;

    val block: Envelope
        get() = Envelope.Builder()
            .eventTemplateId(eventTemplateId)
            .eventTemplateVersionId(eventTemplateVersionId)
            .eventTypeId(eventTypeId)
            .eventTypeVersionId(eventTypeVersionId)
            .build()
}
