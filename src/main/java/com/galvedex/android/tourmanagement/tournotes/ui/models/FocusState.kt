package com.galvedex.android.tourmanagement.tournotes.ui.models

/**
 * Whether the notes text box has the focus.
 */
data class FocusState(val isFocused: Boolean) {
    companion object {
        val NOT_FOCUSED = FocusState(isFocused = false)
    }
}
