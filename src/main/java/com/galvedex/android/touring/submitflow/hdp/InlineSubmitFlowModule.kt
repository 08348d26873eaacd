/*
 * Renders the submit flow's navigation graph as an inline module with the hub-and-spoke placement.
 * On every composition, it first pushes the analytics property data and the telemetry ingress into
 * their shared contracts, then calls NavGraph. Because of that order, both contracts are set
 * before the graph is drawn within the same composition.
 */
package com.galvedex.android.touring.submitflow.hdp

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.submitflow.navigation.SubmitFlowNavProvider
import com.galvedex.android.submitflow.repo.models.SubmitFlowInputData
import com.galvedex.android.submitflow.repo.models.SubmitFlowModuleData
import com.galvedex.android.touring.analytics.TourAnalyticsContract
import com.galvedex.android.touring.analytics.TourAnalyticsPropertyData
import com.galvedex.android.touring.models.form.TourFormPlacement
import com.galvedex.android.touring.models.telemetry.TourTelemetryIngress
import com.callano.android.touring.telemetry.ZgTourTelemetryContract

/**
 * As a data class, equality and hashing cover every constructor value, including the provider and
 * both contracts, not just the flow data.
 */
data class InlineSubmitFlowModule(
    private val navProvider: SubmitFlowNavProvider,
    private val inputData: SubmitFlowInputData,
    private val modules: List<SubmitFlowModuleData>,
    private val analyticsPropertyData: TourAnalyticsPropertyData?,
    private val ingress: TourTelemetryIngress,
    private val tourAnalyticsContract: TourAnalyticsContract,
    private val tourTelemetryContract: ZgTourTelemetryContract,
    override val triggerObject: String?
) : HdpModuleType {

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onSizeChanged: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit
    ) {
        // When analyticsPropertyData is null, no call is made, so whatever the contract already
        // held stays in place.
        analyticsPropertyData?.let { tourAnalyticsContract.setPropertyData(it) }
        tourTelemetryContract.setIngress(ingress)

        // The placement is fixed to INLINE_HUB_AND_SPOKE; callers cannot choose another placement
        // through this module.
        navProvider.NavGraph(inputData, modules, TourFormPlacement.INLINE_HUB_AND_SPOKE)
    }
}
