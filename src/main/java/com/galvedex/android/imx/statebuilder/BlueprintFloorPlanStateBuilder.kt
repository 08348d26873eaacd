/*
 * Assembles the blueprint floor plan state from loaded IMX data and the session's home details, or
 * returns null when the data carries no blueprint URL. It combines a BlueprintSession with
 * per-floor visualization bounds, the requested display options and highlighting for the given
 * rooms. The navigation object from the constructor is passed through unchanged into every state
 * this builder produces.
 */
package com.galvedex.android.imx.statebuilder

import com.galvedex.android.floorplan.BlueprintFloorPlanNavigation
import com.galvedex.android.floorplan.BlueprintSession
import com.galvedex.android.floorplan.FloorPlanDisplayOptions
import com.galvedex.android.floorplan.HomeData
import com.galvedex.android.floorplan.TelemetryConfig
import com.galvedex.android.floorplan.VirtualSpaceHighlighting
import com.galvedex.android.floorplan.getEntryPoint
import com.galvedex.android.imx.ImxSession
import com.galvedex.android.imx.RoomId
import com.galvedex.android.imx.model.ImxData
import com.galvedex.android.imx.ui.state.BlueprintFloorPlanState

class BlueprintFloorPlanStateBuilder(
    private val imxSession: ImxSession,
    private val navigation: BlueprintFloorPlanNavigation,
) {
    fun build(
        imxData: ImxData.Success,
        associatedRooms: List<RoomId> = emptyList(),
        displayOptions: FloorPlanDisplayOptions = FloorPlanDisplayOptions.all,
    ): BlueprintFloorPlanState? {
        // Without a blueprint URL there is nothing to display, so no state is built.
        val blueprintFloorPlanUrl = imxData.blueprintFloorPlanUrl
            ?: return null

        // The home's zpid, sale status and showcase flag come from the injected session, not from
        // imxData. Telemetry uses the "NativeImx" entry point, and no node heading is set.
        val config = BlueprintSession(
            url = blueprintFloorPlanUrl,
            data = HomeData(
                zpid = imxSession.zpid,
                saleStatus = imxSession.homeData.saleStatus,
                isShowcaseListing = imxSession.homeData.isShowcaseListing,
            ),
            telemetryConfig = TelemetryConfig(
                getEntryPoint("NativeImx"),
                null,
            ),
            nodeHeading = null,
        )

        // If two visualizations share a floorId, associate keeps the later entry's bounds.
        val floorIdToVisualizationBounds = imxData.visualizations
            .associate { it.floorId to it.bounds }

        // With the default empty room list, this highlighting is built from no rooms.
        val virtualSpaceHighlighting = VirtualSpaceHighlighting.fromRooms(associatedRooms)

        return BlueprintFloorPlanState(
            navigation = navigation,
            blueprintSession = config,
            floorBounds = floorIdToVisualizationBounds,
            displayOptions = displayOptions,
            virtualSpaceHighlighting = virtualSpaceHighlighting,
        )
    }
}
