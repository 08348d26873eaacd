/*
 * Reports how long an IMX viewer took to load, tagged with a short screen name for its tab.
 */
package com.galvedex.android.imx.ui.event.telemetry

import com.galvedex.android.imx.ui.components.TabType
import com.galvedex.android.telemetry.ImxTelemetryEvent
import com.galvedex.android.telemetry.ImxTelemetryRecorder

data class OnImxViewerLoaded(private val loadTime: Long, private val tabType: TabType) : ImxTelemetryEvent {
    override fun fire(imxTelemetryRecorder: ImxTelemetryRecorder) {
        // THREE_DIMENSIONAL_HOME maps to panos, which matches the panosScreenDisplayed name used
        // on dispose.
        val screenName = when (tabType) {
            TabType.PHOTOS -> "photos"
            TabType.FLOOR_PLAN -> "floorplan"
            TabType.THREE_DIMENSIONAL_HOME -> "panos"
            TabType.UFO -> "ufo"
        }

        // Unlike the dispose event, this always fires, with a fixed operation name and the tab
        // carried as an attribute.
        imxTelemetryRecorder.onTelemetryEvent(
            "NativeIMX.imxViewerLoaded",
            attributes = mapOf("loadTime" to loadTime, "screenName" to screenName),
        )
    }
}
