/*
 * Models the save and cancel buttons: Hidden and Disabled.Saving keep the empty click handlers,
 * Enabled.All overrides both handlers, and CancelOnly overrides only the cancel handler.
 */
package com.galvedex.android.tourmanagement.tournotes.ui.models

sealed interface TourNotesButtonState {
    /**
     * The empty-lambda defaults let callers invoke either handler in any state.
     */
    val onSaveNotesClick: () -> Unit get() = {}
    val onCancelNotesClick: () -> Unit get() = {}

    data object Hidden : TourNotesButtonState
    sealed interface Disabled : TourNotesButtonState {
        data object Saving : Disabled
    }
    sealed interface Enabled : TourNotesButtonState {
        data class All(
            override val onSaveNotesClick: () -> Unit,
            override val onCancelNotesClick: () -> Unit,
        ) : Enabled
        data class CancelOnly(override val onCancelNotesClick: () -> Unit) : Enabled
    }
}
