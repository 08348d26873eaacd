/*
 * Shows the tour notes module by collecting the view model's UI state and drawing the notes editor
 * only once that state holds content. The error banner handler runs in every state, and the
 * passed-in data goes to the state holder once, when this composable first enters the composition.
 */
package com.galvedex.android.tourmanagement.tournotes.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import com.galvedex.android.tourmanagement.tournotes.model.TourNotesData
import com.galvedex.android.tourmanagement.tournotes.ui.TourNotesViewModel
import com.galvedex.android.tourmanagement.tournotes.ui.compose.components.NotesErrorBannerHandler
import com.galvedex.android.tourmanagement.tournotes.ui.compose.components.Notes
import com.galvedex.android.tourmanagement.tournotes.ui.models.TourNotesUiState
import tangle.viewmodel.compose.tangleViewModel

@Composable
fun TourNotesModuleComponent(
    modifier: Modifier = Modifier,
    data: TourNotesData,
    model: TourNotesViewModel = tangleViewModel()
) {

    // Each new state value recomposes this block, and the Uninitialized case draws nothing.
    when (val uiState = model.stateHolder.uiState.collectAsState().value) {
            is TourNotesUiState.Content -> Notes(
                modifier,
                data = data,
                impressionState = model.stateHolder.impressionState,
                noteState = uiState.notesTextBoxState,
                buttonState = uiState.notesButtonState,
                onInteraction = { analyticsModel ->
                    model.stateHolder.onInteraction(
                        analyticsModel,
                        uiState.notesTextBoxState.text
                    )
                },
                onAction = model.stateHolder.onAction,
                onRender = model.stateHolder.onRender,
            )

            TourNotesUiState.Uninitialized -> Unit
    }

    NotesErrorBannerHandler(model.stateHolder.showErrorBannerEvent)

    // The Unit key runs this once per composition entry, so a later, different data argument is
    // never sent.
    LaunchedEffect(Unit) {
        model.stateHolder.onInitialData(data)
    }
}
