/*
 * Drives the commute destination form. Every LocationFormScreenEvent passes through onEvent, which
 * either copies one field into the immutable LocationFormScreenState held in a MutableStateFlow or
 * starts a side effect. Address text starts a cancellable suggestion search in viewModelScope, and
 * its result is written back into the same state. Continue reads the current state, stores a
 * CommuteDestination through the repository and then closes the form, while Cancel closes it
 * directly. Closing cancels any search, resets the state to defaults and navigates to the location
 * summary.
 */
package com.galvedex.android.multicommute.bottomsheet.impl.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.multicommute.bottomsheet.impl.navigation.MultiCommuteBottomSheetDestination
import com.galvedex.android.multicommute.bottomsheet.impl.navigation.MultiCommuteBottomSheetNavigationHandler
import com.galvedex.android.multicommute.bottomsheet.impl.repository.LocationAddressAutocompleteRepository
import com.galvedex.android.multicommute.bottomsheet.impl.viewmodel.event.LocationFormScreenEvent
import com.galvedex.android.multicommute.bottomsheet.impl.viewmodel.state.LocationFormScreenState
import com.galvedex.android.multicommute.data.CommuteDestination
import com.galvedex.android.multicommute.data.CommuteDestinationRepository
import com.galvedex.android.multicommute.data.model.DestinationLabel
import com.galvedex.android.util.Logger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import tangle.viewmodel.VMInject

/**
 * The commute destination form: holds what the user picked, looks up address suggestions as the
 * address is typed, and stores the destination on Continue.
 */
class LocationFormViewModel @VMInject constructor(
    private val navigationHandler: MultiCommuteBottomSheetNavigationHandler,
    private val locationAddressAutocompleteRepository: LocationAddressAutocompleteRepository,
    private val commuteDestinationRepository: CommuteDestinationRepository,
    private val logger: Logger,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * All changes go through update { copy(...) }, which retries when another update lands in
     * between. So a search result arriving while the user edits another field does not overwrite
     * that edit.
     */
    private val _locationFormState = MutableStateFlow(LocationFormScreenState())
    val locationFormState: StateFlow<LocationFormScreenState> = _locationFormState.asStateFlow()

    /**
     * Only the latest search is tracked. A new query, a clear or closing the form cancels the
     * previous job before anything else happens.
     */
    private var addressSearchJob: Job? = null

    fun onEvent(event: LocationFormScreenEvent) {
        when (event) {
            is LocationFormScreenEvent.DestinationLabelChanged ->
                _locationFormState.update { it.copy(selectedLabel = event.label) }
            is LocationFormScreenEvent.CustomLabelChanged ->
                _locationFormState.update { it.copy(customLabel = event.customLabel) }
            is LocationFormScreenEvent.AddressQueryChanged -> onAddressQueryChanged(event.query)
            is LocationFormScreenEvent.AddressSelected ->
                _locationFormState.update {
                    // Picking a suggestion replaces the typed text with the suggestion's address
                    // and leaves the suggestion list in place.
                    it.copy(address = event.suggestion.address, selectedAddress = event.suggestion)
                }
            LocationFormScreenEvent.AddressCleared -> {
                // The running search is stopped before the suggestions are emptied below.
                addressSearchJob?.cancel()
                _locationFormState.update {
                    it.copy(address = "", selectedAddress = null, addressSuggestions = emptyList())
                }
            }
            is LocationFormScreenEvent.TravelModeChanged ->
                _locationFormState.update { it.copy(selectedTravelMode = event.travelMode) }
            is LocationFormScreenEvent.TravelTimeChanged ->
                _locationFormState.update { it.copy(preferredTravelTime = event.travelTimeMinutes) }
            is LocationFormScreenEvent.TimeOfDayChanged ->
                _locationFormState.update { it.copy(selectedTimeOfDay = event.timeOfDay) }
            // Cancel discards all input and opens the summary rather than dismissing the sheet.
            LocationFormScreenEvent.Cancel -> closeForm()
            LocationFormScreenEvent.Continue -> saveCommuteDestination()
        }
    }

    /** A typed address is no selection: the pick is cleared until a suggestion is chosen. */
    private fun onAddressQueryChanged(query: String) {
        // Any edit clears selectedAddress, even one that matches the picked suggestion's text.
        // Continue then does nothing until a suggestion is picked again.
        _locationFormState.update { it.copy(address = query, selectedAddress = null) }
        addressSearchJob?.cancel()
        // Example: typing "ab" (2 < 3) empties the list without searching, while "abc" starts a
        // search.
        if (query.length < MIN_QUERY_LENGTH) {
            _locationFormState.update { it.copy(addressSuggestions = emptyList()) }
            return
        }
        // The job runs in viewModelScope, so it is also cancelled when the view model is cleared.
        addressSearchJob = viewModelScope.launch {
            try {
                val suggestions = locationAddressAutocompleteRepository.searchAddress(query)
                _locationFormState.update { it.copy(addressSuggestions = suggestions) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // A failed search is only logged, and the suggestions from the last successful
                // query stay shown.
                logger.error(e)
            }
        }
    }

    /**
     * Continue needs a label, a picked suggestion, a travel mode and a time of day; if any is
     * null, the method returns without saving or navigating. The custom text is kept only for
     * CUSTOM, so choosing WORK after typing one stores null.
     */
    private fun saveCommuteDestination() {
        val state = _locationFormState.value
        val label = state.selectedLabel ?: return
        val address = state.selectedAddress ?: return
        val travelMode = state.selectedTravelMode ?: return
        val timeOfDay = state.selectedTimeOfDay ?: return
        // The state was read before launching, so edits made while the save runs are not included.
        viewModelScope.launch {
            commuteDestinationRepository.addCommuteDestination(
                CommuteDestination(
                    label = label,
                    customLabel = state.customLabel.takeIf { label == DestinationLabel.CUSTOM },
                    address = address.address,
                    latitude = address.latitude,
                    longitude = address.longitude,
                    travelMode = travelMode,
                    preferredTravelTimeMinutes = state.preferredTravelTime,
                    timeOfDay = timeOfDay,
                ),
            )
            // Navigation waits until addCommuteDestination has returned, so the summary is opened
            // after the insert.
            closeForm()
        }
    }

    private fun closeForm() {
        addressSearchJob?.cancel()
        // Resetting to a fresh default state makes the next visit start empty with the 30-minute
        // default travel time.
        _locationFormState.value = LocationFormScreenState()
        navigationHandler.navigateTo(MultiCommuteBottomSheetDestination.LOCATION_SUMMARY)
    }

    private companion object {
        /** The form shows suggestions only from three typed characters on. */
        const val MIN_QUERY_LENGTH = 3
    }
}
