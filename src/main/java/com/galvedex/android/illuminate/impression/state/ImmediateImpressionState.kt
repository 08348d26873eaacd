/*
 * Sets the percentage threshold to zero and takes the duration threshold from the shared
 * VISIBILITY_DURATION_THRESHOLD.
 */
package com.galvedex.android.illuminate.impression.state

import com.galvedex.android.illuminate.impression.VISIBILITY_DURATION_THRESHOLD
import kotlin.time.Duration

interface ImmediateImpressionState<AnalyticsType, TrackerParams> : ImpressionState<AnalyticsType, TrackerParams> {
    override val visibilityDurationThreshold: Duration
        get() = VISIBILITY_DURATION_THRESHOLD

    override val visibilityPercentageThreshold: Float
        get() = 0f
}
