package com.galvedex.android.touring.submitflow.ui.event

/**
 * Receives the events a submit flow module sends.
 */
fun interface SubmitFlowEventHandler {
    fun onEvent(event: SubmitFlowUserEvent)
}
