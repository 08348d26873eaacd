/*
 * Lists every state the journey plan carousel can be shown in: two loading phases, missing data, a
 * failed move-goal clear that keeps the goal it tried to clear, and loaded content that wraps the
 * carousel data.
 */
package com.galvedex.android.journeyplan.impl.ui.compose.carousel.models

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.journeyplan.impl.model.data.ZgIlluminateMoveGoal

sealed interface ZgIlluminateJourneyPlanCarouselUiState {

    @StabilityInferred(parameters = 1)
    object LoadingCarouselUi : ZgIlluminateJourneyPlanCarouselUiState

    @StabilityInferred(parameters = 1)
    object LoadingClearMoveGoal : ZgIlluminateJourneyPlanCarouselUiState

    @StabilityInferred(parameters = 1)
    object MissingData : ZgIlluminateJourneyPlanCarouselUiState

    @StabilityInferred(parameters = 1)
    data class ClearMoveGoalError(
        val moveGoal: ZgIlluminateMoveGoal,
    ) : ZgIlluminateJourneyPlanCarouselUiState

    @StabilityInferred(parameters = 0)
    data class Content(
        val carouselData: ZgIlluminateJourneyPlanCarouselData,
    ) : ZgIlluminateJourneyPlanCarouselUiState
}
