/*
 * Converts the tour-list fetch stream into list UI states and forwards them to the wrapped
 * collector. While loading, it reads the view model's itineraries flag to pick the loading
 * variant. On completion, the type of the returned wrapper decides whether the full itineraries
 * container or only its plain tour list becomes the success payload. A failed fetch, or an
 * itineraries container with nothing usable in it, becomes Error.
 */
package com.galvedex.android.tourmanagement.managetours.impl.ui

import com.galvedex.android.tourmanagement.managetours.impl.ui.model.FetchStatus
import com.galvedex.android.tourmanagement.managetours.impl.ui.model.ManageTourListUiState
import com.galvedex.android.tourmanagement.managetours.pub.data.models.ManageTourListWrapper
import com.galvedex.android.tourmanagement.managetours.pub.touritineraries.data.models.TourItinerariesContainerView
import kotlinx.coroutines.flow.FlowCollector

class ManageTourListStateCollector<T>(
    private val collector: FlowCollector<ManageTourListUiState>,
    private val model: ManageTourListViewModel
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit(
            when (val status = value as FetchStatus<*>) {
                is FetchStatus.Loading<*> -> {
                    // The flag is read each time a Loading value arrives, so a change in the flag
                    // between emissions changes which loading UI is shown.
                    if (model.isTourItinerariesEnabled.value) {
                        ManageTourListUiState.LoadingTourItineraries
                    } else {
                        ManageTourListUiState.Loading
                    }
                }
                is FetchStatus.Complete<*> -> {
                    status.result.fold(
                        onSuccess = { result ->
                            when (val wrapper = result as ManageTourListWrapper) {
                                is TourItinerariesContainerView -> {
                                    // A non-null tourItineraries keeps the whole container,
                                    // including its tourList, as the success payload.
                                    if (wrapper.tourItineraries != null) {
                                        // tour itineraries success
                                        ManageTourListUiState.Success(container = wrapper)
                                    } else {
                                        // tour itineraries error: fall back to the plain tour list
                                        wrapper.tourList?.let {
                                            // If both tourItineraries and tourList are null, the
                                            // result is Error even though the fetch itself
                                            // succeeded.
                                            ManageTourListUiState.Success(container = it)
                                        } ?: ManageTourListUiState.Error
                                    }
                                }
                                else -> {
                                    // tour list success
                                    ManageTourListUiState.Success(container = wrapper)
                                }
                            }
                        },
                        onFailure = {
                            ManageTourListUiState.Error
                        }
                    )
                }
            }
        )
    }
}
