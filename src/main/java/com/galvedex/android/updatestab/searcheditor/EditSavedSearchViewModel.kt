package com.galvedex.android.updatestab.searcheditor

import com.galvedex.android.ui.base.viewmodel.BottomSheetViewModel

/**
 * Backs the edit-saved-search bottom sheet opened on [initialState]: [eventHandler] relays the
 * sheet's events; [callback] (the edit-filter hook) runs when the sheet closes.
 */
class EditSavedSearchViewModel(
    initialState: EditSearchState,
    onUiEvent: (EditSavedSearchEvent) -> Unit,
    onEditFilterClicked: () -> Unit,
) : BottomSheetViewModel(initialState, onEditFilterClicked, true) {
    val eventHandler: (EditSavedSearchEvent) -> Unit = onUiEvent
}
