package com.galvedex.android.touring.submitflow.ui.module

import androidx.compose.runtime.Composable
import com.galvedex.android.submitflow.repo.models.SubmitFlowInputData
import com.galvedex.android.touring.submitflow.ui.event.SubmitFlowEventHandler

/**
 * One page of the submit flow, drawn by the module host with the flow's input data and event
 * handler.
 */
interface SubmitFlowModule {
    @Composable
    fun GetComposable(
        inputData: SubmitFlowInputData,
        eventHandler: SubmitFlowEventHandler
    )
}
