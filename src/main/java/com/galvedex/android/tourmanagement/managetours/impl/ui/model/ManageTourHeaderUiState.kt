package com.galvedex.android.tourmanagement.managetours.impl.ui.model

import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubDynamicText

/**
 * What the manage-tours header shows: nothing yet while loading, nothing when the viewer is not
 * eligible, or the header text when eligible.
 */
sealed interface ManageTourHeaderUiState {
    data object Loading : ManageTourHeaderUiState

    data object Ineligible : ManageTourHeaderUiState

    data class Eligible(val headerText: ZgIlluminateHubDynamicText) : ManageTourHeaderUiState
}
