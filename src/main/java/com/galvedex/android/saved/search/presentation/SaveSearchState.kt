package com.galvedex.android.saved.search.presentation

/**
 * What the save-search sheet shows and edits: the search's name, its two notification toggles and
 * the summary of its filter.
 */
data class SaveSearchState(
    val savedSearchName: String,
    val emailNotificationEnabled: Boolean,
    val pushNotificationEnabled: Boolean,
    val filterDescription: String
)
