/*
 * Turns confirmation step module data into a submit-flow module. It has no fields, so one injected
 * instance can build a module for every call.
 */
package com.galvedex.android.touring.submitflow.confirmationstep.module

import com.galvedex.android.touring.submitflow.confirmationstep.ConfirmationStepModuleData
import com.galvedex.android.touring.submitflow.ui.module.SubmitFlowModule
import com.galvedex.android.touring.submitflow.ui.module.SubmitFlowModuleFactory
import javax.inject.Inject

/**
 * Builds a new [ConfirmationStepModule] for each confirmation step module data.
 */
class ConfirmationStepModuleFactory @Inject constructor() : SubmitFlowModuleFactory<ConfirmationStepModuleData> {
    override fun create(data: ConfirmationStepModuleData): SubmitFlowModule = ConfirmationStepModule(data)
}
