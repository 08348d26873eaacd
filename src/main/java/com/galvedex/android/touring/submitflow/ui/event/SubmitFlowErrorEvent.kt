package com.galvedex.android.touring.submitflow.ui.event

/**
 * A module could not go on: the flow shows its error page.
 */
data object SubmitFlowErrorEvent : SubmitFlowUserEvent
