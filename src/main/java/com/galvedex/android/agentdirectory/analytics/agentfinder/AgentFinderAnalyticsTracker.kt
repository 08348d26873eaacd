/*
 * Declares one tracking entry point that takes an analytics model plus an optional Clickstream
 * builder block.
 */
package com.galvedex.android.agentdirectory.analytics.agentfinder

import com.galvedex.android.illuminate.analytics.ZgIlluminateAnalyticsModel
import com.galvedex.android.zganalytics.schema.v2.Clickstream

/**
 * Agent Finder Analytics Tracker Interface
 *
 * Base analytics tracking contract for Agent Finder.
 */
interface AgentFinderAnalyticsTracker {
    /**
     * The block defaults to a no-op, so callers may omit it.
     */
    fun track(
        analytics: ZgIlluminateAnalyticsModel,
        contextualBlock: Clickstream.Builder.() -> Unit = {},
    )
}
