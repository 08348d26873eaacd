/*
 * Tab-switch events for the for-sale filters, each of them a HomesFilterUpdate. One picks a
 * listing type tab; the other two each carry a boolean saying which of two tabs was chosen.
 */
package com.galvedex.android.home.search.filter.forsale.event

import com.galvedex.android.home.search.filter.common.event.HomesFilterUpdate
import com.galvedex.android.home.search.filter.common.tabs.ListingTypeTabValue

/**
 * Tab selections on the for-sale filter screen.
 */
interface HomesFilterTabUpdate : HomesFilterUpdate {
    data class ListingTypeTab(val tabValue: ListingTypeTabValue) : HomesFilterTabUpdate
    data class MlsTab(val isMls: Boolean) : HomesFilterTabUpdate
    data class MonthlyCostTab(val isMonthlyCostTab: Boolean) : HomesFilterTabUpdate
}
