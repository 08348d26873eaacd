package com.galvedex.android.touring.submitflow.ui.modulehost

import com.galvedex.android.touring.submitflow.ui.module.SubmitFlowModule
import com.callano.android.gtacore.mvi.GtaCoreMviState

/**
 * State of the submit flow module host: nothing is drawn until the module is prepared.
 */
sealed class SubmitFlowModuleState : GtaCoreMviState {
    data object InitialState : SubmitFlowModuleState()

    data class PreparedState(val module: SubmitFlowModule) : SubmitFlowModuleState()
}
