/*
 * Holds one saved search for the updates tab, with defaults that start it empty, unloaded,
 * unscrolled and untracked.
 */
package com.galvedex.android.updatestab

import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.propertycard.PropertyCardDomain
import com.galvedex.android.totalmonthlyprice.common.experiment.TotalMonthlyPriceFeature

/**
 * notificationCount defaults to the filter's newResultCount when the object is built, so copy()
 * with a new filter keeps the old count unless the count is passed too.
 */
data class SavedSearchDomain(
    val savedSearchId: String,
    val homeSearchFilter: HomeSearchFilter,
    val propertyCards: List<PropertyCardDomain> = emptyList(),
    val notificationCount: Int = homeSearchFilter.newResultCount,
    val isScrolled: Boolean = false,
    val isLoaded: Boolean = false,
    val moduleRank: Int? = null,
    val isTracked: Boolean = false,
    val totalMatchingCount: Int? = null,
    val totalRestrictedZpidCount: Int? = null,
    val totalMonthlyPriceFeature: TotalMonthlyPriceFeature = TotalMonthlyPriceFeature()
)
