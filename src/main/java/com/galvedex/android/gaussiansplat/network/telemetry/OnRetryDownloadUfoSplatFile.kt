/*
 * A singleton telemetry event that, when fired, reports a splat file download retry under a fixed
 * event name.
 */
package com.galvedex.android.gaussiansplat.network.telemetry

import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.telemetry.ImxTelemetryEvent
import com.galvedex.android.telemetry.ImxTelemetryRecorder

object OnRetryDownloadUfoSplatFile : ImxTelemetryEvent {
    init {
        ReaperInternal.logMethodEntry(3624210327712220578L)
    }

    /**
     * Every fire sends the same name with false, since the object holds no state.
     */
    override fun fire(imxTelemetryRecorder: ImxTelemetryRecorder) { imxTelemetryRecorder.onTelemetryEvent("NativeIMX.retryUfoSplatFileDownload", false) }
}
