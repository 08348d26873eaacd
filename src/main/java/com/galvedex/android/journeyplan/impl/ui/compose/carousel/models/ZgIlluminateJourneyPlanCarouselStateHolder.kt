package com.galvedex.android.journeyplan.impl.ui.compose.carousel.models

import com.galvedex.android.illuminate.abad.AbadHandlerConfig
import com.galvedex.android.illuminate.abad.AbadState
import com.galvedex.android.illuminate.eventhandler.ZgIlluminateEventState
import com.galvedex.android.journeyplan.impl.model.data.ZgIlluminateJourneyPlanStageType
import com.galvedex.android.journeyplan.impl.model.data.ZgIlluminateMoveGoal
import kotlinx.coroutines.flow.StateFlow

/**
 * Model to manage carousel state and external event handlers for the journey plan carousel.
 */
data class ZgIlluminateJourneyPlanCarouselStateHolder(
    val dialogState: StateFlow<ZgIlluminateJourneyPlanCarouselDialogType?>,
    val uiState: StateFlow<Any>,
    val abadHandlerConfig: AbadHandlerConfig,
    val showAbadEvent: StateFlow<ZgIlluminateEventState<AbadState<String>>?>,
    val showGoalSelectionDialog: (ZgIlluminateMoveGoal) -> Unit,
    val stageSelected: (ZgIlluminateJourneyPlanStageType) -> Unit,
    val onClearMoveGoalErrorRetryClicked: (ZgIlluminateMoveGoal) -> Unit,
    val onHighlightedStageClicked: (ZgIlluminateJourneyPlanCarouselItem.ZgIlluminateHighlightedCarouselItem) -> Unit
)
