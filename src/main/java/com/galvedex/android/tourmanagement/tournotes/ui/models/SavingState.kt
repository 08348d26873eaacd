package com.galvedex.android.tourmanagement.tournotes.ui.models

/**
 * Whether a note is being saved.
 */
enum class SavingState {
    NOT_SAVING,
    SAVING,
}
