/*
 * Models the scheduling screen as exactly one of four states, of which only Loaded carries data.
 */
package com.galvedex.android.instanttour.ui.impl.scheduling.state

import com.galvedex.android.instanttour.domain.InstantTourType

/**
 * State of the scheduling screen.
 */
sealed interface SchedulingViewState {
    data object Loading : SchedulingViewState

    data object Error : SchedulingViewState

    /** The listing has no bookable time. */
    data object Empty : SchedulingViewState

    /**
     * The slot and tour type are nullable, so a Loaded state can hold a selected day with neither
     * chosen.
     */
    data class Loaded(
        val dateGroups: List<TourDateGroup>,
        val selectedDateGroup: TourDateGroup,
        val selectedTimeSlot: TourTimeSlot?,
        val tourTypeOptions: List<InstantTourType>,
        val selectedTourType: InstantTourType?,
    ) : SchedulingViewState
}
