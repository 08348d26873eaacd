/*
 * Provides an ImmediateImpressionState whose parameter and impression types are both
 * ZgIlluminateAnalyticsModel. It defaults to a DefaultVisibilityCalculator and CHECK_INTERVAL, so
 * callers need to supply only the handler and the onImpression callback.
 */
package com.galvedex.android.illuminate.analytics

import com.galvedex.android.illuminate.impression.CHECK_INTERVAL
import com.galvedex.android.illuminate.impression.handling.ImpressionHandler
import com.galvedex.android.illuminate.impression.state.ImmediateImpressionState
import com.galvedex.android.illuminate.impression.visibility.DefaultVisibilityCalculator
import com.galvedex.android.illuminate.impression.visibility.VisibilityCalculator
import kotlin.time.Duration

data class ImmediateIlluminateImpressionState(
    override val handler: ImpressionHandler,
    override val visibilityCalculator: VisibilityCalculator = DefaultVisibilityCalculator(),
    override val checkInterval: Duration = CHECK_INTERVAL,
    override val onImpression: (ZgIlluminateAnalyticsModel) -> Unit,
) : ImmediateImpressionState<ZgIlluminateAnalyticsModel, ZgIlluminateAnalyticsModel> {

    /**
     * Returns false for a null model, so only a non-null model qualifies for tracking.
     */
    override fun shouldTrack(params: ZgIlluminateAnalyticsModel?) = params != null
}
