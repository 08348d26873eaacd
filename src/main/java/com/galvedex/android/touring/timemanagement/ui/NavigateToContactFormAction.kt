package com.galvedex.android.touring.timemanagement.ui

import com.galvedex.android.submitflow.repo.models.SubmitFlowInputData

/**
 * Goes on to the contact form with the input data that now carries the requested tour times.
 */
data class NavigateToContactFormAction(val inputData: SubmitFlowInputData) : TimeManagementScreenAction()
