/*
 * Reports how long an HDP module was on screen when it is disposed, but only for floor-plan-on-map
 * and map modules. Anvil adds it to a multibinding of ShowcaseDisplayEventHandler instances in the
 * HDP compose view model scope. The Boolean result tells the caller whether this handler took the
 * event. A floor plan module sends an analytics event and telemetry, while a map module sends
 * telemetry only.
 */
package com.galvedex.android.showcase.module.fpom.impl.events

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.framework.ui.event.OnHdpModuleDisposed
import com.galvedex.android.hdp.mapcard.modules.HdpMapModule
import com.galvedex.android.rmx.analytics.datablocks.RmxMediaDetailsDynamicAttribute
import com.galvedex.android.showcase.analytics.ShowcaseAnalyticsEventHandler
import com.galvedex.android.showcase.module.eventing.ShowcaseDisplayEventHandler
import com.galvedex.android.showcase.module.eventing.telemetry.ShowcaseTelemetryHandler
import com.galvedex.android.showcase.module.fpom.impl.FloorPlanOnMapModule
import com.galvedex.android.showcase.module.fpom.impl.analytics.ShowcaseFloorPlanOnMapAnalyticsEvent
import javax.inject.Inject

@ContributesMultibinding(scope = AnvilHdpComposeViewModelScope::class)
class FloorPlanOnMapDisplayEventHandler @Inject constructor(
    private val showcaseAnalyticsEventHandler: ShowcaseAnalyticsEventHandler,
    private val showcaseTelemetryHandler: ShowcaseTelemetryHandler
) : ShowcaseDisplayEventHandler {

    override fun handle(event: OnHdpModuleDisposed): Boolean {
        val showcaseHdpModuleType = event.hdpModuleType
        val isFpomModule = showcaseHdpModuleType is FloorPlanOnMapModule
        // Only floor plan and map modules are handled here
        if (!isFpomModule && showcaseHdpModuleType !is HdpMapModule) {
            return false
        }

        // Floor id, index and name come from the module's state at disposal time, so the analytics
        // event reports the floor shown last.
        if (isFpomModule) {
            val fm = showcaseHdpModuleType as FloorPlanOnMapModule
            showcaseAnalyticsEventHandler.handle(
                ShowcaseFloorPlanOnMapAnalyticsEvent.OnFloorPlanOnMapDisplayed,
                RmxMediaDetailsDynamicAttribute.Floor(
                    floorId = fm.state.floorPlan.id,
                    floorIndex = fm.state.floorPlan.floorIndex,
                    floorName = fm.state.floorPlan.name
                )
            )
            showcaseTelemetryHandler.handleTelemetry(
                "ShowcaseHDP.fpomDisplayed",
                "displayLength" to event.displayTime
            )
        } else if (showcaseHdpModuleType is HdpMapModule) {
            // Map modules send telemetry under a separate key with the same displayLength payload,
            // and no analytics event.
            showcaseTelemetryHandler.handleTelemetry(
                "ShowcaseHDP.mapDisplayed",
                "displayLength" to event.displayTime
            )
        }

        // Only the two handled module types reach this point; every other type already returned
        // false.
        return true
    }

    private companion object
}
