/*
 * Sends an analytics event through SimpleAnalyticsTracker. When the model's contextual data is
 * AgentFinderContextualData, an AgentFinderInfo block built from it is attached, and then the
 * caller's block runs on the same Clickstream builder.
 */
package com.galvedex.android.agentdirectory.analytics.agentfinder

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.illuminate.analytics.SimpleAnalyticsTracker
import com.galvedex.android.illuminate.analytics.ZgIlluminateAnalyticsModel
import com.galvedex.android.zganalytics.schema.v2.AgentFinderInfo
import com.galvedex.android.zganalytics.schema.v2.Clickstream
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class AgentFinderAnalyticsTrackerImpl @Inject constructor(
    private val analyticsTracker: SimpleAnalyticsTracker,
) : AgentFinderAnalyticsTracker {
    
    override fun track(
        analytics: ZgIlluminateAnalyticsModel,
        contextualBlock: (Clickstream.Builder) -> Unit,
    ) {
        // This is a safe cast, so any other contextual data type yields null and no agent-finder
        // info is attached.
        val contextualData = analytics.contextualData as? AgentFinderContextualData
        
        analyticsTracker.track(analytics) {
            contextualData?.let { data ->
                agentFinderInfo(
                    AgentFinderInfo.Builder()
                        .apply {
                            // Only non-null fields are set, so a null field leaves that builder
                            // field unset.
                            data.locationSearchText?.let { locationSearchTxt(it) }
                            data.nameSearchText?.let { nameSearchTxt(it) }
                            data.clickedZuid?.let { clickedZuid(it) }
                            data.cardType?.let { cardType(it.value) }
                            data.cardPosition?.let { cardPosition(it.toInt()) }
                        }
                        .build(),
                )
            }
            // This runs after agentFinderInfo is set, so the caller's block can add to it or
            // replace it.
            contextualBlock(this)
        }
    }
}
