/*
 * The interface through which callers draw the my-agent time-management flow; Anvil binds its
 * implementation in AppScope.
 */
package com.galvedex.android.touring.myagent.timemanagement.ui

import androidx.compose.runtime.Composable
import com.galvedex.android.submitflow.repo.models.SubmitFlowInputData
import com.galvedex.android.touring.submitflow.ui.event.SubmitFlowEventHandler
import com.galvedex.android.touring.timemanagement.RequestTourV2ModuleData

/**
 * Draws the agent time-management flow of a RequestTourV2 submit-flow module.
 */
interface MyAgentTimeManagementUi {

    /**
     * Gets everything from the caller: the module's data, the submit flow's input data and the
     * handler for its events.
     */
    @Composable
    fun MyAgentTimeManagementNavGraph(
        moduleData: RequestTourV2ModuleData,
        inputData: SubmitFlowInputData,
        eventHandler: SubmitFlowEventHandler
    )
}
