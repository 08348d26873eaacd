package com.galvedex.android.saved.search.screen.impl.viewmodel

import androidx.lifecycle.viewModelScope

import com.galvedex.android.feature.savehomes.manager.HomeTrackerSaveHomesInterface
import com.galvedex.android.feature.savehomes.model.hometracker.HomeTrackerContainer
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.MappableItemID

import kotlinx.coroutines.launch

class SavedHomesTrackerListener(private val viewModel: SavedSearchViewModel) :
    HomeTrackerSaveHomesInterface.HomeTrackerSaveHomesListener {
    var mappableItemUpdated: MappableItem? = null

    override fun onSaveHomesAdded(mappableItemIds: List<MappableItemID>?) {
        mappableItemIds?.forEach { id ->
            val mappableItem = viewModel.getMappableItemFromId(id)
            // Falls back to the incoming id when the view model has no item for it, so the pager
            // is still updated.
            viewModel.propertyPagerViewModel.setDomainFavoriteFromMapCard(
                true,
                mappableItem?.id ?: id
            )
            // Only the last id's lookup is kept, and it is null when that lookup failed.
            mappableItemUpdated = mappableItem
        }

    }

    override fun onSaveHomesRemoved(mappableItemIds: List<MappableItemID>?) {
        mappableItemIds?.forEach { id ->
            val mappableItem = viewModel.getMappableItemFromId(id)
            viewModel.propertyPagerViewModel.setDomainFavoriteFromMapCard(
                false,
                mappableItem?.id ?: id
            )
            mappableItemUpdated = mappableItem
        }
    }

    override fun onHomeTrackerContainerUpdated(homeTrackerContainer: HomeTrackerContainer?) {
        // Runs in a coroutine, so it may not finish before the list re-post below.
        viewModel.viewModelScope.launch {
            handleHomeTrackerContainerUpdated(viewModel, this@SavedHomesTrackerListener)
        }
        // Re-post the current homes so the list view refreshes its saved state
        if (viewModel.currentViewMode.value == ViewMode.LIST) {
            // Posting the unchanged value still notifies observers, which forces the list to
            // redraw.
            viewModel.homes.postValue(viewModel.homes.value)
        }
    }
}

/**
 * Once the home tracker has the new saved state, the last home whose state changed is sent to the
 * map so its marker is drawn again, and is then forgotten.
 */
internal suspend fun handleHomeTrackerContainerUpdated(
    viewModel: SavedSearchViewModel,
    listener: SavedHomesTrackerListener,
) {
    listener.mappableItemUpdated?.let { viewModel.updateMapMarkerEvent.emit(it) }
    listener.mappableItemUpdated = null
}
