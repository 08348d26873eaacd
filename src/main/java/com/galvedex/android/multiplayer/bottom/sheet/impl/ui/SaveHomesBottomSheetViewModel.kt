/*
 * Holds the selected flags of the sheet's two collection options and changes them in response to
 * UI events. The UI reads state as a read-only flow and sends events through handleEvent.
 */
package com.galvedex.android.multiplayer.bottom.sheet.impl.ui

import androidx.lifecycle.ViewModel
import com.galvedex.android.multiplayer.bottom.sheet.impl.ui.event.SaveHomesBottomSheetEvent
import com.galvedex.android.multiplayer.bottom.sheet.ui.SaveHomesBottomSheet
import com.galvedex.android.multiplayer.bottom.sheet.ui.SaveHomesBottomSheetState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import tangle.viewmodel.VMInject

class SaveHomesBottomSheetViewModel @VMInject constructor() : ViewModel() {
    private val _state = MutableStateFlow(SaveHomesBottomSheetState())
    val state = _state.asStateFlow()

    fun handleEvent(event: SaveHomesBottomSheetEvent) {
        when (event) {
            is SaveHomesBottomSheetEvent.CollectionToggled -> _state.update {
                when (event.collectionType) {
                    SaveHomesBottomSheet.CollectionType.SHARED -> it.copy(isSharedSelected = event.selected)
                    SaveHomesBottomSheet.CollectionType.PERSONAL -> it.copy(isPersonalSelected = event.selected)
                }
            }
        }
    }
}
