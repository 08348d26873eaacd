package com.galvedex.android.multicommute.bottomsheet.impl.viewmodel.state

import com.galvedex.android.multicommute.bottomsheet.impl.repository.AutocompleteLocationSuggestion
import com.galvedex.android.multicommute.data.model.DestinationLabel
import com.galvedex.android.multicommute.data.model.TimeOfDay
import com.galvedex.android.multicommute.data.model.TravelMode

/**
 * The commute destination form. address is the typed text; selectedAddress is set only once a
 * suggestion is picked. preferredTravelTime is in minutes.
 */
data class LocationFormScreenState(
    val selectedLabel: DestinationLabel? = null,
    val customLabel: String = "",
    val address: String = "",
    val addressSuggestions: List<AutocompleteLocationSuggestion> = emptyList(),
    val selectedAddress: AutocompleteLocationSuggestion? = null,
    val selectedTravelMode: TravelMode? = null,
    val preferredTravelTime: Int = DEFAULT_PREFERRED_TRAVEL_TIME_MINUTES,
    val selectedTimeOfDay: TimeOfDay? = null,
) {
    companion object {
        const val DEFAULT_PREFERRED_TRAVEL_TIME_MINUTES = 30
    }
}
