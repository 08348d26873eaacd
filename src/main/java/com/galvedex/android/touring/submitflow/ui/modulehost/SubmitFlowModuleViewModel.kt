package com.galvedex.android.touring.submitflow.ui.modulehost

import com.galvedex.android.submitflow.repo.models.SubmitFlowModuleData
import com.galvedex.android.touring.submitflow.ui.navigation.SubmitFlowNavModuleFactory
import com.callano.android.gtacore.mvi.GtaCoreMviViewModel
import tangle.viewmodel.VMInject

/**
 * Builds the module for the data the host is shown with. Data with no module (or no data at all)
 * is reported as [SubmitFlowModuleAction.ModuleNotSupportedAction] and the state stays initial.
 */
class SubmitFlowModuleViewModel @VMInject constructor(
    private val moduleFactory: SubmitFlowNavModuleFactory,
) : GtaCoreMviViewModel<SubmitFlowModuleState, SubmitFlowModuleAction, SubmitFlowModuleIntent>(
    SubmitFlowModuleState.InitialState
) {

    override fun submitIntent(intent: SubmitFlowModuleIntent) {
        when (intent) {
            is SubmitFlowModuleIntent.PageViewIntent -> prepareModule(intent.data)
        }
    }

    private fun prepareModule(data: SubmitFlowModuleData?) {
        val module = moduleFactory.createModule(data)
        if (module == null) {
            internalActionData.tryEmit(SubmitFlowModuleAction.ModuleNotSupportedAction)
        } else {
            internalStateData.tryEmit(SubmitFlowModuleState.PreparedState(module))
        }
    }
}
