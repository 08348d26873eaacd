package com.galvedex.android.srp.autocomplete.screen.ui.state

import androidx.compose.runtime.Immutable

/**
 * One suggestion row: [title] is shown (bolded where it matches the query) and read out as
 * [contentDescription]; [searchId] is what a click searches for (a saved search's subscription
 * id, a school id or the query); [updateCount] shows a count of new results instead of the
 * delete button that [isRemovable] rows get.
 */
@Immutable
data class SrpAutocompleteSuggestionState(
    val type: SrpAutocompleteSuggestionType,
    val title: String,
    val subtitle: String? = null,
    val searchId: String = "",
    val updateCount: Int? = null,
    val contentDescription: String = title,
    val isRemovable: Boolean = false,
)
