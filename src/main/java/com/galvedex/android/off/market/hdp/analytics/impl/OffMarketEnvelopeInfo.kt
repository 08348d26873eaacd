package com.galvedex.android.off.market.hdp.analytics.impl

import com.galvedex.android.analytics.blocks.getEnvelope
import com.galvedex.android.zganalytics.schema.v2.Envelope

/**
 * The off-market page's clickstream event types. The seller upsell's view and click are the miso upsell's
 * (169:1:2306:3 and 169:1:2307:3); the other events carry no type ids.
 */
enum class OffMarketEnvelopeInfo(
    private val eventTemplateId: String = "",
    private val eventTemplateVersionId: String = "",
    private val eventTypeId: String = "",
    private val eventTypeVersionId: String = "",
) {
    EDIT_HOME_FACTS,
    LISTING_TRANSPARENCY_CTA,
    SHARE_HOME_STARTED,
    MISO_UPSELL_VIEW("169", "1", "2306", "3"),
    MISO_UPSELL_CTA_CLICK("169", "1", "2307", "3"),
    ;

    val block: Envelope
        get() = getEnvelope(eventTemplateId, eventTemplateVersionId, eventTypeId, eventTypeVersionId)
}
