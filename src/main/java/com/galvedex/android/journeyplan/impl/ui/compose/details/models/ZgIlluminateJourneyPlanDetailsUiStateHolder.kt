package com.galvedex.android.journeyplan.impl.ui.compose.details.models

import com.galvedex.android.illuminate.abad.AbadHandlerConfig
import com.galvedex.android.illuminate.abad.AbadState
import com.galvedex.android.illuminate.eventhandler.ZgIlluminateEventState
import com.galvedex.android.journeyplan.impl.model.data.ZgIlluminateJourneyPlanResource
import kotlinx.coroutines.flow.StateFlow

/**
 * State holder for Journey Plan Details UI.
 */
data class ZgIlluminateJourneyPlanDetailsUiStateHolder(
    val uiState: StateFlow<ZgIlluminateJourneyPlanDetailsUiState>,
    val abadHandlerConfig: AbadHandlerConfig,
    val showAbadEvent: StateFlow<ZgIlluminateEventState<AbadState<ZgIlluminateJourneyPlanResource>>?>,
    val onJourneyPlanCardClicked: (ZgIlluminateJourneyPlanResource) -> Unit
)
