/*
 * Builds a HomeInsightsDomain for the rentals page from a home-insights fragment, keeping only the
 * phrases of the insight whose treatment id the feature flag manager accepts.
 */
package com.galvedex.android.rentalhdp.whatsspecial.data.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.homeinsights.data.HomeInsightsFeatureFlagManager
import com.galvedex.android.hdp.homeinsights.domain.HomeInsightsDomain
import com.galvedex.android.rentalhdp.whatsspecial.data.RentalsHomeInsightsDomainBuilder
import com.galvedex.android.webservices.queries.zggraph.fragment.HomeInsightModuleFragment
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class RentalsHomeInsightsDomainBuilderImpl @Inject constructor(
    private val homeInsightsFeatureFlagManager: HomeInsightsFeatureFlagManager
) : RentalsHomeInsightsDomainBuilder {
    override suspend fun convertToDomain(data: HomeInsightModuleFragment?): HomeInsightsDomain {
        // Only the first homeInsights entry is searched, and the first insight that matches wins;
        // null data, no match or missing phrases give null phrases, and null entries are dropped
        // from the list.
        val phrases = data?.homeInsights?.firstOrNull()
            ?.insights?.firstOrNull { insight ->
                homeInsightsFeatureFlagManager.matchesTreatmentId(insight?.treatmentId)
            }?.phrases?.filterNotNull()
        return HomeInsightsDomain(phrases)
    }
}
