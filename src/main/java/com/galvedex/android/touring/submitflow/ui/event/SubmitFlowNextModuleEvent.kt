/*
 * Wraps a SubmitFlowInputData value as a SubmitFlowUserEvent for event handlers. animateNav asks
 * for an animated move to the next module; launchNewActivity opens the next step in a new submit
 * flow activity instead. Both are off unless the sender sets them.
 */
package com.galvedex.android.touring.submitflow.ui.event

import com.galvedex.android.submitflow.repo.models.SubmitFlowInputData

data class SubmitFlowNextModuleEvent(
    val inputData: SubmitFlowInputData,
    val animateNav: Boolean = false,
    val launchNewActivity: Boolean = false,
) : SubmitFlowUserEvent {}
