package com.galvedex.android.saved.search.analytics

import com.galvedex.android.zganalytics.schema.v2.Semantic

/**
 * Semantic blocks of the saved search clickstream events. An entry without a known event name
 * sends the block with the name left out.
 */
enum class SavedSearchSemanticInfo(private val semanticEventNm: String? = null) {
    VIEW_CREATE_SAVE_SEARCH,
    SAVE_SEARCH,
    SAVE_SEARCH_COMMUNICATION_PREFERENCES,
    BOTTOM_SHEET_OPENED,
    BOTTOM_SHEET_EDIT_ACTION,
    BOTTOM_SHEET_DELETE_ACTION,
    TOGGLE_NOTIFICATION_SETTING,
    OS_SELECT_NOTIFICATION_ACTION;

    /**
     * valueChoices are the values the user chose (for example the saved search's category).
     */
    fun getBlock(valueChoices: List<String>? = null): Semantic =
        Semantic.Builder()
            .semanticEventNm(semanticEventNm)
            .topicTagTxt(valueChoices)
            .build()
}
