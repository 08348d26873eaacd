/*
 * Holds the unit picker's view state as a StateFlow and changes it only by passing the current
 * state and one BdpUnitPickerResult to BdpUnitPickerViewStateBuilder.update, then storing what it
 * returns. setInitialState seeds the state on its first run. On later runs it swaps in a new base
 * state and re-applies the chosen sort or listing type. sendEvent maps each user event to one
 * result and runs the update in viewModelScope. A flag in SavedStateHandle and an in-memory flag
 * together decide whether a call counts as first initialization.
 */
package com.galvedex.android.bdp.unitpicker.ui.impl.compose.v2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.bdp.events.OnUnitPickerChipToggled
import com.galvedex.android.bdp.events.OnUnitPickerListingTypeSelected
import com.galvedex.android.bdp.events.OnUnitPickerSortChanged
import com.galvedex.android.bdp.events.OnUnitPickerSortHeaderClicked
import com.galvedex.android.bdp.events.UnitPickerSortHeader
import com.galvedex.android.bdp.unitpicker.ui.BdpUnitPickerResult
import com.galvedex.android.bdp.unitpicker.ui.BdpUnitPickerState
import com.galvedex.android.bdp.unitpicker.ui.BdpUnitPickerViewState
import com.galvedex.android.bdp.unitpicker.ui.BdpUnitPickerViewStateBuilder
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * ViewModel v2 for the unit picker.
 *
 * Manages reactive state for unit picker including sort headers, listing type selection,
 * and chip toggling with saved state preservation across configuration changes.
 */
class BdpUnitPickerViewModel(
    private val viewStateBuilder: BdpUnitPickerViewStateBuilder,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {
    
    /**
     * Backing mutable state. It is internal, so code in the same module can read or set it
     * directly. The UI gets the same flow through the read-only viewState type.
     */
    internal val _viewState = MutableStateFlow(
        BdpUnitPickerViewState(
            base = BdpUnitPickerState(),
        )
    )
    val viewState: StateFlow<BdpUnitPickerViewState> = _viewState
    
    private val isInitializedKey = "bdp_unit_picker_initialized"
    /**
     * Stored in SavedStateHandle under isInitializedKey with a default of false, so it survives
     * configuration changes and process death. The assignment in setInitialState updates this
     * flow's value.
     */
    private val isInitializedFlow: StateFlow<Boolean> = savedStateHandle.getStateFlow(
        isInitializedKey,
        false
    )

    /** In-memory only, so it is false again in a ViewModel restored after process death. */
    private var isViewStateInitialized = false
    
    /**
     * Sets the initial unit picker state.
     * Initializes state if not already initialized (preserves this across config changes).
     */
    suspend fun setInitialState(initial: BdpUnitPickerState) {
        // Full initialization runs when either flag is false. That covers the very first call. It
        // also covers a ViewModel restored after process death, where the saved flag is true but
        // the in-memory flag has reset, so the state is rebuilt from the Init result.
        if (!isInitializedFlow.value || !isViewStateInitialized) {
            // Not initialized yet - do full initialization with init result
            _viewState.value = viewStateBuilder.update(
                currentState = _viewState.value,
                result = BdpUnitPickerResult.Init(initialState = initial)
            )
            savedStateHandle[isInitializedKey] = true
            isViewStateInitialized = true
        } else {
            // Already initialized - just replace the initial state, preserve user interactions
            val currentState = _viewState.value
            // Starting from the existing view state carries over the sort header, sort direction
            // and listing type. Only base is replaced.
            var newState = currentState.copy(base = initial)
            
            // Re-apply sort state without resetting other user interaction state
            val sortHeader = currentState.selectedSortHeader
            // A selected sort header takes precedence: when it is present, only SortChanged is
            // re-applied here, even if a listing type is also selected.
            if (sortHeader != null) {
                newState = viewStateBuilder.update(
                    currentState = newState,
                    result = BdpUnitPickerResult.SortChanged(
                        header = sortHeader,
                        isAscending = currentState.isSortAscending
                    )
                )
            } else {
                // Re-apply listing type state
                val listingType = currentState.selectedListingType
                if (listingType != null) {
                    newState = viewStateBuilder.update(
                        currentState = newState,
                        result = BdpUnitPickerResult.ListingTypeSelected(listingType)
                    )
                }
            }
            
            // Assigned once at the end, so collectors see one new state rather than the
            // intermediate copy.
            _viewState.value = newState
        }
    }
    
    /**
     * Main entry point for handling user events.
     * Routes events to appropriate handlers and updates view state.
     */
    fun sendEvent(event: HdpUserEvent): Job = viewModelScope.launch {
        // Returns the launched Job so callers can wait for the update. There is no else branch, so
        // any other HdpUserEvent launches a coroutine that does nothing.
        when (event) {
            is OnUnitPickerSortChanged -> {
                // A sort change without a header ends the coroutine early and leaves the state
                // untouched.
                val result = BdpUnitPickerResult.SortChanged(
                    header = event.header ?: return@launch,
                    isAscending = event.isAscending
                )
                
                _viewState.value = viewStateBuilder.update(
                    currentState = _viewState.value,
                    result = result
                )
            }
            
            is OnUnitPickerListingTypeSelected -> {
                val listingType = event.listingType
                onListingTypeSelected(listingType)
            }
            
            is OnUnitPickerChipToggled -> {
                val chipIndex = event.index
                onChipToggled(chipIndex)
            }
            
            is OnUnitPickerSortHeaderClicked -> {
                // The current header and direction, together with the clicked header, go to
                // nextDirection to pick the new direction. The same snapshot is then passed to
                // update.
                val currentState = _viewState.value
                val sortHeader = event.header
                val newAscending = UnitPickerSortHeader.nextDirection(
                    currentHeader = currentState.selectedSortHeader,
                    clickedHeader = sortHeader,
                    currentIsAscending = currentState.isSortAscending
                )
                
                _viewState.value = viewStateBuilder.update(
                    currentState = currentState,
                    result = BdpUnitPickerResult.SortChanged(
                        header = sortHeader,
                        isAscending = newAscending
                    )
                )
            }
        }
    }
    
    /**
     * Reads the latest state, applies ListingTypeSelected through the builder and stores the
     * result. sendEvent calls it, and code in the same module can call it directly.
     */
    internal suspend fun onListingTypeSelected(listingType: String) {
        val result = BdpUnitPickerResult.ListingTypeSelected(listingType)
        _viewState.value = viewStateBuilder.update(
            currentState = _viewState.value,
            result = result
        )
    }
    
    /**
     * Same pattern for a chip. The index is passed through without any check here.
     */
    internal suspend fun onChipToggled(index: Int) {
        val result = BdpUnitPickerResult.ToggleChip(index)
        _viewState.value = viewStateBuilder.update(
            currentState = _viewState.value,
            result = result
        )
    }
}
