/*
 * Adapts the generic impressionTracker modifier to Illuminate models: the model id, or a random
 * UUID when the model is null, is the key, and impressions go to state.onImpression.
 */
package com.galvedex.android.illuminate.analytics

import androidx.compose.ui.Modifier
import com.galvedex.android.illuminate.impression.impressionTracker
import com.galvedex.android.illuminate.impression.state.ImpressionState

fun Modifier.impressionTracker(
    analyticsModel: ZgIlluminateAnalyticsModel?,
    state: ImpressionState<ZgIlluminateAnalyticsModel, ZgIlluminateAnalyticsModel>
): Modifier = this.impressionTracker(
    key = analyticsModel.getKey(),
    state = state,
    onImpression = {
        analyticsModel?.let { state.onImpression(it) }
    }
)
