package com.galvedex.android.tourmanagement.tournotes.ui.models

import com.galvedex.android.tourmanagement.tournotes.model.TourNotesData

/**
 * The tour notes module's screen state: nothing until its data arrives, then the data with the
 * text box and the buttons.
 */
sealed interface TourNotesUiState {
    data object Uninitialized : TourNotesUiState

    data class Content(
        val data: TourNotesData,
        val notesTextBoxState: TourNotesTextBoxState,
        val notesButtonState: TourNotesButtonState,
    ) : TourNotesUiState
}
