/*
 * Declares the filter-pill analytics calls: the pill set seen, one pill seen or removed by id, and
 * the pills scrolled, each tagged with the location that triggered it.
 */
package com.galvedex.android.home.search.filter.pills.usecase.analytics

import com.galvedex.android.home.search.filter.pills.analytics.FilterPillsClickstreamTriggerLocations

interface FilterPillsAnalyticsUseCase {
    fun trackFilterPillSetViewed(triggerLocation: FilterPillsClickstreamTriggerLocations)
    fun trackFilterPillViewed(id: String, triggerLocation: FilterPillsClickstreamTriggerLocations)
    fun trackFilterPillRemoved(id: String, triggerLocation: FilterPillsClickstreamTriggerLocations)
    fun trackFilterPillsScrolled(triggerLocation: FilterPillsClickstreamTriggerLocations)
}
