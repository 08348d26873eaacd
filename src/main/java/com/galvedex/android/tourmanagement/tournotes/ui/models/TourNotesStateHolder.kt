package com.galvedex.android.tourmanagement.tournotes.ui.models

import com.galvedex.android.illuminate.analytics.ZgIlluminateAnalyticsModel
import com.galvedex.android.illuminate.eventhandler.ZgIlluminateEventState
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubNavAction
import com.galvedex.android.illuminate.impression.state.ImpressionState
import com.galvedex.android.tourmanagement.tournotes.model.TourNotesData
import kotlinx.coroutines.flow.StateFlow

/**
 * What the tour notes module needs from its view model: the screen state, the impression state,
 * the error banner's event, and the callbacks for the first data, the module being drawn, an
 * interaction (with the note's text) and a tapped action. The module's tags carry no actions, so
 * by default a tapped action does nothing.
 */
class TourNotesStateHolder(
    val uiState: StateFlow<TourNotesUiState>,
    immediateImpressionState: ImpressionState<ZgIlluminateAnalyticsModel, ZgIlluminateAnalyticsModel>,
    val showErrorBannerEvent: StateFlow<ZgIlluminateEventState<Unit>?>,
    val onInitialData: (TourNotesData) -> Unit,
    val onRender: () -> Unit,
    val onInteraction: (ZgIlluminateAnalyticsModel?, String) -> Unit,
    val onAction: (ZgIlluminateHubNavAction) -> Unit = {},
) {
    val impressionState: ImpressionState<ZgIlluminateAnalyticsModel, ZgIlluminateAnalyticsModel> = immediateImpressionState
}
