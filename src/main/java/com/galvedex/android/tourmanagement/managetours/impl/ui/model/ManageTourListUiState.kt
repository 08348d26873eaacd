package com.galvedex.android.tourmanagement.managetours.impl.ui.model

import com.galvedex.android.tourmanagement.managetours.pub.data.models.ManageTourListWrapper

/**
 * What the tour list screen shows: a loading skeleton (plain or itineraries), an error, or the
 * loaded container.
 */
sealed interface ManageTourListUiState {
    data object Loading : ManageTourListUiState

    data object LoadingTourItineraries : ManageTourListUiState

    data object Error : ManageTourListUiState

    data class Success(val container: ManageTourListWrapper) : ManageTourListUiState
}
