/*
 * Plugs the confirmation step screen into the submit flow as a module: when the flow asks for its
 * UI, it renders ConfirmationStepScreen from the data given at construction and the flow's input.
 */
package com.galvedex.android.touring.submitflow.confirmationstep.module

import androidx.compose.runtime.Composable
import com.galvedex.android.submitflow.repo.models.SubmitFlowInputData
import com.galvedex.android.touring.submitflow.confirmationstep.ConfirmationStepModuleData
import com.galvedex.android.touring.submitflow.confirmationstep.ui.ConfirmationStepScreen
import com.galvedex.android.touring.submitflow.ui.event.SubmitFlowEventHandler
import com.galvedex.android.touring.submitflow.ui.module.SubmitFlowModule

class ConfirmationStepModule(private val data: ConfirmationStepModuleData) : SubmitFlowModule {
    @Composable
    override fun GetComposable(inputData: SubmitFlowInputData, eventHandler: SubmitFlowEventHandler) {
        ConfirmationStepScreen(moduleData = data, inputData = inputData)
    }
}
