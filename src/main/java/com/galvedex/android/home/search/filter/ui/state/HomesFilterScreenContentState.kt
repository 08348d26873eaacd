/*
 * Holds the homes filter screen content as one immutable value; every field has a default, so a
 * bare constructor gives a for-sale, unsaved search with zero results, and changes are made by
 * copy.
 */
package com.galvedex.android.home.search.filter.ui.state

import com.galvedex.android.dialogs.saved.search.state.DeleteSearchDialogState
import com.galvedex.android.home.search.filter.common.state.HomeFiltersState
import com.galvedex.android.home.search.filter.common.tabs.ListingTypeTabValue

/**
 * forceCommitChange is private but still part of equals, so toggling it alone makes otherwise
 * identical states unequal.
 */
data class HomesFilterScreenContentState(
    val isRentalsApp: Boolean = false,
    val isCurrentSearchSaved: Boolean = false,
    val isForSavedSearch: Boolean = false,
    val isSavingSearch: Boolean = false,
    val listingTypeTab: ListingTypeTabValue = ListingTypeTabValue.FOR_SALE,
    val homeFilters: HomeFiltersState = object : HomeFiltersState {},
    val resultCount: Int = 0,
    val ungroupedResultCount: Int? = null,
    val savedSearchName: String? = null,
    private val forceCommitChange: Boolean = false,
    val isPushInSavedSearchFeatureEnabled: Boolean = false,
    val isEmailNotificationsEnabled: Boolean = false,
    val isPushNotificationsEnabled: Boolean = false,
    val scrollToSavedSearchName: Boolean = false,
    val deleteSearchDialogState: DeleteSearchDialogState? = null,
)
