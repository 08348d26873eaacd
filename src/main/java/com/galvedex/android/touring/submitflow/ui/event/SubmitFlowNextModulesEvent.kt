package com.galvedex.android.touring.submitflow.ui.event

import com.galvedex.android.submitflow.repo.models.SubmitFlowInputData
import com.galvedex.android.submitflow.repo.models.SubmitFlowModuleData
import com.galvedex.android.submitflow.repo.models.SubmitFlowPropertyData

/**
 * Event carrying the modules to show next; propertyData is optional and defaults to null. An
 * inline-rendered form marks its events with isInlineRender and first sends one that only reports
 * the submission (emitSubmittedEventOnly).
 */
data class SubmitFlowNextModulesEvent(
    val inputData: SubmitFlowInputData,
    val modules: List<SubmitFlowModuleData>,
    val isQueryRequired: Boolean,
    val propertyData: SubmitFlowPropertyData? = null,
    val emitSubmittedEventOnly: Boolean = false,
    val isInlineRender: Boolean = false,
) : SubmitFlowUserEvent
