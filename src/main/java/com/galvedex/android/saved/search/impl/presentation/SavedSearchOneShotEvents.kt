package com.galvedex.android.saved.search.impl.presentation

import com.galvedex.android.saved.search.presentation.SaveNewSearchEvent

/**
 * One-time commands the save-search view model sends to its sheet.
 */
internal sealed interface SavedSearchOneShotEvents {
    /** Save the search as [saveEvent] describes. */
    data class SaveSearch(val saveEvent: SaveNewSearchEvent.SubmitSaveNewSearchEvent) : SavedSearchOneShotEvents

    /** The user closed the sheet. */
    data object Close : SavedSearchOneShotEvents

    /** The sheet was dismissed (swiped away or tapped outside). */
    data object Dismiss : SavedSearchOneShotEvents
}
