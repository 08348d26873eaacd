package com.galvedex.android.touring.timemanagement.ui.inline

import com.galvedex.android.touring.submitflow.ui.event.SubmitFlowUserEvent
import com.callano.android.gtacore.mvi.GtaCoreMviAction

/**
 * What the inline request-tour view model asks of its module.
 */
sealed interface InlineRequestTourAction : GtaCoreMviAction

/** Hands the submit flow's event handler the event that moves the flow on. */
data class NavigateToNextModuleAction(val event: SubmitFlowUserEvent) : InlineRequestTourAction
