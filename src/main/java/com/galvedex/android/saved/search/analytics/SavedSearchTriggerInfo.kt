package com.galvedex.android.saved.search.analytics

import com.galvedex.android.zganalytics.schema.v2.ClickstreamTrigger

/**
 * Trigger blocks of the saved search clickstream events. Fields that are not known for an entry
 * are left out of the block.
 */
enum class SavedSearchTriggerInfo(
    private val triggerTypeNm: String? = null,
    private val triggerLocationNm: String? = null,
    private val triggerSourceNm: String? = null,
    private val triggerObjectNm: String? = null,
) {
    VIEW_CREATE_SAVED_SEARCH,
    SAVE_SEARCH_SUBMIT,
    BOTTOM_SHEET_OPENED,
    BOTTOM_SHEET_EDIT_ACTION,
    BOTTOM_SHEET_DELETE_ACTION,
    TOGGLE_NOTIFICATION_SETTING,
    OS_SELECT_NOTIFICATION_ACTION;

    /**
     * A fresh block on every read, so callers may set its trigger source.
     */
    val block: ClickstreamTrigger
        get() = ClickstreamTrigger.Builder()
            .triggerTypeNm(triggerTypeNm)
            .triggerLocationNm(triggerLocationNm)
            .triggerSourceNm(triggerSourceNm)
            .triggerObjectNm(triggerObjectNm)
            .build()
}
