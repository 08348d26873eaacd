package com.galvedex.android.bdp.insights.data.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.bdp.data.zggraph.fragment.BdpAvailabilityInsightsFragment
import com.galvedex.android.bdp.insights.data.BdpAvailabilityInsightsDomainBuilder
import com.galvedex.android.bdp.insights.domain.AvailabilityInsightsDomain
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class BdpAvailabilityInsightsDomainBuilderImpl @Inject constructor() : BdpAvailabilityInsightsDomainBuilder {
    /**
     * Copies the insight's title and description as given; without an insight both are null, and
     * the state builder shows nothing for it.
     */
    override fun convertToDomain(data: BdpAvailabilityInsightsFragment): AvailabilityInsightsDomain =
        AvailabilityInsightsDomain(
            description = data.availabilityInsights?.description,
            title = data.availabilityInsights?.title,
        )
}
