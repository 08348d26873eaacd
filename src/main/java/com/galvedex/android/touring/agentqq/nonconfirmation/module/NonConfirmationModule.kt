/*
 * Plugs the non-confirmation screen into the submit flow as a module: when the flow asks for its
 * UI, it renders NonConfirmationScreen from the data given at construction.
 */
package com.galvedex.android.touring.agentqq.nonconfirmation.module

import androidx.compose.runtime.Composable
import com.galvedex.android.submitflow.repo.models.SubmitFlowInputData
import com.galvedex.android.touring.agentqq.nonconfirmation.NonConfirmationModuleData
import com.galvedex.android.touring.agentqq.nonconfirmation.ui.modules.NonConfirmationScreen
import com.galvedex.android.touring.submitflow.ui.event.SubmitFlowEventHandler
import com.galvedex.android.touring.submitflow.ui.module.SubmitFlowModule

/**
 * The module data is fixed at construction, so every composition shows the same content.
 */
class NonConfirmationModule(private val data: NonConfirmationModuleData) : SubmitFlowModule {
    @Composable
    override fun GetComposable(inputData: SubmitFlowInputData, eventHandler: SubmitFlowEventHandler) {
        NonConfirmationScreen(data)
    }
}
