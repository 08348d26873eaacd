package com.galvedex.android.bdp.insights.data

import com.galvedex.android.bdp.data.zggraph.fragment.BdpAvailabilityInsightsFragment
import com.galvedex.android.bdp.insights.domain.AvailabilityInsightsDomain

/**
 * Builds the building's availability insight from its below-the-fold fragment.
 */
interface BdpAvailabilityInsightsDomainBuilder {
    fun convertToDomain(data: BdpAvailabilityInsightsFragment): AvailabilityInsightsDomain
}
