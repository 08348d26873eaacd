/*
 * Backs a screen where the user picks saved homes to compare, allowing at most five and never a
 * rental. The chosen ids live in a private set, and the observable state is rebuilt from that set
 * after each change. At start the screen logs entry into compare mode. If any items were passed
 * in, it then builds the list on the default dispatcher and swaps in the result. Choosing to
 * compare resolves the chosen ids back to items, sends telemetry and analytics, and hands the
 * zpids to the comparison launcher.
 */
package com.galvedex.android.save.homes.compare.impl.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.homecomparison.ui.HomeComparisonLauncher
import com.galvedex.android.save.homes.compare.impl.analytics.SavedHomesCompareAnalyticsEvent
import com.galvedex.android.save.homes.compare.impl.analytics.SavedHomesCompareAnalyticsUseCase
import com.galvedex.android.save.homes.compare.impl.event.SelectableSavedHomesEvent
import com.galvedex.android.save.homes.compare.impl.state.CompareDialogErrorState
import com.galvedex.android.save.homes.compare.impl.state.SavedHomesContentState
import com.galvedex.android.save.homes.compare.impl.state.SelectableSavedHomesListState
import com.galvedex.android.save.homes.compare.impl.statebuilder.SelectableSavedHomesStateBuilder
import com.galvedex.android.save.homes.compare.impl.telemetry.CompareSavedHomesTelemetryEventHandler
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.building.BuildingMapItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SelectableSavedHomesViewModel @AssistedInject constructor(
    private val stateBuilder: SelectableSavedHomesStateBuilder,
    private val activityProvider: ActivityProvider,
    private val homeComparisonLauncher: HomeComparisonLauncher,
    private val compareSavedHomesTelemetryEventHandler: CompareSavedHomesTelemetryEventHandler,
    private val savedHomesCompareAnalyticsUseCase: SavedHomesCompareAnalyticsUseCase,
    private val dispatcherProvider: CoroutineDispatcherProvider,
    @Assisted private val mappableItems: List<MappableItem>,
) : ViewModel() {

    /**
     * With no items the content starts as Empty, and updateState returns early, so it stays Empty.
     * Otherwise it shows Loading until the builder's result replaces the whole state.
     */
    private val _viewState = MutableStateFlow(
        SelectableSavedHomesListState(
            content = if (mappableItems.isEmpty()) SavedHomesContentState.Empty else SavedHomesContentState.Loading
        )
    )
    val viewState: StateFlow<SelectableSavedHomesListState> = _viewState.asStateFlow()

    /**
     * This set, not the list state, is the source of truth for selection, keyed by id.toString().
     * It survives state rebuilds, and an id only shows as selected once Success content holds a
     * home with that id.
     */
    private val selectedHomesIds = mutableSetOf<String>() // Track selected home IDs by ID

    /**
     * Telemetry for entering compare mode is sent before the build starts, so it is logged even
     * when the list is empty.
     */
    init {
        onEnterCompareModeEvent()
        updateState()
    }

    /**
     * Any event not matched here goes to the telemetry handler, so new non-UI events need no
     * branch of their own.
     */
    fun onEvent(event: SelectableSavedHomesEvent) {
        when (event) {
            is SelectableSavedHomesEvent.HomeSelectionToggled -> toggleHomeSelection(event.homeMapItem)
            is SelectableSavedHomesEvent.CompareSelectedHomes -> onCompareSelectedHomes()
            is SelectableSavedHomesEvent.DismissDialog -> dismissDialog()
            else -> compareSavedHomesTelemetryEventHandler.handleTelemetryEvent(event)
        }
    }

    /**
     * Selecting is refused for rentals and when five homes are already chosen. A refused attempt
     * only sets an error and leaves the set untouched. Deselecting is never refused.
     */
    private fun toggleHomeSelection(homeMapItem: MappableItem) {
        val homeId = homeMapItem.id.toString()
        val isCurrentlySelected = selectedHomesIds.contains(homeId)
        val newSelectionState = !isCurrentlySelected

        if (newSelectionState) {
            // Trying to select a home
            if (isRentalProperty(homeMapItem)) {
                // Update dialog state directly
                _viewState.update { currentState ->
                    currentState.copy(
                        error = CompareDialogErrorState.RentalPropertySelected
                    )
                }
                return
            }

            // The check runs before the add, so the cap is five. With ids {a,b,c,d,e}, toggling f
            // sets MaxHomesReached, while toggling c removes it and leaves four.
            if (selectedHomesIds.size >= 5) {
                // Update dialog state directly
                _viewState.update { currentState ->
                    currentState.copy(
                        error = CompareDialogErrorState.MaxHomesReached
                    )
                }
                return
            }

            selectedHomesIds.add(homeId)
        } else {
            // Deselecting
            selectedHomesIds.remove(homeId)
        }

        // Update the selection state in the current list without rebuilding
        updateSelectionState()
    }

    /**
     * Every home's isSelected flag is recomputed from the set, and selectedHomes is taken from the
     * rebuilt list. It therefore follows the list's order, not the order of selection.
     */
    private fun updateSelectionState() {
        _viewState.update { currentState ->
            val currentContent = currentState.content
            // Outside Success the ids are still updated, but selectedHomes is left
            // unchanged.
            if (currentContent is SavedHomesContentState.Success) {
                // Update selection state for all homes based on selectedHomesIds
                val updatedHomes = currentContent.homes.map { savedHome ->
                    val shouldBeSelected = selectedHomesIds.contains(savedHome.mappableItem.id.toString())
                    // Homes whose flag is unchanged keep the same instance, and only the changed
                    // ones are copied.
                    if (savedHome.isSelected != shouldBeSelected) {
                        savedHome.copy(isSelected = shouldBeSelected)
                    } else {
                        savedHome
                    }
                }

                // Calculate selected homes from the updated homes list
                val selectedHomes = updatedHomes.filter { it.isSelected }

                currentState.copy(
                    content = SavedHomesContentState.Success(updatedHomes),
                    selectedHomes = selectedHomes
                )
            } else {
                currentState
            }
        }
    }

    /**
     * Telemetry counts every resolved item. The zpid list keeps only HomeMapItem entries with a
     * non-null zpid, so the two counts can differ.
     */
    private fun onCompareSelectedHomes() {
        val allSelectedItems = getCurrentSelectedHomes()

        compareSavedHomesTelemetryEventHandler.handleTelemetryEvent(
            SelectableSavedHomesEvent.OnLaunchingComparison(allSelectedItems.size)
        )

        val zpids = allSelectedItems.mapNotNull { (it as? HomeMapItem)?.zpid }

        savedHomesCompareAnalyticsUseCase.trackAnalyticsEvent(SavedHomesCompareAnalyticsEvent.OnTrackLaunchComparison(zpids))

        // The launch runs inside the provider's callback with the activity it supplies.
        activityProvider.useForegroundActivity {
            homeComparisonLauncher.launch(it, zpids)
        }
    }

    /**
     * Clears whichever error is showing; the content and selection stay as they are.
     */
    private fun dismissDialog() {
        _viewState.update { currentState ->
            currentState.copy(error = null)
        }
    }

    /**
     * Every building item counts as a rental. A home item counts only when its sale status is
     * RENTAL.
     */
    private fun isRentalProperty(mappableItem: MappableItem): Boolean {
        return mappableItem is BuildingMapItem || (mappableItem is HomeMapItem && mappableItem.saleStatus == SaleStatus.RENTAL)
    }

    /**
     * The current selection is read before the build. At startup the content is still Loading, so
     * the builder gets an empty list.
     */
    private fun updateState() {
        if (mappableItems.isEmpty()) {
            return
        }

        viewModelScope.launch {
            val currentSelectedHomes = getCurrentSelectedHomes()
            
            val newState = withContext(dispatcherProvider.default) {
                stateBuilder.build(mappableItems, currentSelectedHomes)
            }
            
            // The built state replaces the previous one in full, including any error set while the
            // build ran.
            _viewState.update { newState }
        }
    }
    
    /**
     * Resolves ids in the set's insertion order, and ids with no matching home in Success content
     * are dropped. For example, ids {"7","3"} against content holding only home 3 give [item 3].
     * Empty and Loading resolve to an empty list.
     */
    private fun getCurrentSelectedHomes(): List<MappableItem> {
        val currentHomes = when (val content = _viewState.value.content) {
            is SavedHomesContentState.Success -> content.homes
            SavedHomesContentState.Empty -> emptyList()
            SavedHomesContentState.Loading -> emptyList()
        }
        val mappableItemsById = currentHomes.associateBy { it.mappableItem.id.toString() }
        return selectedHomesIds.mapNotNull { id -> mappableItemsById[id]?.mappableItem }
    }

    private fun onEnterCompareModeEvent() {
        compareSavedHomesTelemetryEventHandler.handleTelemetryEvent(SelectableSavedHomesEvent.OnEnterCompareMode)
    }

    companion object {}

    /**
     * Dagger creates the view model through this factory, with the mappable items given at
     * creation.
     */
    @AssistedFactory
    interface Factory {
        fun create(mappableItems: List<MappableItem>): SelectableSavedHomesViewModel
    }
}
