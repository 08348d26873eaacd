/*
 * Lists every action the form view model handles; each one maps to one branch of its onEvent.
 */
package com.galvedex.android.multicommute.bottomsheet.impl.viewmodel.event

import com.galvedex.android.multicommute.bottomsheet.impl.repository.AutocompleteLocationSuggestion
import com.galvedex.android.multicommute.data.model.DestinationLabel
import com.galvedex.android.multicommute.data.model.TimeOfDay
import com.galvedex.android.multicommute.data.model.TravelMode

/**
 * What the user does on the commute destination form.
 */
sealed interface LocationFormScreenEvent {
    data class DestinationLabelChanged(val label: DestinationLabel) : LocationFormScreenEvent

    data class CustomLabelChanged(val customLabel: String) : LocationFormScreenEvent

    /**
     * Carries the raw text, and handling it clears any picked address.
     */
    data class AddressQueryChanged(val query: String) : LocationFormScreenEvent

    data class AddressSelected(val suggestion: AutocompleteLocationSuggestion) : LocationFormScreenEvent

    data object AddressCleared : LocationFormScreenEvent

    data class TravelModeChanged(val travelMode: TravelMode) : LocationFormScreenEvent

    /**
     * Minutes, stored as given with no range check in the view model.
     */
    data class TravelTimeChanged(val travelTimeMinutes: Int) : LocationFormScreenEvent

    data class TimeOfDayChanged(val timeOfDay: TimeOfDay) : LocationFormScreenEvent

    /**
     * Cancel resets the form and opens the summary. Continue saves only when a label, a picked
     * address, a travel mode and a time of day are all set.
     */
    data object Cancel : LocationFormScreenEvent

    data object Continue : LocationFormScreenEvent
}
