/*
 * Ties each tracked saved search action to the matching entries of the envelope, trigger and
 * semantic enums, taking the entry with the same name from each. The envelope side is ready as
 * envelopeInfo.block, but the semantic side still needs a getBlock call, which takes the user's
 * value choices when the event is built.
 */
package com.galvedex.android.saved.search.analytics

/**
 * User actions on a saved search that are tracked, each with its envelope, trigger and semantic
 * blocks.
 */
enum class SavedSearchInteractionEvent(
    val envelopeInfo: SavedSearchEnvelopeInfo,
    val clickStreamTrigger: SavedSearchTriggerInfo,
    val semantic: SavedSearchSemanticInfo,
) {
    /**
     * Entries line up by name only, and the compiler does not check that the three constants
     * match, so each new entry must pick all three by hand.
     */
    BOTTOM_SHEET_OPENED(
        SavedSearchEnvelopeInfo.BOTTOM_SHEET_OPENED,
        SavedSearchTriggerInfo.BOTTOM_SHEET_OPENED,
        SavedSearchSemanticInfo.BOTTOM_SHEET_OPENED
    ),
    BOTTOM_SHEET_EDIT_ACTION(
        SavedSearchEnvelopeInfo.BOTTOM_SHEET_EDIT_ACTION,
        SavedSearchTriggerInfo.BOTTOM_SHEET_EDIT_ACTION,
        SavedSearchSemanticInfo.BOTTOM_SHEET_EDIT_ACTION
    ),
    BOTTOM_SHEET_DELETE_ACTION(
        SavedSearchEnvelopeInfo.BOTTOM_SHEET_DELETE_ACTION,
        SavedSearchTriggerInfo.BOTTOM_SHEET_DELETE_ACTION,
        SavedSearchSemanticInfo.BOTTOM_SHEET_DELETE_ACTION
    ),
    TOGGLE_NOTIFICATION_SETTING(
        SavedSearchEnvelopeInfo.TOGGLE_NOTIFICATION_SETTING,
        SavedSearchTriggerInfo.TOGGLE_NOTIFICATION_SETTING,
        SavedSearchSemanticInfo.TOGGLE_NOTIFICATION_SETTING
    ),
    OS_SELECT_NOTIFICATION_ACTION(
        SavedSearchEnvelopeInfo.OS_SELECT_NOTIFICATION_ACTION,
        SavedSearchTriggerInfo.OS_SELECT_NOTIFICATION_ACTION,
        SavedSearchSemanticInfo.OS_SELECT_NOTIFICATION_ACTION
    ),
}
