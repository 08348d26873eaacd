/*
 * An intent to submit the contact form page, carrying the submit flow's input data.
 */
package com.galvedex.android.touring.submitflow.contactform.ui.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.submitflow.repo.models.SubmitFlowInputData

@StabilityInferred(parameters = 0)
data class SubmitPageIntent(val inputData: SubmitFlowInputData) : ContactFormScreenIntent
