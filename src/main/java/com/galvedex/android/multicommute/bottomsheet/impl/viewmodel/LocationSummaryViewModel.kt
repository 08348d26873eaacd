/*
 * Exposes the saved destinations as summary screen state and forwards the screen's actions. The
 * state is a StateFlow built in viewModelScope from the repository's destination flow. Removal
 * goes straight to the repository, and the shown list changes only when that flow emits again.
 * Adding a destination navigates to the form, and closing dismisses the sheet.
 */
package com.galvedex.android.multicommute.bottomsheet.impl.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.multicommute.bottomsheet.impl.navigation.MultiCommuteBottomSheetDestination
import com.galvedex.android.multicommute.bottomsheet.impl.navigation.MultiCommuteBottomSheetNavigationHandler
import com.galvedex.android.multicommute.bottomsheet.impl.viewmodel.state.LocationSummaryScreenState
import com.galvedex.android.multicommute.bottomsheet.impl.viewmodel.state.LocationSummaryScreenStateBuilder
import com.galvedex.android.multicommute.data.CommuteDestination
import com.galvedex.android.multicommute.data.CommuteDestinationRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import tangle.viewmodel.VMInject

/**
 * The saved commute destinations: lists them, removes one, and opens the form for another.
 */
class LocationSummaryViewModel @VMInject constructor(
    private val navigationHandler: MultiCommuteBottomSheetNavigationHandler,
    internal val locationSummaryScreenStateBuilder: LocationSummaryScreenStateBuilder,
    private val commuteDestinationRepository: CommuteDestinationRepository,
) : ViewModel() {

    /**
     * Each repository emission is collected with LocationSummaryViewModelSpecialInlinedMap12,
     * which receives this flow's collector and the view model. The result is cast to the screen
     * state type. Until the first emission, the empty default state is shown.
     */
    @Suppress("UNCHECKED_CAST")
    val locationSummaryState: StateFlow<LocationSummaryScreenState> =
        (flow<Any?> {
            commuteDestinationRepository.getCommuteDestinations()
                .collect(LocationSummaryViewModelSpecialInlinedMap12(this, this@LocationSummaryViewModel))
        } as Flow<LocationSummaryScreenState>)
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(STOP_TIMEOUT_MILLIS),
                initialValue = LocationSummaryScreenState(),
            )

    fun onAddDestinationClicked() {
        navigationHandler.navigateTo(MultiCommuteBottomSheetDestination.LOCATION_FORM)
    }

    fun onRemoveDestinationClicked(commuteDestination: CommuteDestination) {
        // Launched in viewModelScope, so the removal is cancelled if the view model is cleared
        // before it completes.
        viewModelScope.launch {
            commuteDestinationRepository.removeCommuteDestination(commuteDestination)
        }
    }

    fun onCloseClicked() {
        navigationHandler.dismiss()
    }

    private companion object {
        /**
         * WhileSubscribed keeps collecting for 5,000 ms after the last subscriber leaves, so a
         * short gap such as a configuration change reuses the running collection instead of
         * restarting it. After that, the upstream stops and stateIn keeps the last value.
         */
        const val STOP_TIMEOUT_MILLIS = 5_000L
    }
}
