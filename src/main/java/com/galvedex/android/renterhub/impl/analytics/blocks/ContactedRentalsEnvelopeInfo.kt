/*
 * Gives each contacted-rentals clickstream event its Envelope block. Every entry is declared
 * without arguments, so all four ids are null on every entry and each built envelope carries none
 * of them. Filling in an id means passing it in that entry's constructor call.
 */
package com.galvedex.android.renterhub.impl.analytics.blocks

import com.galvedex.android.zganalytics.schema.v2.Envelope

/**
 * Envelope blocks of the contacted-rentals clickstream events. An entry whose ids are not known
 * sends the envelope with them left out.
 */
enum class ContactedRentalsEnvelopeInfo(
    private val eventTemplateId: String? = null,
    private val eventTemplateVersionId: String? = null,
    private val eventTypeId: String? = null,
    private val eventTypeVersionId: String? = null,
) {
    RENTAL_RENTER_HUB_APPLY_NOW_FORM,
    RENTAL_RENTER_HUB_ARCHIVE_CONVERSATION,
    RENTAL_RENTER_HUB_BROWSE_RENTALS,
    RENTAL_RENTER_HUB_CONTACTED_RENTALS_FORM_INTERACTION,
    RENTAL_RENTER_HUB_CONTINUE_SEARCH,
    RENTAL_RENTER_HUB_EDIT_APPLICATIONS,
    RENTAL_RENTER_HUB_EMPTY_SCREEN_VIEW,
    RENTAL_RENTER_HUB_FULL_LISTING,
    RENTAL_RENTER_HUB_OFF_MARKET_LISTING,
    RENTAL_RENTER_HUB_RENTER_PROFILE,
    RENTAL_RENTER_HUB_SCREEN_VIEW,
    RENTAL_RENTER_HUB_SEE_MESSAGES,
    RENTAL_RENTER_HUB_VIEW_APPLICATION,
    RENTAL_RENTER_HUB_WITHDRAW_APPLICATION;

    /**
     * A getter, not a stored value, so each read builds a new Envelope from the entry's ids.
     */
    val block: Envelope
        get() = Envelope.Builder()
            .eventTemplateId(eventTemplateId)
            .eventTemplateVersionId(eventTemplateVersionId)
            .eventTypeId(eventTypeId)
            .eventTypeVersionId(eventTypeVersionId)
            .build()
}
