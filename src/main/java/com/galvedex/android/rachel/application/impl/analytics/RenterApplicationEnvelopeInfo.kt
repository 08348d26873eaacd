package com.galvedex.android.rachel.application.impl.analytics

import com.galvedex.android.zganalytics.schema.v2.Envelope

/**
 * Envelope blocks of the rental application events that the shared EnvelopeInfo does not hold.
 * An entry whose ids are not known sends the envelope with them left out.
 */
enum class RenterApplicationEnvelopeInfo(
    private val eventTemplateId: String? = null,
    private val eventTemplateVersionId: String? = null,
    private val eventTypeId: String? = null,
    private val eventTypeVersionId: String? = null
) {
    ONBOARDING_APPLY_NOW_SHOWN,
    ONBOARDING_PARTICIPATING_PROPERTIES_CLICKED,
    RENTAL_APPLICATION_CLICK_TRIGGER,
    RENTAL_APPLICATION_PAGE_VIEW,
    RENTAL_APPLICATION_SHARE_APPLICATION_NEXT_CLICKED,
    RENTAL_APPLICATION_SHARE_APPLICATION_SHARE_CLICKED,
    RENTAL_APPLICATION_SHARE_APPLICATION_UPSELL_CLICKED,
    RENTAL_APPLICATION_SHARE_APPLICATION_UPSELL_SHOWN,
    RENTAL_APPLICATION_VERIFY_APPLICATION_UPSELL_SHOWN,
    RENTAL_APPLICATION_VERIFY_INCOME_UPSELL_CLICKED,
    RENTAL_APPLICATION_VIEW_VERIFIED_INCOME_REPORT_CLICKED,
    RENTAL_APPLICATION_VIEW_VERIFIED_INCOME_REPORT_SHOWN;

    val block: Envelope
        get() = Envelope.Builder()
            .eventTemplateId(eventTemplateId)
            .eventTemplateVersionId(eventTemplateVersionId)
            .eventTypeId(eventTypeId)
            .eventTypeVersionId(eventTypeVersionId)
            .build()
}
