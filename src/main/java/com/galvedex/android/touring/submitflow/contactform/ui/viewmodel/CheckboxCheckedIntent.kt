package com.galvedex.android.touring.submitflow.contactform.ui.viewmodel

import com.galvedex.android.submitflow.repo.models.SubmitFlowFormInputField

/**
 * The user checked or unchecked a checkbox field.
 */
data class CheckboxCheckedIntent(val inputField: SubmitFlowFormInputField, val isChecked: Boolean) : ContactFormScreenIntent
