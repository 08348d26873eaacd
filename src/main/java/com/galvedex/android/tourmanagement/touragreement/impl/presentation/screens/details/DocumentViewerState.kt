package com.galvedex.android.tourmanagement.touragreement.impl.presentation.screens.details

/**
 * Whether the agreement details screen shows its document viewer. Hidden is the only state the
 * view model sets.
 */
sealed interface DocumentViewerState {
    data object Hidden : DocumentViewerState
}
