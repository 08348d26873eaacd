/*
 * Records debug analytics events by passing Clickstream objects and raw JSON payloads to an
 * AnalyticsEventsRepository. Every other tracker call (generic events, page views, custom
 * variables, referrers, init checks, activity start/stop) is accepted and discarded. Only the two
 * forwarding trackEvent overloads touch the repository, and no call order is required.
 */
package com.galvedex.android.analytics.log.impl.database

import android.app.Activity
import android.content.Intent
import android.util.Pair
import com.google.gson.JsonObject
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.analytics.log.DebugAnalyticsEventsTracker
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.zganalytics.schema.v2.Clickstream
import javax.inject.Inject

/**
 * Anvil contributes this class as the DebugAnalyticsEventsTracker binding in AppScope.
 */
@ContributesBinding(AppScope::class, boundType = DebugAnalyticsEventsTracker::class)
class DebugAnalyticsEventsTrackerImpl @Inject constructor(
    private val analyticsEventsRepository: AnalyticsEventsRepository,
) : DebugAnalyticsEventsTracker() {
    /**
     * The event is passed on unchanged, with no filtering here.
     */
    override fun trackEvent(newLane: Clickstream) {
        analyticsEventsRepository.trackClickstream(newLane)
    }

    override fun trackEvent(payload: JsonObject) {
        analyticsEventsRepository.trackJsonObject(payload)
    }

    /**
     * Category/action/label events never reach the repository.
     */
    override fun trackEvent(
        category: String?,
        action: String?,
        label: String?,
        value: Long,
        customVariableMap: Map<*, String>?,
    ) {
        // no-op
    }

    override fun trackPageView(pageName: String, customVariableMap: Map<*, String>?) {
        // no-op
    }

    override fun setTrackerCustomVariable(slot: Int, value: String?) {
        // no-op
    }

    override fun setReferrer(referrerUrlToRawUrl: Pair<String, String>) {
        // no-op
    }

    override fun setReferrer(intent: Intent?) {
        // no-op
    }

    override fun verifyTrackerInit(appName: String?, appId: String?, installerId: String?, hostName: String?) {
        // no-op
    }

    /**
     * Activity lifecycle callbacks keep no state here.
     */
    override fun startedActivity(activity: Activity) {
        // no-op
    }

    override fun stoppedActivity(activity: Activity) {
        // no-op
    }
}
