/*
 * The outcomes of loading a journey plan: move-goal selection data, a plan overview for a
 * carousel, or the loading and error markers.
 */
package com.galvedex.android.journeyplan.impl.ui.compose.loading.models

import com.galvedex.android.journeyplan.impl.model.data.ZgIlluminateJourneyPlanOverview
import com.galvedex.android.journeyplan.impl.ui.compose.movegoalselection.models.ZgIlluminateMoveGoalSelectionData

sealed interface ZgIlluminateJourneyPlanLoadingUiState {
    data class ReadyForGoalSelection(val moveGoalSelectionData: ZgIlluminateMoveGoalSelectionData)
    data class ReadyForPlanCarousel(val planDetails: ZgIlluminateJourneyPlanOverview)
    object Loading
    object Error
}
