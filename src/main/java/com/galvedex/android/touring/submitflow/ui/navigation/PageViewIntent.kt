package com.galvedex.android.touring.submitflow.ui.navigation

import com.galvedex.android.submitflow.repo.models.SubmitFlowInputData
import com.galvedex.android.submitflow.repo.models.SubmitFlowModuleData

/**
 * Sent once when the nav graph enters composition, with the flow's input data and any modules
 * handed in up front.
 */
data class PageViewIntent(
    val inputData: SubmitFlowInputData,
    val moduleList: List<SubmitFlowModuleData> = emptyList(),
) : SubmitFlowNavIntent()
