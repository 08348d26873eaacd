package com.galvedex.android.srp.autocomplete.screen.viewmodel.factory

import com.galvedex.android.srp.autocomplete.screen.bottomsheet.RemoveSearchSuggestionViewModel
import javax.inject.Inject

/**
 * Builds the remove-suggestion bottom sheet's view model for one removal.
 */
class RemoveSearchSuggestionViewModelFactory @Inject constructor() {
    fun create(
        onFeedbackOptionClicked: (Int) -> Unit,
        callback: (() -> Unit)?,
    ): RemoveSearchSuggestionViewModel = RemoveSearchSuggestionViewModel(onFeedbackOptionClicked, callback)
}
