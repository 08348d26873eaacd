/*
 * Maps a string to a saved-search status by matching a substring.
 */
package com.galvedex.android.saved.search.util

import com.galvedex.android.saved.search.data.model.SavedSearchStatusType

/**
 * Checks run ForSale, then ForRent, then RecentlySold, so the first value found wins and no match
 * gives null.
 */
fun String.toSavedSearchStatusType(): SavedSearchStatusType? = when {
    this.contains(SavedSearchStatusType.ForSale.value) -> SavedSearchStatusType.ForSale
    this.contains(SavedSearchStatusType.ForRent.value) -> SavedSearchStatusType.ForRent
    this.contains(SavedSearchStatusType.RecentlySold.value) -> SavedSearchStatusType.RecentlySold
    else -> null
}
