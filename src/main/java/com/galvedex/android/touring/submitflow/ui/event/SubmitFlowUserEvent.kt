package com.galvedex.android.touring.submitflow.ui.event

/**
 * An event a submit flow module sends up to the flow's navigation.
 */
sealed interface SubmitFlowUserEvent
