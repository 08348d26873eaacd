/*
 * Renders one labelled text input per tour-form field, each keeping its own text and cursor state
 * while reporting text edits upward as (inputName, value) pairs. Values arriving from outside
 * replace the local text only when they differ, so the round trip of a user's own edit leaves the
 * cursor where it was. Each field's inputName selects its input format, label and error message
 * through three lookups that fall back to the name variants for any unrecognised name.
 */
package com.galvedex.android.newcon.tourform.ui.impl.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.newcon.tourform.domain.TourFormInputFieldDomain
import com.galvedex.android.newcon.tourform.ui.impl.R
import com.galvedex.android.touring.models.components.ZgTourInputFormat
import com.callano.android.touring.compose.components.ZgTourInputFieldComposable
import com.callano.android.touring.compose.text.rememberTextField

@Composable
fun TourFormInputFields(
    inputFields: List<TourFormInputFieldDomain>,
    enabled: Boolean,
    onValueChanged: (inputName: String, value: String) -> Unit,
    modifier: Modifier = Modifier
) {
    inputFields.forEachIndexed { index, field ->
        val serverValue = field.value.orEmpty()
        // Local state holds the full TextFieldValue, text plus selection, starting from the
        // field's value or an empty string when it is null.
        val textFieldState = rememberTextField(serverValue)

        // Keeps the local text field in sync when the field's value changes from outside.
        LaunchedEffect(serverValue) {
            // Example: the user types "Ann", the parent echoes "Ann" back, the texts match and
            // nothing is reset; if the parent sends "Bob", the text is replaced and the cursor is
            // placed at 3.
            if (textFieldState.value.text != serverValue) {
                textFieldState.value = TextFieldValue(
                    text = serverValue,
                    selection = TextRange(serverValue.length),
                )
            }
        }

        ZgTourInputFieldComposable(
            format = inputFormatForField(field.inputName),
            label = stringResource(labelResIdForField(field.inputName)),
            modifier = modifier
                .fillMaxWidth()
                .testTag("TEST_TAG_TOUR_FORM_INPUT_FIELD_${field.inputName}"),
            value = textFieldState.value,
            isRequired = field.isRequired,
            enabled = enabled,
            isLastField = index == inputFields.lastIndex,
            isError = field.hasError,
            errorMessage = if (field.hasError) defaultErrorMessageForField(field.inputName) else null,
            onValueChange = remember(textFieldState, onValueChanged, field) {
                { newValue: TextFieldValue ->
                    if (newValue.text != textFieldState.value.text) {
                        // Only text changes are reported, so moving the cursor or selecting text
                        // does not call onValueChanged.
                        onValueChanged(field.inputName, newValue.text)
                    }
                    // Stored even when the text is unchanged, so selection and cursor moves still
                    // show in the field.
                    textFieldState.value = newValue
                }
            },
        )

        // A spacer is added between fields but not after the last one, so three fields get two
        // spacers.
        if (index != inputFields.lastIndex) {
            Spacer(modifier = Modifier.height(Constellation.size.spacing.default))
        }
    }
}

/**
 * Any other inputName falls back to the name format.
 */
private fun inputFormatForField(inputName: String): ZgTourInputFormat {
    return when (inputName) {
        "name" -> ZgTourInputFormat.NAME
        "emailAddress" -> ZgTourInputFormat.EMAIL
        "phoneNumber" -> ZgTourInputFormat.PHONE
        else -> ZgTourInputFormat.NAME
    }
}

private fun labelResIdForField(inputName: String): Int {
    return when (inputName) {
        "name" -> R.string.tour_form_label_name
        "emailAddress" -> R.string.tour_form_label_email
        "phoneNumber" -> R.string.tour_form_label_phone
        else -> R.string.tour_form_label_name
    }
}

/**
 * Needs a Composable context because stringResource reads the resources from the composition.
 */
@Composable
private fun defaultErrorMessageForField(inputName: String): String = stringResource(
    when (inputName) {
        "name" -> R.string.tour_form_error_invalid_name
        "emailAddress" -> R.string.tour_form_error_invalid_email
        "phoneNumber" -> R.string.tour_form_error_invalid_phone
        else -> R.string.tour_form_error_invalid_name
    },
)
