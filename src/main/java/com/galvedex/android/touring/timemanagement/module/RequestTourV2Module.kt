/*
 * Wraps the request-tour time-management UI as a submit-flow module, keeping the module data it
 * was built with for each render.
 */
package com.galvedex.android.touring.timemanagement.module

import androidx.compose.runtime.Composable
import com.galvedex.android.submitflow.repo.models.SubmitFlowInputData
import com.galvedex.android.touring.myagent.timemanagement.ui.MyAgentTimeManagementUi
import com.galvedex.android.touring.submitflow.ui.event.SubmitFlowEventHandler
import com.galvedex.android.touring.submitflow.ui.module.SubmitFlowModule
import com.galvedex.android.touring.timemanagement.RequestTourV2ModuleData

class RequestTourV2Module(
    private val moduleData: RequestTourV2ModuleData,
    private val myAgentTimeManagementUi: MyAgentTimeManagementUi
) : SubmitFlowModule {

    @Composable
    override fun GetComposable(
        inputData: SubmitFlowInputData,
        eventHandler: SubmitFlowEventHandler
    ) {
        // Each render passes the stored moduleData together with the caller's current inputData
        // and eventHandler; nothing is computed or changed here.
        myAgentTimeManagementUi.MyAgentTimeManagementNavGraph(moduleData, inputData, eventHandler)
    }
}
