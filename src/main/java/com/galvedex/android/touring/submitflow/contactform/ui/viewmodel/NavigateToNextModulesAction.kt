package com.galvedex.android.touring.submitflow.contactform.ui.viewmodel

import com.galvedex.android.touring.submitflow.ui.event.SubmitFlowNextModulesEvent

/**
 * Send each of [events] to the flow, in order, to move on to the next modules.
 */
data class NavigateToNextModulesAction(val events: List<SubmitFlowNextModulesEvent>) : ContactFormScreenAction
