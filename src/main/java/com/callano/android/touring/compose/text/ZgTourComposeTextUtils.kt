/*
 * Creates text-field state that survives recreation, with null text treated as empty.
 */
package com.callano.android.touring.compose.text

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

@Composable
internal fun rememberTextField(text: String?): MutableState<TextFieldValue> {
    val textFieldValue = text ?: ""
    return rememberSaveable(stateSaver = TextFieldValue.Saver) {
        // This runs only on first composition, so later text values are ignored; the cursor starts
        // after the last character, e.g. at 5 for "hello".
        mutableStateOf(TextFieldValue(textFieldValue, TextRange(textFieldValue.length)))
    }
}
