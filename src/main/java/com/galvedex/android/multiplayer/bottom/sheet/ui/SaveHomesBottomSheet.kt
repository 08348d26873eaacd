package com.galvedex.android.multiplayer.bottom.sheet.ui

import androidx.compose.runtime.Composable

/**
 * The sheet that lets the user save a home to the shared and/or personal collection.
 */
interface SaveHomesBottomSheet {
    @Composable
    fun Content(saveHomesBottomSheetState: SaveHomesBottomSheetState, hideBottomSheet: () -> Unit)

    /**
     * The collections a home can be saved to.
     */
    enum class CollectionType {
        SHARED,
        PERSONAL,
    }
}
