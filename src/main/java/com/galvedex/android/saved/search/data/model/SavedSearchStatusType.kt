package com.galvedex.android.saved.search.data.model

/**
 * The listing status a saved search covers. [value] is the text a search's filter description
 * holds for that status.
 */
enum class SavedSearchStatusType(val value: String) {
    ForSale("For Sale"),
    ForRent("For Rent"),
    RecentlySold("Recently Sold");

    fun isForSale(): Boolean = this == ForSale
}
