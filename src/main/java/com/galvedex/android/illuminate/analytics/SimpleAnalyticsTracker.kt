/*
 * Declares a tracker that takes an Illuminate analytics model together with an optional block,
 * which callers can use to set extra fields on a Clickstream.Builder.
 */
package com.galvedex.android.illuminate.analytics

import com.galvedex.android.zganalytics.schema.v2.Clickstream

/**
 * This is a lambda run with a receiver of type B, and the default {} used by track adds nothing.
 */
typealias EventContextBuilder<B> = B.() -> Unit

/**
 * Interface for tracking analytic events.
 */
interface SimpleAnalyticsTracker {
    /**
     * Tracks an event represented by the provided analytics model.
     *
     * @param analytics Metadata associated with the analytics event.
     * @param contextualBlock Block applied to the Clickstream builder to add contextual data.
     */
    fun track(analytics: ZgIlluminateAnalyticsModel, contextualBlock: EventContextBuilder<Clickstream.Builder> = {})
}
