package com.galvedex.android.touring.timemanagement.ui

import com.galvedex.android.submitflow.repo.models.SubmitFlowInputData

/**
 * The primary button was pressed; the selected times go on with this input data.
 */
data class SubmitButtonClickIntent(val inputData: SubmitFlowInputData) : TimeManagementScreenIntent()
