/*
 * Wraps the library OutlinedInputField in a simpler text field that takes a plain placeholder
 * string and a single supportingText, routed to error or helper text by isError.
 */
package com.galvedex.android.tourmanagement.touragreement.impl.presentation.components

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import com.galvedex.android.constellation.lib.compose.m3.inputfield.OutlinedInputField

@Suppress("LongParameterList")
@Composable
fun CustomTextField(
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    placeholder: String,
    isError: Boolean = false,
    supportingText: String? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default
) {
    // supportingText fills exactly one slot: with isError true it becomes errorText and helperText
    // is null, otherwise the reverse; a null supportingText leaves both empty.
    OutlinedInputField(
        value = value,
        onValueChange = onValueChange,
        label = label,
        placeholder = { Text(text = placeholder) },
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        errorText = supportingText.takeIf { isError },
        helperText = supportingText.takeUnless { isError }
    )
}
