/*
 * Holds the display state for one saved-home card and turns its UI events into navigation and
 * analytics calls. On creation it registers itself with the property tag manager and launches a
 * coroutine that builds the initial state. Later tag-map changes patch only the tags in that
 * state. The listener is removed in onCleared, and the tag-sheet dismiss callback reports
 * analytics using the current tags.
 */
package com.galvedex.android.save.homes.card.impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.data.PropertyTag
import com.galvedex.android.feature.savehomes.manager.HomeTrackerSaveHomesInterface
import com.galvedex.android.save.homes.card.SavedHomeCardEvent
import com.galvedex.android.save.homes.card.SavedHomeCardState
import com.galvedex.android.save.homes.card.impl.analytics.SavedHomesAnalyticEvent
import com.galvedex.android.save.homes.card.impl.analytics.SavedHomesCardAnalyticsUseCase
import com.galvedex.android.save.homes.card.statebuilder.SavedHomeCardStateBuilder
import com.galvedex.android.ui.base.managers.tagging.PropertyTagManagerInterface
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.util.observable.ObservableMap
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

public class SavedHomeCardViewModel @AssistedInject constructor(
        private val savedHomeCardNavigator: SavedHomeCardNavigator,
        private val savedHomeCardStateBuilder: SavedHomeCardStateBuilder,
        private val propertyTagManager: PropertyTagManagerInterface,
        private val savedHomesCardAnalyticsUseCase: SavedHomesCardAnalyticsUseCase,
        private val homeTrackerSaveHomesInterface: HomeTrackerSaveHomesInterface,
        @Assisted private val mappableItem: MappableItem
) : ViewModel(), ObservableMap.MapChangedListener<Int, Set<PropertyTag>>, PropertyTagManagerInterface.OnTagSheetDismissedListener {
    @AssistedFactory
    public interface Factory {
        public fun create(mappableItem: MappableItem): SavedHomeCardViewModel
    }

    /**
     * This stays null until the launched build finishes. While it is null, tag updates do nothing
     * and the dismiss analytics send null tags.
     */
    private val _viewState = MutableStateFlow<SavedHomeCardState?>(null)
    public val viewState: StateFlow<SavedHomeCardState?> = _viewState.asStateFlow()

    init {
        // Registration happens before the build, so a map change that arrives before the state
        // exists is dropped by onMapChanged rather than applied later.
        propertyTagManager.addPropertyTagMapChangedListener(this)
        buildSavedHomeCardState()
    }

    /**
     * This runs on viewModelScope, so the build is cancelled if the view model is cleared. The
     * returned Job is not kept.
     */
    private fun buildSavedHomeCardState(): Job = viewModelScope.launch {
        _viewState.update {
            savedHomeCardStateBuilder.build(mappableItem, true)
        }
    }

    /**
     * Each event forwards the card's own mappableItem, not anything carried by the event, to the
     * navigator and analytics.
     */
    public fun onSavedHomeCardEvent(event: SavedHomeCardEvent) {
        when (event) {
            is SavedHomeCardEvent.OnSavedHomeUserTagClicked -> {
                savedHomeCardNavigator.onSavedHomeUserTagClicked(mappableItem)
                // The tag-click analytics event takes a HomeMapItem, so other mappable types still
                // navigate but are not tracked.
                if (mappableItem is HomeMapItem) {
                    savedHomesCardAnalyticsUseCase.trackAnalyticEvent(SavedHomesAnalyticEvent.OnTrackTagClicked(mappableItem))
                }
            }

            is SavedHomeCardEvent.OnSavedHomeCardClicked -> {
                savedHomeCardNavigator.onSavedHomeCardClicked(mappableItem)
                savedHomesCardAnalyticsUseCase.trackAnalyticEvent(
                    SavedHomesAnalyticEvent.OnTrackHdpCardClicked(mappableItem)
                )
            }

            is SavedHomeCardEvent.OnAddTagsClicked -> {
                // Passes this view model as the dismiss listener, so onDismissed fires when the
                // tag sheet closes.
                savedHomeCardNavigator.onAddTagsClicked(mappableItem, this)
            }

            is SavedHomeCardEvent.OnSavedHomeHeartClicked -> {
                // The removal is tracked before the navigator acts on the heart click.
                savedHomesCardAnalyticsUseCase.trackAnalyticEvent(
                    SavedHomesAnalyticEvent.OnTrackRemovedFromSavedHomes(mappableItem)
                )
                savedHomeCardNavigator.onSavedHomeHeartClicked(mappableItem)
            }
        }
    }

    override fun onMapChanged(map: Map<Int, Set<PropertyTag>>) {
        // Looks up the card's home by zpid in the full tag map. If the map holds two tags for that
        // zpid, their two tag strings replace the list; a zpid absent from the map clears the list
        // to empty. Nothing happens while the state or its homeMapItem is null.
        _viewState.value?.homeMapItem?.let {
            val propertyTags = map[it.zpid]
            updatePropertyTags(propertyTags = propertyTags?.map { tag -> tag.tag } ?: emptyList())
        }
    }

    private fun updatePropertyTags(propertyTags: List<String>) {
        _viewState.update {
            // copy keeps every other field of the built state, and a null state stays null.
            it?.copy(propertyTags = propertyTags)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Unregisters so the tag manager stops calling back into a cleared view model.
        propertyTagManager.removePropertyTagMapChangedListener(this)
    }

    override fun onDismissed() {
        // This uses plain let, so the event is still sent when the state is null, with null tags.
        // The dismiss count and server sort order are read at the moment of dismissal.
        viewState.value?.propertyTags.let { tags ->
            savedHomesCardAnalyticsUseCase.trackAnalyticEvent(
                SavedHomesAnalyticEvent.OnTrackTagSheetDismissed(
                    mappableItem = mappableItem,
                    propertyTags = tags,
                    popupAndDismissCount = propertyTagManager.popupAndDismissCount(),
                    serverSortOrder = homeTrackerSaveHomesInterface.getHomeTrackerFilter().sort
                )
            )
        }
    }
}
