/*
 * Reduces a home-insights module fragment to a single Insights value, or null.
 */
package com.galvedex.android.showcase.module.repository.impl.statebuilder.graphql

import com.galvedex.android.data.Insights
import com.galvedex.android.webservices.queries.zggraph.fragment.HomeInsightModuleFragment
import javax.inject.Inject

class HomeInsightsBuilder @Inject constructor() {

    fun convertHomeInsights(
        insight: HomeInsightModuleFragment?
    ): Insights? {
        // Only the first insight of the first group is used. A null fragment, or a null or empty
        // list, returns null.
        val firstInsight = insight?.let { insights ->
            insights.homeInsights?.firstOrNull()?.insights?.firstOrNull()

        } ?: return null

        // Null phrases are dropped, and a null phrase list stays null.
        return Insights(phrases = firstInsight.phrases?.filterNotNull(),
            modelId = firstInsight.modelId,
            treatmentId = firstInsight.treatmentId)
    }
}
