/*
 * Everything the impression tracker needs for one kind of tracked element: how results are handled,
 * when an element counts as seen, how often to check, what to do on an impression and which
 * parameters are tracked at all.
 */
package com.galvedex.android.illuminate.impression.state

import com.galvedex.android.illuminate.impression.handling.ImpressionHandler
import com.galvedex.android.illuminate.impression.visibility.VisibilityCalculator
import kotlin.time.Duration

interface ImpressionState<AnalyticsType, TrackerParams> {
    val handler: ImpressionHandler
    val visibilityPercentageThreshold: Float
    val visibilityDurationThreshold: Duration
    val visibilityCalculator: VisibilityCalculator
    val checkInterval: Duration
    val onImpression: (AnalyticsType) -> Unit

    fun shouldTrack(params: TrackerParams?): Boolean
}
