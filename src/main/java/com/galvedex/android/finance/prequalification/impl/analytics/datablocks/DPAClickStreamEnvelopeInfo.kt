/*
 * Holds, for each dashboard clickstream event, the four ids of its envelope block, and turns them
 * into the analytics schema's Envelope on request.
 */
package com.galvedex.android.finance.prequalification.impl.analytics.datablocks

import com.galvedex.android.zganalytics.schema.v2.Envelope

/**
 * Envelope blocks of the pre-approval dashboard clickstream events.
 */
enum class DPAClickStreamEnvelopeInfo(
    val eventTemplateId: String = "",
    val eventTemplateVersionId: String = "",
    val eventTypeId: String = "",
    val eventTypeVersionId: String = "",
) {
    /**
     * No constant passes arguments, so each one carries the constructor defaults for all four ids.
     */
    CLICK_GENERIC_ZHL_NUMBER,
    CLICK_LO_EMAIL,
    CLICK_SPECIFIC_LO_CONTACT_DETAIL,
    CLICK_VIEW_CONTACT_INFO,
    PRE_APPROVAL_DASHBOARD_FAQ_CLICKED,
    PRE_APPROVAL_DASHBOARD_SECTION_ENTERED,
    PRE_APPROVAL_DASHBOARD_VIEWED,
    PRE_APPROVAL_VIEW_L1,
    VIEW_CONTACT_PAGE,
    ;

    fun toEnvelope(): Envelope = Envelope.Builder()
        .eventTemplateId(eventTemplateId)
        .eventTemplateVersionId(eventTemplateVersionId)
        .eventTypeId(eventTypeId)
        .eventTypeVersionId(eventTypeVersionId)
        .build()
}
