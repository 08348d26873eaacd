package com.galvedex.android.your.rental.analytics

import com.galvedex.android.zganalytics.schema.v2.Envelope

/**
 * Envelope blocks of the Your Rental clickstream events. The event ids are unknown,
 * so the envelope is sent with them left out.
 */
enum class YourRentalEnvelopeInfo(
    private val eventTemplateId: String? = null,
    private val eventTemplateVersionId: String? = null,
    private val eventTypeId: String? = null,
    private val eventTypeVersionId: String? = null,
) {
    RENTAL_YOUR_RENTAL_ENTRY_POINT,
    RENTAL_YOUR_RENTAL_PAGE_VIEW,
    RENTAL_ACCOUNT_MENU_YOUR_RENTAL_PAGE_VIEW;

    val envelope: Envelope
        get() = Envelope.Builder()
            .eventTemplateId(eventTemplateId)
            .eventTemplateVersionId(eventTemplateVersionId)
            .eventTypeId(eventTypeId)
            .eventTypeVersionId(eventTypeVersionId)
            .build()
}
