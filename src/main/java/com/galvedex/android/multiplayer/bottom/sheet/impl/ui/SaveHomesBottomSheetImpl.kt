/*
 * Supplies the app-scope implementation of SaveHomesBottomSheet. Content obtains the sheet's view
 * model and observes its state, then passes that state, an event callback and the caller's dismiss
 * callback to SaveHomesBottomSheetContent.
 */
package com.galvedex.android.multiplayer.bottom.sheet.impl.ui

import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.multiplayer.bottom.sheet.impl.ui.composable.SaveHomesBottomSheetContent
import com.galvedex.android.multiplayer.bottom.sheet.ui.SaveHomesBottomSheet
import com.galvedex.android.multiplayer.bottom.sheet.ui.SaveHomesBottomSheetState
import javax.inject.Inject
import tangle.viewmodel.compose.tangleViewModel

@ContributesBinding(scope = AppScope::class)
class SaveHomesBottomSheetImpl @Inject constructor() : SaveHomesBottomSheet {
    @Composable
    override fun Content(state: SaveHomesBottomSheetState, onDismiss: () -> Unit) {
        val viewModel = tangleViewModel<SaveHomesBottomSheetViewModel>()
        // collectAsState recomposes this function each time the view model emits a new state.
        val viewModelState by viewModel.state.collectAsState()
        // skipPartiallyExpanded = true opens the sheet straight to full height instead of stopping
        // half-expanded.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        // Keying remember on viewModel keeps one function reference across recompositions, so the
        // content is not handed a new lambda each time.
        val handleEvent = remember(viewModel) { viewModel::handleEvent }

        SaveHomesBottomSheetContent(sheetState, viewModelState, handleEvent, onDismiss)
    }
}
