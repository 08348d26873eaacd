package com.galvedex.android.telemetry

import com.zg.android.monitoring.Telemetry
import com.galvedex.android.imx.Zpid
import javax.inject.Inject

/**
 * Reports an IMX error of a listing as a non-fatal error, with the listing's zpid, so that the
 * errors can be counted per listing apart from the monitoring events that carry them.
 */
class ImxTelemetryUseCase @Inject constructor(
    private val telemetry: Telemetry,
) {

    fun onImxErrorOccurred(zpid: Zpid) {
        telemetry.logThrowable(
            Telemetry.Throwable(ImxErrorException(zpid), mapOf("zpid" to zpid.id))
        )
    }

    class ImxErrorException(zpid: Zpid) : Exception("IMX error for zpid ${zpid.id}")
}
