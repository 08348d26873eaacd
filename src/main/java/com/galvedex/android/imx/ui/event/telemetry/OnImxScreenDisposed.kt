/*
 * Sends a per-tab screen-display telemetry event when an IMX screen is disposed, skipping displays
 * shorter than a fixed threshold.
 */
package com.galvedex.android.imx.ui.event.telemetry

import com.galvedex.android.imx.ui.components.TabType
import com.galvedex.android.telemetry.ImxTelemetryEvent
import com.galvedex.android.telemetry.ImxTelemetryRecorder

data class OnImxScreenDisposed(
    private val displayLength: Long,
    private val tabType: TabType,
) : ImxTelemetryEvent {
    override fun fire(imxTelemetryRecorder: ImxTelemetryRecorder) {
        // Displays under MIN_DISPLAY_TIME are dropped, while exactly the threshold is still
        // reported: 999 returns early and 1000 fires.
        if (displayLength < MIN_DISPLAY_TIME) {
            return
        }

        // This when has no else, so it covers every TabType value, and a new tab must get an
        // operation name here.
        val operationName = when (tabType) {
            TabType.PHOTOS -> "NativeIMX.photosScreenDisplayed"
            TabType.FLOOR_PLAN -> "NativeIMX.floorPlanScreenDisplayed"
            TabType.THREE_DIMENSIONAL_HOME -> "NativeIMX.panosScreenDisplayed"
            TabType.UFO -> "NativeIMX.ufoScreenDisplayed"
        }

        imxTelemetryRecorder.onTelemetryEvent(
            operationName,
            attributes = mapOf("displayLength" to displayLength),
        )
    }

    private companion object {
        private const val MIN_DISPLAY_TIME: Long = 1000
    }
}
