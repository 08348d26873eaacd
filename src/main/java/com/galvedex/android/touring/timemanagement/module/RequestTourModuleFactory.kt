package com.galvedex.android.touring.timemanagement.module

import com.galvedex.android.touring.submitflow.ui.module.SubmitFlowModule
import com.galvedex.android.touring.submitflow.ui.module.SubmitFlowModuleFactory
import com.galvedex.android.touring.timemanagement.RequestTourModuleData
import javax.inject.Inject

/**
 * Builds a new RequestTour module, which draws the time management nav graph, on each call.
 */
class RequestTourModuleFactory @Inject constructor() : SubmitFlowModuleFactory<RequestTourModuleData> {
    override fun create(data: RequestTourModuleData): SubmitFlowModule {
        return RequestTourModule(moduleData = data)
    }
}
