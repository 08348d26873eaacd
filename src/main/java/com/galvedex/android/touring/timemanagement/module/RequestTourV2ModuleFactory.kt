/*
 * Builds a RequestTourV2Module for each module data value, sharing the one injected
 * MyAgentTimeManagementUi across every module this factory creates.
 */
package com.galvedex.android.touring.timemanagement.module

import com.galvedex.android.touring.myagent.timemanagement.ui.MyAgentTimeManagementUi
import com.galvedex.android.touring.submitflow.ui.module.SubmitFlowModule
import com.galvedex.android.touring.submitflow.ui.module.SubmitFlowModuleFactory
import com.galvedex.android.touring.timemanagement.RequestTourV2ModuleData
import javax.inject.Inject

class RequestTourV2ModuleFactory @Inject constructor(
    private val myAgentTimeManagementUi: MyAgentTimeManagementUi
) : SubmitFlowModuleFactory<RequestTourV2ModuleData> {
    /**
     * A new module is made on every call; only the UI dependency is reused, while the data belongs
     * to that call.
     */
    override fun create(data: RequestTourV2ModuleData): SubmitFlowModule {
        return RequestTourV2Module(
            moduleData = data,
            myAgentTimeManagementUi = myAgentTimeManagementUi
        )
    }
}
