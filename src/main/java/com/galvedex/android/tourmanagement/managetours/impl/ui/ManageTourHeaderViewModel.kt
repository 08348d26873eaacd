/*
 * Loads the tour list header eligibility once per view model and turns it into header UI state.
 * The init block stores the repository result in headerStream. uiState collects that stream
 * through ManageTourHeaderStateCollector, which emits mapped states into the flow that
 * stateInDefault shares in viewModelScope.
 */
package com.galvedex.android.tourmanagement.managetours.impl.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.illuminate.analytics.SimpleAnalyticsTracker
import com.galvedex.android.illuminate.featureflag.ZgIlluminateFeatureStore
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.illuminate.util.ext.stateInDefault
import com.galvedex.android.tourmanagement.managetours.impl.data.repository.ManageTourListRepository
import com.galvedex.android.tourmanagement.managetours.impl.ui.model.FetchStatus
import com.galvedex.android.tourmanagement.managetours.impl.ui.model.ManageTourHeaderUiState
import com.galvedex.android.tourmanagement.managetours.pub.data.models.TourListHeaderEligibility
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import tangle.viewmodel.VMInject

/**
 * Fetches the tour list header eligibility once and exposes it as [ManageTourHeaderUiState].
 */
class ManageTourHeaderViewModel @VMInject constructor(
    private val repository: ManageTourListRepository,
    private val featureStore: ZgIlluminateFeatureStore,
    private val analyticsTracker: SimpleAnalyticsTracker,
    private val telemetryContract: ZgIlluminateTelemetryContract,
) : ViewModel() {

    /**
     * Starts as Loading and is replaced by Complete once the init fetch returns.
     */
    private val headerStream =
        MutableStateFlow<FetchStatus<TourListHeaderEligibility>>(FetchStatus.Loading())

    /**
     * Until the collector emits, collectors see the Loading value passed to stateInDefault.
     */
    val uiState: StateFlow<ManageTourHeaderUiState> = flow {
        // The collector receives this FlowCollector, so it can emit a header state for each
        // FetchStatus the stream holds.
        headerStream.collect(ManageTourHeaderStateCollector(this))
    }.stateInDefault(viewModelScope, ManageTourHeaderUiState.Loading)

    init {
        viewModelScope.launch {
            // Complete wraps a Result, so a failed fetch reaches the collector as a failed Result,
            // and the collector decides what the header shows.
            headerStream.value = FetchStatus.Complete(repository.getTourListEligibility())
        }
    }
}
