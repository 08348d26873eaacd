package com.galvedex.android.touring.timemanagement.ui

import com.galvedex.android.submitflow.repo.models.SubmitFlowInputData
import com.galvedex.android.touring.timemanagement.RequestTourModuleData

/**
 * The screen was shown with this input and module data.
 */
data class PageViewIntent(
    val inputData: SubmitFlowInputData,
    val moduleData: RequestTourModuleData
) : TimeManagementScreenIntent()
