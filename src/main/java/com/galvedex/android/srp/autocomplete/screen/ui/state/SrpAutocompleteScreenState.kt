/*
 * Immutable screen state holding categories, an optional listing-type tab and a sizing flag; every
 * field has a default, so an empty instance is valid.
 */
package com.galvedex.android.srp.autocomplete.screen.ui.state

import androidx.compose.runtime.Immutable

import com.galvedex.android.home.search.filter.common.tabs.ListingTypeTabValue

@Immutable
data class SrpAutocompleteScreenState(
    val categories: List<SrpAutocompleteCategoryState> = emptyList(),
    val listingTypeTab: ListingTypeTabValue? = null,
    val useLegacyMenuItemSizes: Boolean = false
)
