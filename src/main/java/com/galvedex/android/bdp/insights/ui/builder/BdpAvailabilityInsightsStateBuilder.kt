package com.galvedex.android.bdp.insights.ui.builder

import com.galvedex.android.bdp.insights.ui.BdpAvailabilityInsightsState
import com.galvedex.android.hdp.framework.domain.DomainPartResult

/**
 * Builds the [BdpAvailabilityInsightsState] from the availability insights domain part; null when
 * there is no insight to show.
 */
interface BdpAvailabilityInsightsStateBuilder {
    fun build(domainPartResult: DomainPartResult<*>): BdpAvailabilityInsightsState?
}
