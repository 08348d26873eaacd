package com.galvedex.android.miso.questionnaire.analytics.impl

import com.galvedex.android.zganalytics.schema.v2.Envelope

/**
 * The questionnaire's clickstream event types: a page view and an interaction. The event type
 * version id comes from the page the event is sent for.
 */
enum class QuestionnaireEnvelopeInfo(
    private val eventTemplateId: String? = null,
    private val eventTemplateVersionId: String? = null,
    private val eventTypeId: String? = null,
) {
    PAGE_VIEW,
    QX_INTERACTION;

    fun getBlock(eventTypeVersionId: String?): Envelope = Envelope.Builder()
        .eventTemplateId(eventTemplateId)
        .eventTemplateVersionId(eventTemplateVersionId)
        .eventTypeId(eventTypeId)
        .eventTypeVersionId(eventTypeVersionId)
        .build()
}
