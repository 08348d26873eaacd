/*
 * Builds the inline SubmitFlow HDP module by handing the caller's per-call values (input data,
 * module list, analytics data and ingress) to a new InlineSubmitFlowModule, together with three
 * injected dependencies. Each call returns a fresh module, and no state is kept between calls.
 */
package com.galvedex.android.touring.submitflow.hdp

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.submitflow.navigation.SubmitFlowNavProvider
import com.galvedex.android.submitflow.repo.models.SubmitFlowInputData
import com.galvedex.android.submitflow.repo.models.SubmitFlowModuleData
import com.galvedex.android.touring.analytics.TourAnalyticsContract
import com.galvedex.android.touring.analytics.TourAnalyticsPropertyData
import com.galvedex.android.touring.models.telemetry.TourTelemetryIngress
import com.callano.android.touring.telemetry.ZgTourTelemetryContract
import javax.inject.Inject

/**
 * Anvil binds this class to InlineSubmitFlowModuleTypeBuilder in AppScope, so code that injects
 * the interface receives this implementation.
 */
@ContributesBinding(scope = AppScope::class)
class InlineSubmitFlowModuleTypeBuilderImpl @Inject constructor(
    private val navProvider: SubmitFlowNavProvider,
    private val tourAnalyticsContract: TourAnalyticsContract,
    private val tourTelemetryContract: ZgTourTelemetryContract
) : InlineSubmitFlowModuleTypeBuilder {
    /**
     * The override inherits the interface defaults, so omitted arguments arrive as an empty list
     * and a null analytics value.
     */
    override fun getModule(
        inputData: SubmitFlowInputData,
        modules: List<SubmitFlowModuleData>,
        analyticsPropertyData: TourAnalyticsPropertyData?,
        ingress: TourTelemetryIngress
    ): HdpModuleType {
        // triggerObject is always null here; callers of this builder cannot supply one.
        return InlineSubmitFlowModule(
            navProvider = navProvider,
            inputData = inputData,
            modules = modules,
            analyticsPropertyData = analyticsPropertyData,
            ingress = ingress,
            tourAnalyticsContract = tourAnalyticsContract,
            tourTelemetryContract = tourTelemetryContract,
            triggerObject = null
        )
    }
}
