/*
 * Models the two forms the journey plan's first data can take: Content with an overview and
 * details, or Intro with move-goal selection data. Being sealed, a when over it can be exhaustive.
 */
package com.galvedex.android.journeyplan.impl.model.data

import androidx.compose.runtime.internal.StabilityInferred

import com.galvedex.android.journeyplan.impl.ui.compose.movegoalselection.models.ZgIlluminateMoveGoalSelectionData

sealed interface ZgIlluminateJourneyPlanInitialData {

    @StabilityInferred(parameters = 0)
    data class Content(
        val journeyPlanOverview: ZgIlluminateJourneyPlanOverview,
        val journeyPlanDetails: ZgIlluminateJourneyPlanDetails
    ) : ZgIlluminateJourneyPlanInitialData

    @StabilityInferred(parameters = 0)
    data class Intro(
        val journeyPlanIntro: ZgIlluminateMoveGoalSelectionData
    ) : ZgIlluminateJourneyPlanInitialData
}
