/*
 * Wraps a SubmitFlowInputData value as a SubmitFlowUserEvent for event handlers.
 */
package com.galvedex.android.touring.submitflow.ui.event

import com.galvedex.android.submitflow.repo.models.SubmitFlowInputData

data class SubmitFlowNextModuleEvent(val inputData: SubmitFlowInputData) : SubmitFlowUserEvent {}
