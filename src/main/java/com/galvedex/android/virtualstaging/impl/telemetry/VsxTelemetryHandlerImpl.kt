/*
 * Keeps session attributes in one map and logs dialog-display and click events through the
 * injected Telemetry, attaching those attributes to each event. The class is bound in the app
 * scope both as the session updater and as the event handler.
 */
package com.galvedex.android.virtualstaging.impl.telemetry

import com.squareup.anvil.annotations.ContributesBinding
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.virtualstaging.impl.event.ClickActionType
import com.galvedex.android.virtualstaging.impl.model.VsxTelemetrySessionUpdater
import javax.inject.Inject

@ContributesBinding(AppScope::class, boundType = VsxTelemetrySessionUpdater::class)
@ContributesBinding(AppScope::class, boundType = VsxTelemetryEventHandler::class)
class VsxTelemetryHandlerImpl @Inject constructor(
    private val telemetry: Telemetry,
) : VsxTelemetrySessionUpdater, VsxTelemetryEventHandler {

    private val additionalAttributesMap = mutableMapOf<String, Any?>()

    override fun addSessionAttribute(key: String, value: Any?) {
        // A repeated key replaces its earlier value, and null values are kept as entries.
        additionalAttributesMap[key] = value
    }

    override fun trackDialogDisplayed() {
        telemetry.logEvent(
            Telemetry.Event("VirtualStaging.displayed", additionalAttributesMap),
        )
    }

    override fun trackClickAction(clickActionType: ClickActionType, style: String?) {
        // Map plus builds a new map in which the click keys win, so a session attribute named
        // "action" or "style" is replaced for this event only.
        telemetry.logEvent(
            Telemetry.Event(
                "VirtualStaging.clickAction",
                additionalAttributesMap +
                        mapOf(
                            "action" to clickActionType.eventName,
                            "style" to style,
                        ),
            ),
        )
    }

    private companion object
}
