package com.galvedex.android.touring.submitflow.ui.module

import com.galvedex.android.submitflow.repo.models.SubmitFlowModuleData

/**
 * Builds the [SubmitFlowModule] that draws one kind of module data.
 */
interface SubmitFlowModuleFactory<T : SubmitFlowModuleData> {
    fun create(data: T): SubmitFlowModule
}
