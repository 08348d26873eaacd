package com.galvedex.android.touring.submitflow.ui.modulehost

import com.callano.android.gtacore.mvi.GtaCoreMviAction

/**
 * One-off actions of the submit flow module host.
 */
sealed class SubmitFlowModuleAction : GtaCoreMviAction {
    /**
     * No module can be built for the data the host was given.
     */
    data object ModuleNotSupportedAction : SubmitFlowModuleAction()
}
