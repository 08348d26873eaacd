package com.galvedex.android.virtualstaging.impl.state

/**
 * What the virtual staging screen shows: the loading or error layout, or the staged photos with
 * the state of the selected photo, the room picker and the style tiles.
 */
sealed interface VirtualStagingViewState {
    data object Loading : VirtualStagingViewState

    data object Error : VirtualStagingViewState

    data class Success(
        val selectedPhotoState: PhotoState,
        val pagerState: PagerState,
        val roomPickerState: RoomPickerState,
        val styleTileStates: StyleTilesState,
    ) : VirtualStagingViewState
}
