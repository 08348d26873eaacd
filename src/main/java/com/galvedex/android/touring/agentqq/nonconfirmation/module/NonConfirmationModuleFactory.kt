/*
 * Builds the submit-flow module for non-confirmation data. Each create call wraps the given data
 * in a new NonConfirmationModule, and the factory keeps no state of its own.
 */
package com.galvedex.android.touring.agentqq.nonconfirmation.module

import com.galvedex.android.touring.agentqq.nonconfirmation.NonConfirmationModuleData
import com.galvedex.android.touring.submitflow.ui.module.SubmitFlowModule
import com.galvedex.android.touring.submitflow.ui.module.SubmitFlowModuleFactory
import javax.inject.Inject

/**
 * Builds a new [NonConfirmationModule] for each non-confirmation module data.
 */
class NonConfirmationModuleFactory @Inject constructor() : SubmitFlowModuleFactory<NonConfirmationModuleData> {
    override fun create(data: NonConfirmationModuleData): SubmitFlowModule = NonConfirmationModule(data)
}
