package com.galvedex.android.touring.submitflow.hdp

import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.submitflow.repo.models.SubmitFlowInputData
import com.galvedex.android.submitflow.repo.models.SubmitFlowModuleData
import com.galvedex.android.touring.analytics.TourAnalyticsPropertyData
import com.galvedex.android.touring.models.telemetry.TourTelemetryIngress

/**
 * Interface for building the HdpModuleType that is used to coordinate inline SubmitFlow interactions.
 * The implementation provided will house all necessary dependencies for the SubmitFlow.
 */
interface InlineSubmitFlowModuleTypeBuilder {
    /**
     * Returns the inline SubmitFlow module.
     */
    fun getModule(
        inputData: SubmitFlowInputData,
        modules: List<SubmitFlowModuleData> = emptyList(),
        analyticsPropertyData: TourAnalyticsPropertyData? = null,
        ingress: TourTelemetryIngress
    ): HdpModuleType
}
