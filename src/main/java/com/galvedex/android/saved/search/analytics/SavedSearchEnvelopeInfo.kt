package com.galvedex.android.saved.search.analytics

import com.galvedex.android.zganalytics.schema.v2.Envelope

/**
 * Envelope blocks of the saved search clickstream events. An entry whose ids are not known sends
 * the envelope with them left out.
 */
enum class SavedSearchEnvelopeInfo(
    private val eventTemplateId: String? = null,
    private val eventTemplateVersionId: String? = null,
    private val eventTypeId: String? = null,
    private val eventTypeVersionId: String? = null,
) {
    VIEW_CREATE_SAVED_SEARCH,
    SAVE_SEARCH_SUBMIT,
    CREATE_SAVED_SEARCH,
    EDIT_SAVED_SEARCH_BOTTOM_SHEET,
    EDIT_SAVED_SEARCH_FILTERS,
    BOTTOM_SHEET_OPENED,
    BOTTOM_SHEET_EDIT_ACTION,
    BOTTOM_SHEET_DELETE_ACTION,
    TOGGLE_NOTIFICATION_SETTING,
    OS_SELECT_NOTIFICATION_ACTION;

    val block: Envelope
        get() = Envelope.Builder()
            .eventTemplateId(eventTemplateId)
            .eventTemplateVersionId(eventTemplateVersionId)
            .eventTypeId(eventTypeId)
            .eventTypeVersionId(eventTypeVersionId)
            .build()
}
