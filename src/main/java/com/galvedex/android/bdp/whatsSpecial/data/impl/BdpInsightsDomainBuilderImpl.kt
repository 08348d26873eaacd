/*
 * Turns a nullable building insight fragment into a HomeInsightsDomain by picking the first
 * insight whose treatment id the feature flag manager accepts and keeping only that insight's
 * non-null phrases.
 */
package com.galvedex.android.bdp.whatsSpecial.data.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.bdp.data.zggraph.fragment.BuildingInsightModuleFragment
import com.galvedex.android.bdp.whatsSpecial.data.BdpInsightsDomainBuilder
import com.galvedex.android.hdp.homeinsights.data.HomeInsightsFeatureFlagManager
import com.galvedex.android.hdp.homeinsights.domain.HomeInsightsDomain
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class BdpInsightsDomainBuilderImpl @Inject constructor(
    private val homeInsightsFeatureFlagManager: HomeInsightsFeatureFlagManager
): BdpInsightsDomainBuilder {
    override suspend fun convertToDomain(data: BuildingInsightModuleFragment?): HomeInsightsDomain {

        // A null anywhere along the chain, or no matching insight, gives null phrases, while a
        // match whose phrases are all null gives an empty list.
        return HomeInsightsDomain(
            phrases = data?.homeInsights?.insights?.find { homeInsightsFeatureFlagManager.matchesTreatmentId(it?.treatmentId) }?.phrases?.mapNotNull { it }
        )
    }
}
