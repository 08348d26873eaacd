package com.galvedex.android.tourmanagement.tourcancel.impl.ui.model

import com.galvedex.android.illuminate.eventhandler.ZgIlluminateEventState
import com.galvedex.android.tourmanagement.tourfeedback.pub.model.FeedbackAnswer
import com.galvedex.android.tourmanagement.tourfeedback.pub.model.FeedbackAnswersState
import kotlinx.coroutines.flow.StateFlow

/**
 * What the cancel-tour screen reads from its view model: the UI state, the pending submit event,
 * and the callbacks the screen hands its events to.
 */
data class TourCancelStateHolder(
    val uiState: StateFlow<TourCancelUiState>,
    val onInfoLoaded: (TourCancelUiState) -> Unit,
    val onOptionSelected: (FeedbackAnswersState) -> Unit,
    val onCancelTourClick: () -> Unit,
    val submitCancelEvent: StateFlow<ZgIlluminateEventState<FeedbackAnswer>?>,
)
