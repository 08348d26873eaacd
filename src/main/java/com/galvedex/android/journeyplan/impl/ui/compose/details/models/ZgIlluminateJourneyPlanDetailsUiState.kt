package com.galvedex.android.journeyplan.impl.ui.compose.details.models

import com.galvedex.android.journeyplan.impl.model.data.ZgIlluminateJourneyPlanDetails

/**
 * UI state for Journey Plan Details screen rendering.
 * Represents the different states when displaying journey plan details.
 */
sealed interface ZgIlluminateJourneyPlanDetailsUiState {

    /**
     * Loading state.
     */
    object Loading : ZgIlluminateJourneyPlanDetailsUiState

    /**
     * Content state - holds the plan details.
     */
    data class Content(
        val planDetails: ZgIlluminateJourneyPlanDetails,
    ) : ZgIlluminateJourneyPlanDetailsUiState

    /**
     * MissingPlanDetails state - no plan details are available.
     */
    object MissingPlanDetails : ZgIlluminateJourneyPlanDetailsUiState
}
