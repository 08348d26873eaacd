package com.galvedex.android.journeyplan.impl.ui.compose.carousel.models

import com.galvedex.android.journeyplan.impl.model.data.ZgIlluminateChangePlanData
import com.galvedex.android.journeyplan.impl.model.data.ZgIlluminateMoveGoal

/**
 * Model for the carousel UI state.
 */
data class ZgIlluminateJourneyPlanCarouselData(
    val moveGoal: ZgIlluminateMoveGoal,
    val header: String,
    val changePlanData: ZgIlluminateChangePlanData?,
    val items: List<ZgIlluminateJourneyPlanCarouselItem>,
    val showMoveGoalSavedSnackbar: Boolean
)
