/*
 * Holds the state of a saved-homes action row that offers compare and sort, and turns UI events
 * into state changes, analytics, navigation and filter writes. The starting state is built once
 * from the sort stored in the manager's home tracker filter. After that, a chosen sort order
 * updates the view state and then writes the stored filter, so both hold the same value. The sort
 * dialog flag changes only through the dismiss and sort-click events. The item list is supplied at
 * creation through the assisted factory and reused on every compare click.
 */
package com.galvedex.android.save.homes.cta.row.container.impl.ui.viewmodel

import androidx.lifecycle.ViewModel
import com.galvedex.android.feature.savehomes.manager.HomeTrackerSaveHomesInterface
import com.galvedex.android.save.homes.cta.row.container.impl.ui.anaylytics.SavedHomesCtaRowAnalyticEvent
import com.galvedex.android.save.homes.cta.row.container.impl.ui.anaylytics.SavedHomesCtaRowAnalyticsUseCase
import com.galvedex.android.save.homes.cta.row.container.impl.ui.state.SavedHomesRowCtaFilteringContainerState
import com.galvedex.android.save.homes.cta.row.container.impl.ui.statebuilder.SavedHomesRowCtaFilteringContainerStateBuilder
import com.galvedex.android.save.homes.cta.row.container.impl.ui.viewmodel.event.SavedHomesRowCtaFilteringEvent
import com.galvedex.android.save.homes.list.navigation.SavedHomesNavController
import com.galvedex.android.ui.base.mappable.MappableItem
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class SavedHomesRowCtaFilteringViewModel @AssistedInject constructor(
    private val savedHomesNavController: SavedHomesNavController,
    private val savedHomesRowCtaFilteringContainerStateBuilder: SavedHomesRowCtaFilteringContainerStateBuilder,
    private val manager: HomeTrackerSaveHomesInterface,
    private val savedHomesCtaRowAnalyticsUseCase: SavedHomesCtaRowAnalyticsUseCase,
    @Assisted private val mappableItems: List<MappableItem>
) : ViewModel() {

    /**
     * Built only once, at construction, from the stored sort. A sort change made to the filter
     * outside onEvent is not reflected here.
     */
    private val _viewState = MutableStateFlow(savedHomesRowCtaFilteringContainerStateBuilder.build(manager.getHomeTrackerFilter().sort))

    /**
     * Read-only view, so only onEvent can change the state that observers collect.
     */
    val viewState: StateFlow<SavedHomesRowCtaFilteringContainerState> = _viewState.asStateFlow()

    fun onEvent(event: SavedHomesRowCtaFilteringEvent) {
        when (event) {
            SavedHomesRowCtaFilteringEvent.OnCompareClicked -> {
                // The sort is read from the manager at click time rather than from the view state.
                // The two match only because OnSortOrderSelected writes both.
                savedHomesCtaRowAnalyticsUseCase.trackAnalyticEvent(
                    SavedHomesCtaRowAnalyticEvent.OnTrackCompareButtonClick(manager.getHomeTrackerFilter().sort)
                )
                // Forwards the list given to the factory unchanged; no copy or filtering happens
                // here.
                savedHomesNavController.navigateToCompareSelection(mappableItems, false)
            }

            SavedHomesRowCtaFilteringEvent.OnSortDialogDismissed -> {
                // update runs copy as an atomic compare-and-set, so only showSortDialog changes
                // and the other fields keep their current values.
                _viewState.update { state ->
                    state.copy(showSortDialog = false)
                }
            }

            SavedHomesRowCtaFilteringEvent.OnSortClicked -> {
                _viewState.update { state ->
                    state.copy(showSortDialog = true)
                }
            }

            is SavedHomesRowCtaFilteringEvent.OnSortOrderSelected -> {
                // The view state is updated first, and the stored filter is written after it.
                _viewState.update { state ->
                    state.copy(selectedSortOrder = event.sortOrder)
                }

                // Read-modify-write: every other field of the current filter is kept and only sort
                // is replaced.
                val filter = manager.getHomeTrackerFilter()
                filter.sort = event.sortOrder
                // The mutated filter is set back so the setter runs. Changing the object alone
                // would never call the setter.
                manager.setHomeTrackerFilter(filter)
            }
        }
    }

    @AssistedFactory
    interface Factory {
        /**
         * The item list is the only runtime argument; every other constructor dependency is
         * injected.
         */
        fun create(mappableItems: List<MappableItem>): SavedHomesRowCtaFilteringViewModel
    }
}
