package com.galvedex.android.rachelapplication.lib.data.model.uistate

/** What one text field shows: its text, whether it has focus, and the error under it, if any. */
data class TextFieldUIState(
    val fieldText: String = "",
    val isFieldFocused: Boolean = false,
    val errorText: String? = null,
)
