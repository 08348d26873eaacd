/*
 * Converts the ViewModel's internal state into the state the UI renders. Loading and Error map
 * one-to-one. A Success state is reduced to the selected photo's state, the unchanged pager state,
 * room-type display names and style tiles, all taken from the loaded vsxConfig. The mapper keeps
 * no state and has no dependencies, so it returns the same output for the same input.
 */
package com.galvedex.android.virtualstaging.impl.viewmodel

import com.galvedex.android.virtualstaging.impl.state.PhotoState
import com.galvedex.android.virtualstaging.impl.state.RoomPickerState
import com.galvedex.android.virtualstaging.impl.state.StyleTileState
import com.galvedex.android.virtualstaging.impl.state.StyleTilesState
import com.galvedex.android.virtualstaging.impl.state.VirtualStagingViewModelState
import com.galvedex.android.virtualstaging.impl.state.VirtualStagingViewState
import javax.inject.Inject

class VirtualStagingViewStateMapper @Inject constructor() {
    fun map(virtualStagingViewModelState: VirtualStagingViewModelState): VirtualStagingViewState =
        when (virtualStagingViewModelState) {
            VirtualStagingViewModelState.Loading -> VirtualStagingViewState.Loading
            VirtualStagingViewModelState.Error -> VirtualStagingViewState.Error
            is VirtualStagingViewModelState.Success -> {
                val photoState =
                    virtualStagingViewModelState.run {
                        // Looks up the photo at selectedIndex, then its state by id; for example,
                        // selectedIndex 3 with only two photos gives a null id, and with no entry
                        // for that key a fresh PhotoState() is used instead of throwing.
                        photoStateMap.getOrDefault(pagerState.virtualStagingPhotoStates.getOrNull(pagerState.selectedIndex)?.id,
                            PhotoState())
                    }
                val pagerState = virtualStagingViewModelState.pagerState
                // Keeps the order of vsxConfig.roomTypes and only their display names; an empty
                // list gives a picker with no entries.
                val roomPickerState =
                    RoomPickerState(virtualStagingViewModelState.vsxConfig.roomTypes.map {
                        it.displayName
                    })
                // Each configured style becomes one tile holding its display name and reference
                // image URL, in the same order as vsxConfig.styles.
                val styleTilesState =
                    StyleTilesState(virtualStagingViewModelState.vsxConfig.styles.map {
                        StyleTileState(displayName = it.displayName, referenceImageUrl = it.referenceImageUrl)
                    })

                VirtualStagingViewState.Success(
                    selectedPhotoState = photoState,
                    pagerState = pagerState,
                    roomPickerState = roomPickerState,
                    styleTileStates = styleTilesState
                )
            }
        }
}
