/*
 * Reports an exception thrown while updating a saved search to the listener as a failure.
 */
package com.galvedex.android.saved.search.impl.manager

import com.galvedex.android.data.SavedSearchList
import com.galvedex.android.ui.base.managers.savesearch.SaveSearchManagerInterface

internal inline fun reportEditSavedSearchFailure(
    listener: SaveSearchManagerInterface.SavedSearchListener,
    e: Throwable,
) {
    // Any throwable becomes SERVER_ERROR with an empty list; a null message is sent as empty text.
    listener.onSaveSearchFailure(
        SaveSearchManagerInterface.SavedSearchCommand.UPDATE,
        SaveSearchManagerInterface.SavedSearchErrorCode.SERVER_ERROR,
        e.message ?: "",
        SavedSearchList()
    )
}
