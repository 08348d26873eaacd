package com.galvedex.android.tourmanagement.tourfeedback.impl.ui.model

import com.galvedex.android.illuminate.analytics.ZgIlluminateAnalyticsModel
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateActionData
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubNavAction
import com.galvedex.android.illuminate.eventhandler.ZgIlluminateEventState
import com.galvedex.android.illuminate.impression.state.ImpressionState
import com.galvedex.android.tourmanagement.tourfeedback.impl.ui.dialog.TourFeedbackDialogType
import kotlinx.coroutines.flow.StateFlow

/**
 * What the feedback screens take from their view model: the screen state, the impression state,
 * the dialog shown, the navigation events, and the callbacks for the module being drawn, the
 * confirmation being shown, the fullscreen survey being drawn and left, and a tapped action.
 */
class TourFeedbackStateHolder internal constructor(
    internal val uiState: StateFlow<TourFeedbackUiState>,
    val impressionState: ImpressionState<ZgIlluminateAnalyticsModel, ZgIlluminateAnalyticsModel>,
    internal val dialogState: StateFlow<TourFeedbackDialogType<*>?>,
    val actionEvent: StateFlow<ZgIlluminateEventState<ZgIlluminateActionData>?>,
    onLoad: () -> Unit,
    onLoadComplete: () -> Unit,
    onFullscreenLoad: () -> Unit,
    val onExitFullscreen: () -> Unit,
    val onAction: (ZgIlluminateHubNavAction) -> Unit,
) {
    val onScreenLoaded: () -> Unit = onLoad
    val onConfirmationLoaded: () -> Unit = onLoadComplete
    val onFullScreenLoaded: () -> Unit = onFullscreenLoad
}
