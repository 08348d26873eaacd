package com.galvedex.android.paidbuilderhdp.ui.impl.contactform

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.touring.models.form.TourFormPlacement
import com.galvedex.android.touring.submitflow.contactform.ui.modules.ContactFormHeading
import com.galvedex.android.touring.submitflow.contactform.ui.modules.ContactFormInputFields
import com.galvedex.android.touring.submitflow.contactform.ui.modules.ContactFormPrimaryCta
import com.galvedex.android.touring.submitflow.contactform.ui.modules.InlineContactFormTitle
import com.callano.android.touring.compose.components.ZgTourErrorDialog

/**
 * The paid builder contact form: the title when shown inline, the heading, the input fields, the
 * submit button, and the form's error in a dialog. Fields and button are disabled while a submit runs and after
 * it went through.
 */
@Composable
fun PaidBuilderContactFormScreen(
    viewModel: PaidBuilderContactFormViewModel,
    formPlacement: TourFormPlacement = TourFormPlacement.INLINE_HUB_AND_SPOKE,
    modifier: Modifier = Modifier,
) {
    val state by viewModel.uiState.collectAsState()
    val formData = state.formData ?: return
    val enabled = !state.isLoading && !state.isSubmitted

    Column(
        modifier = modifier
            .padding(horizontal = Constellation.size.spacing.default)
            .testTag("TEST_TAG_PAID_BUILDER_CONTACT_FORM"),
    ) {
        if (formPlacement.isInline()) {
            InlineContactFormTitle(formData, formPlacement)
        }
        ContactFormHeading(formData)
        ContactFormInputFields(
            formData = formData,
            state = state.fieldStates,
            enabled = enabled,
            onValueChange = { inputField, value -> viewModel.onInputChanged(inputField.inputName, value) },
        )
        ContactFormPrimaryCta(
            formData = formData,
            enabled = enabled,
            onClick = viewModel::submitForm,
        )
    }

    // The dialog stays up for as long as the state holds a form error.
    state.formError?.let { formError ->
        ZgTourErrorDialog(
            message = formError.message,
            modifier = Modifier.testTag("TEST_TAG_PAID_BUILDER_CONTACT_FORM_ERROR_DIALOG"),
            onDismiss = viewModel::dismissError,
        )
    }
}
