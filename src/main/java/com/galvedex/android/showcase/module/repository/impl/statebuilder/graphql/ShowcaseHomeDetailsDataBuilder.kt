/*
 * Assembles HomeDetailsData from one property query result by sending each fragment to its own
 * injected builder (metrics, facts, insights, rich media) and copying the plain at-a-glance values
 * across directly. A null property gives a null result, so callers must handle the missing case.
 */
package com.galvedex.android.showcase.module.repository.impl.statebuilder.graphql

import com.galvedex.android.showcase.zggraph.ShowcaseHDPQuery
import com.galvedex.android.webservices.hdp.core.HomeDetailsData
import javax.inject.Inject

class ShowcaseHomeDetailsDataBuilder @Inject constructor(
    private val defaultResoFactsBuilder: ResoFactsBuilder,
    private val defaultHomeMetricsBuilder: HomeMetricsBuilder,
    private val defaultHomeInsightsBuilder: HomeInsightsBuilder,
    private val imxDataBuilder: ImxDataBuilder
) {

    fun convertToHomeDetailsData(property: ShowcaseHDPQuery.Property?, zpid: Int?): HomeDetailsData? {
        return property?.let {
            // Price per square foot is read straight from the for-sale facts, not from the
            // converted homeResoFacts. The virtual tour URL is the first tour's viewer URL, or
            // null if there are none. zpid is used only to decide whether imxData is built, and
            // its value is never read.
            HomeDetailsData(
                description = property.hdpDescriptionModuleFragment.description,
                homeMetrics = defaultHomeMetricsBuilder.convertHomeMetrics(property.homeMetricsModuleFragment),
                homeResoFacts = defaultResoFactsBuilder.convertHomeResoFacts(property.hdpAtAGlanceFragment.forSaleResoFacts),
                homeInsights = defaultHomeInsightsBuilder.convertHomeInsights(property.homeInsightModuleFragment),
                zestimate = property.hdpAtAGlanceFragment.zestimate,
                lotAreaValue = property.hdpAtAGlanceFragment.lotAreaValue,
                lotAreaUnits = property.hdpAtAGlanceFragment.lotAreaUnits,
                monthlyHoaFee = property.hdpAtAGlanceFragment.monthlyHoaFee,
                pricePerSquareFoot = property.hdpAtAGlanceFragment.forSaleResoFacts.resoFacts?.pricePerSquareFoot,
                virtualTourURL = property.richMediaFragment.richMedia?.virtualTour?.firstOrNull()?.viewerUrl,
                imxData = if (zpid != null) imxDataBuilder.convertRichMediaFragment(property.richMediaFragment) else null
            )
        }
    }
}
