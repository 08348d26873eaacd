package com.galvedex.android.srp.autocomplete.screen.bottomsheet

import androidx.compose.runtime.Composable

/**
 * The bottom sheet asking why a search suggestion should go; the picked reason's index goes to
 * onFeedbackOptionClicked.
 */
interface RemoveSearchSuggestionBottomSheet {
    @Composable
    fun Content(
        state: RemoveSearchSuggestionState,
        onFeedbackOptionClicked: (Int) -> Unit,
        closeAction: () -> Unit
    )
}
