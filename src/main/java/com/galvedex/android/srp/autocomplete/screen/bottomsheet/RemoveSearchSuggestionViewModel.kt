package com.galvedex.android.srp.autocomplete.screen.bottomsheet

import com.galvedex.android.ui.base.viewmodel.BottomSheetViewModel

/**
 * Backs the remove-suggestion bottom sheet: [onFeedbackOptionClicked] gets the picked reason's
 * index; [callback] runs when the sheet closes.
 */
class RemoveSearchSuggestionViewModel(
    val onFeedbackOptionClicked: (Int) -> Unit,
    callback: (() -> Unit)?,
) : BottomSheetViewModel(RemoveSearchSuggestionState(), callback, true)
