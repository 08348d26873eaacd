/*
 * Wraps each display report in a home loans impression event that has a fixed name and the display
 * time under one custom-data key. It then hands that event to the home loans telemetry handler.
 */
package com.galvedex.android.conversationalai.zhlingress.impl.telemetry

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.zhl.telemetry.handler.ZHLTelemetryHandler
import com.galvedex.android.zhl.telemetry.types.ZHLStandardEvent
import javax.inject.Inject

/** Logs each display of the copilot entry as a home loans impression, with how long it showed. */
@ContributesBinding(AppScope::class)
class ZhlIngressTelemetryHandlerImpl @Inject constructor(
    private val zhlTelemetryHandler: ZHLTelemetryHandler,
) : ZhlIngressTelemetryHandler {
    override fun trackDisplay(displayedForMs: Long) {
        // Each call builds a new map, so no two events share custom data; for example, 1800 gives
        // displayedForMs=1800.
        zhlTelemetryHandler.log(
            ZHLStandardEvent.Impression(
                name = DISPLAY_EVENT,
                customData = mutableMapOf(DISPLAYED_FOR_MS to displayedForMs),
            ),
        )
    }

    private companion object {
        const val DISPLAY_EVENT = "ConvAiIngressDisplayed"
        const val DISPLAYED_FOR_MS = "displayedForMs"
    }
}
