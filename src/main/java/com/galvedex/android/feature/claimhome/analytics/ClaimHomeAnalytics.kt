/*
 * Declares the single entry point for sending a Clickstream event to analytics.
 */
package com.galvedex.android.feature.claimhome.analytics

import com.galvedex.android.zganalytics.schema.v2.Clickstream

/**
 * Interface for making tracking calls that conform to the Claim Home v2 schema(s).
 **/
interface ClaimHomeAnalytics {
    fun trackEvent(newLane: Clickstream)
}
