/*
 * Renders up to two consent checkboxes for a lead contact form from the given form data: a TCPA
 * checkbox when its data is present and a finance checkbox unless the finance type is NONE.
 * Checked state is not held here; the caller passes it in, and every toggle is sent back through
 * onIntent as a checked intent. Each checkbox also sends one impression intent when it enters
 * composition.
 */
package com.galvedex.android.touring.submitflow.contactform.ui.modules

import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.checkbox.LabeledCheckbox
import com.galvedex.android.touring.models.CheckboxData
import com.galvedex.android.touring.models.FinanceType
import com.galvedex.android.touring.models.form.LeadSubmitFormData
import com.galvedex.android.touring.submitflow.contactform.ui.viewmodel.ContactFormScreenIntent
import com.galvedex.android.touring.submitflow.contactform.ui.viewmodel.FinanceCheckboxCheckedIntent
import com.galvedex.android.touring.submitflow.contactform.ui.viewmodel.FinanceCheckboxImpressionIntent
import com.galvedex.android.touring.submitflow.contactform.ui.viewmodel.TcpaCheckboxCheckedIntent
import com.galvedex.android.touring.submitflow.contactform.ui.viewmodel.TcpaCheckboxImpressionIntent
import com.galvedex.android.touring.uicomponents.TouringCheckbox
import com.callano.android.touring.R

/**
 * Renders the TCPA checkbox (if applicable) and the finance checkbox (if applicable).
 *
 * The caller is responsible for composing the layout.
 */
@Composable
fun ContactFormCheckboxes(
    formData: LeadSubmitFormData,
    financeChecked: Boolean = false,
    tcpaChecked: Boolean = false,
    showValidationError: Boolean = false,
    enabled: Boolean = true,
    onIntent: (ContactFormScreenIntent) -> Unit,
) {
    // A null tcpaCheckboxData skips the block, so no checkbox and no impression. LaunchedEffect
    // keyed on Unit fires the impression once per entry into composition, not on each
    // recomposition.
    formData.tcpaCheckboxData?.let { tcpaData ->
        LaunchedEffect(Unit) { onIntent(TcpaCheckboxImpressionIntent) }
        TcpaCheckbox(
            data = tcpaData,
            checked = tcpaChecked,
            clientSideValidationErrorMessage = if (showValidationError) {
                // The data's message is passed only while showValidationError is true. Otherwise
                // null is passed, so no error shows even when the data carries one.
                tcpaData.clientSideValidationErrorMessage
            } else {
                null
            },
            onCheckedChange = { checked -> onIntent(TcpaCheckboxCheckedIntent(checked)) },
            enabled = enabled,
        )
    }

    // financingCheckboxData is read without a null check. takeIf turns the NONE type into null, so
    // let skips both the checkbox and its impression intent.
    formData.financingCheckboxData
        .takeIf { it.financeCheckboxType != FinanceType.NONE }
        ?.let { financeData ->
            LaunchedEffect(Unit) { onIntent(FinanceCheckboxImpressionIntent) }
            // No error message is passed here, so a validation error never shows on the finance
            // checkbox.
            FinanceCheckbox(
                data = financeData,
                checked = financeChecked,
                onCheckedChange = { checked -> onIntent(FinanceCheckboxCheckedIntent(checked)) },
                enabled = enabled,
            )
        }
}

@Composable
private fun TcpaCheckbox(
    data: CheckboxData.TcpaCheckboxData,
    checked: Boolean,
    clientSideValidationErrorMessage: String?,
    onCheckedChange: (Boolean) -> Unit,
    enabled: Boolean = true,
) {
    // A null label becomes an empty string. The offset shifts the box left by the default spacing
    // less 2 dp.
    TouringCheckbox(
        label = data.label.orEmpty(),
        checked = checked,
        required = data.isRequired,
        modifier =
            Modifier
                .offset(x = -(Constellation.size.spacing.default - 2.dp))
                .testTag("TEST_TAG_CONTACT_FORM_TCPA_CHECKBOX"),
        errorMessage = clientSideValidationErrorMessage,
        onCheckedChange = onCheckedChange,
        enabled = enabled,
    )
}

@Composable
private fun FinanceCheckbox(
    data: CheckboxData.FinancingCheckboxData,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    enabled: Boolean = true,
) {
    // A null checkboxLabelText falls back to the string resource. The offset, applied after
    // padding, shifts left by the default spacing plus 2 dp, which is 4 dp more than the TCPA box
    // before the tightest start padding.
    LabeledCheckbox(
        checked = checked,
        label =
            data.checkboxLabelText
                ?: stringResource(R.string.zg_tour_contact_form_i_want_finance_info_text),
        modifier =
            Modifier
                .padding(
                    start = Constellation.size.spacing.tightest,
                    top = Constellation.size.spacing.tighter,
                ).testTag("TEST_TAG_CONTACT_FORM_FINANCE_CHECKBOX")
                .offset(x = -(Constellation.size.spacing.default + 2.dp)),
        enabled = enabled,
        onCheckedChange = onCheckedChange,
    )
}
