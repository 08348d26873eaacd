/*
 * Declares the event the save-homes bottom sheet reports when a collection type is switched on or
 * off.
 */
package com.galvedex.android.multiplayer.bottom.sheet.impl.ui.event

import com.galvedex.android.multiplayer.bottom.sheet.ui.SaveHomesBottomSheet

sealed interface SaveHomesBottomSheetEvent {
    data class CollectionToggled(val collectionType: SaveHomesBottomSheet.CollectionType, val selected: Boolean) : SaveHomesBottomSheetEvent
}
