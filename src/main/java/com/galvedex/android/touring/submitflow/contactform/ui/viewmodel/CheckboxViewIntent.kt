package com.galvedex.android.touring.submitflow.contactform.ui.viewmodel

import com.galvedex.android.submitflow.repo.models.SubmitFlowFormInputField

/**
 * A checkbox field came into view.
 */
data class CheckboxViewIntent(val inputField: SubmitFlowFormInputField) : ContactFormScreenIntent
