/*
 * Provides the app-scoped converter from a description hub fragment to the phrases of one home
 * insight. The feature flag manager's treatment-id match decides which insight that is.
 */
package com.galvedex.android.hdp.homeinsights.data.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.descriptionhub.zggraph.fragment.HdpDescriptionHubFragment
import com.galvedex.android.hdp.homeinsights.data.HomeInsightsDomainBuilder
import com.galvedex.android.hdp.homeinsights.data.HomeInsightsFeatureFlagManager
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class HomeInsightsDomainBuilderImpl @Inject constructor(
    private val homeInsightsFeatureFlagManager: HomeInsightsFeatureFlagManager,
) : HomeInsightsDomainBuilder {

    override suspend fun convertToDomain(data: HdpDescriptionHubFragment): List<String>? {
        // Only the phrases of the first insight whose treatment id matches are returned.
        val insightsTreatment = data.homeInsights?.flatMap { it?.insights ?: emptyList() }
            ?.firstOrNull { homeInsightsFeatureFlagManager.matchesTreatmentId(it?.treatmentId) }

        // Null when there are no home insights or none matches; null phrases are dropped, so an
        // empty list is possible.
        return insightsTreatment?.phrases?.filterNotNull()
    }
}
