package com.galvedex.android.home.search.filter.forsale

import androidx.compose.runtime.Composable
import com.galvedex.android.home.search.filter.common.tabs.ListingTypeTabValue

/**
 * Renders the listing-type tabs (for sale, for rent, sold) for the filter screen and the search
 * autocomplete menu; the selected tab goes back through onTabSelected.
 */
interface ListingTypeTabsProvider {
    @Composable
    fun Content(
        tabValue: ListingTypeTabValue,
        isTabResult: Boolean,
        onTabSelected: (ListingTypeTabValue) -> Unit
    )
}
