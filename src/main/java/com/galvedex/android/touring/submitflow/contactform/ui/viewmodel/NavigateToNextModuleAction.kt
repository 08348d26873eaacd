/*
 * An action that moves the screen on to the next submit-flow modules, carrying the event to
 * dispatch.
 */
package com.galvedex.android.touring.submitflow.contactform.ui.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.touring.submitflow.ui.event.SubmitFlowNextModulesEvent

@StabilityInferred(parameters = 0)
data class NavigateToNextModuleAction(val event: SubmitFlowNextModulesEvent) : ContactFormScreenAction
