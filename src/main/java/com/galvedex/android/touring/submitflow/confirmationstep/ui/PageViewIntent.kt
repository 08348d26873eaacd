/*
 * Page-view intent carrying the confirmation module's data. Being a OneTimeEvent lets the view
 * model's event tracker filter repeat submissions of it.
 */
package com.galvedex.android.touring.submitflow.confirmationstep.ui

import com.galvedex.android.event.tracker.OneTimeEvent
import com.galvedex.android.submitflow.repo.models.SubmitFlowInputData
import com.galvedex.android.touring.submitflow.confirmationstep.ConfirmationStepModuleData

data class PageViewIntent(
    private val inputData: SubmitFlowInputData,
    val moduleData: ConfirmationStepModuleData
) : ConfirmationStepIntent(), OneTimeEvent
