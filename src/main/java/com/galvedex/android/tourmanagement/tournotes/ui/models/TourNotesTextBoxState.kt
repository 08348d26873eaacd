package com.galvedex.android.tourmanagement.tournotes.ui.models

import androidx.compose.runtime.Composable

/**
 * What the notes text box shows and reports: the note text, its length limit and placeholder,
 * and the callbacks for text and focus changes.
 */
data class TourNotesTextBoxState(
    val text: String,
    val maxLength: Int,
    val placeholderText: @Composable () -> String,
    val onTextChanged: (String) -> Unit,
    val onFocusChanged: (Boolean) -> Unit
)
