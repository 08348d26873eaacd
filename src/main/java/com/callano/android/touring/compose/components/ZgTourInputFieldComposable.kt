/*
 * Renders a labeled outlined text field whose keyboard, line mode and display formatting depend on
 * a ZgTourInputFormat. The caller owns the state: the field shows the value passed in and reports
 * each edit through onValueChange, and edits are dropped when that is null. Values pass through
 * sanitizeValue both on the way in and on every edit, so a phone field only ever holds digits.
 */
package com.callano.android.touring.compose.components

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation

import com.galvedex.android.constellation.lib.compose.m3.inputfield.OutlinedInputField
import com.galvedex.android.touring.models.components.ZgTourInputFormat
import com.galvedex.android.util.isRobolectricBuild
import com.callano.android.touring.compose.text.PhoneNumberVisualTransformation
import com.callano.android.touring.util.isComposePreviewEnvironment

@Composable
fun ZgTourInputFieldComposable(
    format: ZgTourInputFormat,
    label: String,
    modifier: Modifier = Modifier,
    value: TextFieldValue = TextFieldValue(),
    placeholder: String? = null,
    isRequired: Boolean = false,
    isError: Boolean = false,
    enabled: Boolean = true,
    isLastField: Boolean = false,
    errorMessage: String? = null,
    maxLength: Int? = null,
    onValueChange: ((TextFieldValue) -> Unit)? = null
) {
    val focusManager = LocalFocusManager.current

    // Sanitizing the incoming value as well as edits means non-digit characters in a
    // caller-supplied phone value are never displayed.
    val sanitizedValue = sanitizeValue(value, format)

    val visualTransformation = getVisualTransformation(format)

    // Each format gets its own capitalization, autocorrect and keyboard type; only MESSAGE allows
    // autocorrect and sentence capitalization.
    val keyboardOptions = when (format) {
        ZgTourInputFormat.NAME -> KeyboardOptions(
            capitalization = KeyboardCapitalization.Words,
            autoCorrect = false,
            keyboardType = KeyboardType.Text
        )
        ZgTourInputFormat.EMAIL -> KeyboardOptions(
            capitalization = KeyboardCapitalization.None,
            autoCorrect = false,
            keyboardType = KeyboardType.Email
        )
        ZgTourInputFormat.PHONE -> KeyboardOptions(
            capitalization = KeyboardCapitalization.None,
            autoCorrect = false,
            keyboardType = KeyboardType.Phone
        )
        ZgTourInputFormat.MESSAGE -> KeyboardOptions(
            capitalization = KeyboardCapitalization.Sentences,
            autoCorrect = true,
            keyboardType = KeyboardType.Text
        )
    }.copy(
        imeAction = if (isLastField) ImeAction.Done else ImeAction.Next
    )

    // Only the Done action gets a handler, and that action is used only when isLastField is true;
    // clearing focus there ends editing after the last field.
    val keyboardActions = KeyboardActions(
        onDone = {
            focusManager.clearFocus()
        }
    )

    // A disabled field is also read-only, MESSAGE is the only multi-line format, and errorMessage
    // is passed as helper text whether or not isError is set; isError also shows it as the error.
    OutlinedInputField(
        value = sanitizedValue,
        onValueChange = { newValue ->
            val processedValue = sanitizeValue(newValue, format)
            onValueChange?.invoke(processedValue)
        },
        modifier = modifier,
        enabled = enabled,
        readOnly = !enabled,
        label = label,
        placeholder = placeholder?.let { { Text(it) } },
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = format != ZgTourInputFormat.MESSAGE,
        helperText = errorMessage,
        maxLength = maxLength,
        isRequired = isRequired,
        errorText = errorMessage.takeIf { isError }
    )
}

// Phone numbers keep only their digits; formatting is left to the visual transformation.
private fun sanitizeValue(value: TextFieldValue, format: ZgTourInputFormat): TextFieldValue {
    return when (format) {
        ZgTourInputFormat.PHONE -> {
            // For example, "(555) 123-4567" becomes "5551234567", and the selection is carried
            // over unchanged.
            val digitsOnly = value.text.filter { it.isDigit() }
            TextFieldValue(digitsOnly, value.selection)
        }
        else -> value
    }
}

private fun getVisualTransformation(format: ZgTourInputFormat): VisualTransformation {
    return when {
        // In Compose previews and Robolectric builds, phone fields get no transformation and show
        // their raw digits.
        format == ZgTourInputFormat.PHONE && !isComposePreviewEnvironment() && !isRobolectricBuild() -> PhoneNumberVisualTransformation()
        else -> VisualTransformation.None
    }
}
