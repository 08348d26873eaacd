/*
 * Provides the for-sale listing-type tabs as the app-scoped ListingTypeTabsProvider. Content
 * renders ListingTypeTabs and passes the current tab value, the isTabResult flag and the selection
 * callback through unchanged.
 */
package com.galvedex.android.home.search.filter.forsale

import androidx.compose.runtime.Composable
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.home.search.filter.common.tabs.ListingTypeTabValue
import com.galvedex.android.home.search.filter.forsale.ui.tabs.ListingTypeTabs
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class ListingTypeTabsProviderImpl @Inject constructor() : ListingTypeTabsProvider {

    @Composable
    override fun Content(
        tabValue: ListingTypeTabValue,
        isTabResult: Boolean,
        onTabSelected: (ListingTypeTabValue) -> Unit
    ) {
        ListingTypeTabs(
            initialValue = tabValue,
            isLight = isTabResult,
            onValueChanged = onTabSelected
        )
    }
}
