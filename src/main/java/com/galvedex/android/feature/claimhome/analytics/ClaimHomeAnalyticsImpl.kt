/*
 * Sends each Clickstream event to every registered BaseAnalyticsTracker as a Gson JSON object,
 * using one Gson instance built at construction.
 */
package com.galvedex.android.feature.claimhome.analytics

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.Strictness
import com.galvedex.android.analytics.BaseAnalyticsTracker
import com.galvedex.android.zganalytics.schema.v2.Clickstream
import java.util.concurrent.CopyOnWriteArraySet

@StabilityInferred(parameters = 0)
class ClaimHomeAnalyticsImpl(private val baseAnalyticsTrackers: CopyOnWriteArraySet<BaseAnalyticsTracker>) :
    ClaimHomeAnalytics {
    override fun trackEvent(newLane: Clickstream) {
        // Loops over an array copy of the set, so trackers added or removed meanwhile don't affect
        // this event. An empty set sends nothing.
        for (tracker in getCopyOfTrackers()) {
            // Serializes again for each tracker, so each one gets its own JsonObject.
            tracker.trackEvent(gson.toJsonTree(newLane).asJsonObject)
        }
    }

    private val gson: Gson

    init {
        gson = GsonBuilder()
            .enableComplexMapKeySerialization()
            .setStrictness(Strictness.LENIENT)
            .create()
    }

    private fun getCopyOfTrackers(): Array<BaseAnalyticsTracker> {
        val baseAnalyticsTrackersCopy = baseAnalyticsTrackers.toTypedArray()
        return baseAnalyticsTrackersCopy
    }
}
