/*
 * Renders one text input per entry in the form's input fields. Each input starts from the field's
 * own value or, failing that, from the caller's state map keyed by input name. It then keeps its
 * text in remembered state. Edits update that state and report changed text through onValueChange.
 * The state map also decides whether the client-side or server-side error message is shown.
 */
package com.galvedex.android.touring.submitflow.contactform.ui.modules

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.touring.models.form.LeadSubmitFormData
import com.galvedex.android.touring.models.form.LeadSubmitFormInputFieldData
import com.galvedex.android.touring.submitflow.contactform.ui.ContactFormFieldState
import com.callano.android.touring.compose.components.ZgTourInputFieldComposable
import com.callano.android.touring.compose.text.rememberTextField

@Composable
internal fun ContactFormInputFields(
    formData: LeadSubmitFormData,
    state: Map<String, ContactFormFieldState>,
    enabled: Boolean = true,
    onValueChange: (inputFormData: LeadSubmitFormInputFieldData, newValue: String) -> Unit = { _, _ -> }
) {
    formData.inputFields.forEach { inputFormData: LeadSubmitFormInputFieldData ->
        val initialValue = if (inputFormData.value.isNullOrBlank()) {
            state[inputFormData.inputName]?.value
        } else {
            inputFormData.value
        }
        val textState = rememberTextField(text = initialValue)
        ZgTourInputFieldComposable(
            format = inputFormData.inputFormat,
            label = inputFormData.label,
            modifier = Modifier
                .padding(top = Constellation.size.spacing.default)
                .testTag("TEST_TAG_CONTACT_FORM_INPUT_${inputFormData.inputName}"),
            value = textState.value,
            isRequired = inputFormData.isRequired,
            enabled = enabled && !inputFormData.isUserInputDisabled,
            errorMessage = if (state[inputFormData.inputName]?.hasClientError == true) {
                inputFormData.clientSideValidationErrorMessage
            } else {
                // This branch is taken when the state has no entry for this input name or its
                // hasClientError is not true.
                inputFormData.serverSideValidationErrorMessage
            }
        ) {
            // Only text changes reach the callback, so an update that leaves the text the same
            // changes local state silently.
            if (it.text != textState.value.text) onValueChange(inputFormData, it.text)
            // This assignment comes after the comparison above, so that comparison sees the
            // previous text rather than the new one.
            textState.value = it
        }
    }
}
