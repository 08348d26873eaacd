/*
 * Turns each next-steps click constant into an analytics Envelope by copying its four constructor
 * ids into the schema builder; toEnvelope builds a new Envelope on every call.
 */
package com.galvedex.android.finance.impl.analytics

import com.galvedex.android.zganalytics.schema.v2.Envelope

/**
 * Envelope blocks of the home loans next-steps clicks.
 */
enum class HomeLoansEnvelopeAnalytics(
    val eventTemplateId: String = "",
    val eventTemplateVersionId: String = "",
    val eventTypeId: String = "",
    val eventTypeVersionId: String = "",
) {
    /**
     * Takes every id from the parameter defaults.
     */
    CLICK_NEXT_STEPS_PRIMARY_CTA,
    CLICK_NEXT_STEPS_SECONDARY_CTA,
    ;

    fun toEnvelope(): Envelope = Envelope.Builder()
        .eventTemplateId(eventTemplateId)
        .eventTemplateVersionId(eventTemplateVersionId)
        .eventTypeId(eventTypeId)
        .eventTypeVersionId(eventTypeVersionId)
        .build()
}
