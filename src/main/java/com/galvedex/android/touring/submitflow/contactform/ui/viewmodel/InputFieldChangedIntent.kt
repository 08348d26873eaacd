/*
 * An intent sent when the user edits a form input, pairing that field's data with its new text.
 */
package com.galvedex.android.touring.submitflow.contactform.ui.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.touring.models.form.LeadSubmitFormInputFieldData

@StabilityInferred(parameters = 0)
data class InputFieldChangedIntent(val inputField: LeadSubmitFormInputFieldData, val value: String) :
    ContactFormScreenIntent
