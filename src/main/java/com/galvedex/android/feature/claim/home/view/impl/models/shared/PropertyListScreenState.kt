package com.galvedex.android.feature.claim.home.view.impl.models.shared

/**
 * What the your-homes screen shows: its toolbar, the list of homes, the message shown when the list is empty and
 * whether a search is still loading.
 */
data class PropertyListScreenState(
    val toolbarState: ClaimHomeToolbarState,
    val propertyListState: PropertyListState,
    val noHomesMessage: String?,
    val isLoading: Boolean = false,
)

/**
 * The your-homes toolbar: its title and, on the search screens, the text of the search field (null: no field).
 */
data class ClaimHomeToolbarState(
    val title: String,
    val searchText: String? = null,
)
