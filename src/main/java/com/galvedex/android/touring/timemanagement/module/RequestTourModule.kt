/*
 * Plugs the time-management flow into the submit flow as a SubmitFlowModule by rendering
 * TimeManagementNavGraph with the module's fixed data.
 */
package com.galvedex.android.touring.timemanagement.module

import androidx.compose.runtime.Composable
import com.galvedex.android.submitflow.repo.models.SubmitFlowInputData
import com.galvedex.android.touring.submitflow.ui.event.SubmitFlowEventHandler
import com.galvedex.android.touring.submitflow.ui.module.SubmitFlowModule
import com.galvedex.android.touring.timemanagement.RequestTourModuleData
import com.galvedex.android.touring.timemanagement.ui.navigation.TimeManagementNavGraph

class RequestTourModule(private val moduleData: RequestTourModuleData) : SubmitFlowModule {

    @Composable
    override fun GetComposable(inputData: SubmitFlowInputData, eventHandler: SubmitFlowEventHandler) {
        TimeManagementNavGraph(moduleData, inputData, eventHandler)
    }

}
