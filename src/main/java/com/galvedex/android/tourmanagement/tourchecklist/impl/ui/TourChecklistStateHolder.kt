package com.galvedex.android.tourmanagement.tourchecklist.impl.ui

import com.galvedex.android.illuminate.analytics.ZgIlluminateAnalyticsModel
import com.galvedex.android.illuminate.impression.state.ImpressionState

/**
 * What the checklist screen needs from its view model: the state that tracks the module's
 * impression, and the callback run once the module is drawn.
 */
class TourChecklistStateHolder(
    val impressionState: ImpressionState<ZgIlluminateAnalyticsModel, ZgIlluminateAnalyticsModel>,
    val onRender: () -> Unit,
)
