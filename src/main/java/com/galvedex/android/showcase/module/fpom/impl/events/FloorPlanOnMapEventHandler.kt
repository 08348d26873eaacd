/*
 * Claims only floor-plan-on-map events from the shared showcase event stream and maps each subtype
 * to side effects. A map click sends an analytics event and launches the IMX floor-plan viewer.
 * Zoom toggles and pinches only send analytics, tagged with the zoom direction. A load failure
 * only records telemetry. Analytics events carry floor id, index and name drawn from the event's
 * optional floor details.
 */
package com.galvedex.android.showcase.module.fpom.impl.events

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.imx.ImxViewType
import com.galvedex.android.rmx.analytics.datablocks.RmxMediaDetailsDynamicAttribute
import com.galvedex.android.showcase.analytics.ShowcaseAnalyticsEventHandler
import com.galvedex.android.showcase.module.eventing.ShowcaseAction
import com.galvedex.android.showcase.module.eventing.ShowcaseActionHandler
import com.galvedex.android.showcase.module.eventing.ShowcaseEvent
import com.galvedex.android.showcase.module.eventing.ShowcaseEventHandler
import com.galvedex.android.showcase.module.eventing.telemetry.ShowcaseTelemetryHandler
import com.galvedex.android.showcase.module.fpom.impl.analytics.ShowcaseFloorPlanOnMapAnalyticsEvent
import javax.inject.Inject

@ContributesMultibinding(AnvilHdpComposeViewModelScope::class)
class FloorPlanOnMapEventHandler @Inject constructor(
    private val showcaseAnalyticsEventHandler: ShowcaseAnalyticsEventHandler,
    private val showcaseActionHandler: ShowcaseActionHandler,
    private val showcaseTelemetryHandler: ShowcaseTelemetryHandler,
) : ShowcaseEventHandler {
    override suspend fun handle(event: ShowcaseEvent): Boolean {
        // Any other event is left unhandled and reported with false.
        if (event !is FloorPlanOnMapEvent) {
            return false
        }
        // Because the interface is sealed, this when must cover every subtype, so adding a new
        // event fails to compile until it gets a branch here.
        when (event) {
            is FloorPlanOnMapEvent.OnMapFloorPlanClicked -> {
                showcaseAnalyticsEventHandler.handle(
                    ShowcaseFloorPlanOnMapAnalyticsEvent.OnMapFloorPlanClicked,
                    toDynamicAttribute(event),
                )
                // If either the floor info or its id is null, the viewer opens with the default
                // floor-plan view type instead of one resolved from the id.
                showcaseActionHandler.handle(
                    ShowcaseAction.LaunchImx(
                        event.floorPlanInfo?.floorPlanId?.let { ImxViewType.FloorPlan.fromId(it) }
                            ?: ImxViewType.FloorPlan.default,
                    ),
                )
            }

            is FloorPlanOnMapEvent.OnMapZoomToggleClicked -> {
                showcaseAnalyticsEventHandler.handle(
                    ShowcaseFloorPlanOnMapAnalyticsEvent.OnMapZoomToggleClicked(event.isZoomingInToFloorPlan),
                    toDynamicAttribute(event),
                )
            }

            is FloorPlanOnMapEvent.OnMapPinchedToZoom -> {
                showcaseAnalyticsEventHandler.handle(
                    ShowcaseFloorPlanOnMapAnalyticsEvent.OnMapPinchedToZoom(event.isZoomingInToFloorPlan),
                    toDynamicAttribute(event),
                )
            }

            is FloorPlanOnMapEvent.OnFloorPlanOnMapFailedToLoad -> {
                // No analytics here: this event never carries floor details.
                showcaseTelemetryHandler.handleTelemetry("ShowcaseHDP.fpomFailedToLoad")
            }
        }
        // Reached for every floor-plan event, including telemetry-only failures.
        return true
    }

    /**
     * Each of the three fields becomes null independently when floorPlanInfo is null, so analytics
     * still fires without floor data.
     */
    private fun toDynamicAttribute(fpomEvent: FloorPlanOnMapEvent): RmxMediaDetailsDynamicAttribute.Floor {
        return RmxMediaDetailsDynamicAttribute.Floor(
            fpomEvent.floorPlanInfo?.floorPlanId,
            fpomEvent.floorPlanInfo?.floorIndex,
            fpomEvent.floorPlanInfo?.floorName,
        )
    }
}
