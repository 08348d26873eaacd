/*
 * Declares the telemetry calls made when the staging dialog shows and on clicks.
 */
package com.galvedex.android.virtualstaging.impl.telemetry

import com.galvedex.android.virtualstaging.impl.event.ClickActionType

interface VsxTelemetryEventHandler {
    fun trackDialogDisplayed()
    fun trackClickAction(clickActionType: ClickActionType, style: String?)
}
