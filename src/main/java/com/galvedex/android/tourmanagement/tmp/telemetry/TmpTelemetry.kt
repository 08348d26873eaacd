package com.galvedex.android.tourmanagement.tmp.telemetry

import com.callano.android.touring.telemetry.ZgTourTelemetryContract
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpType

/**
 * Adds how the tour management page was opened to the session data of every later report.
 */
fun ZgTourTelemetryContract.setTmpType(tmpType: ZgTourTmpType) {
    setSessionData("cfe-tmp-type", tmpType.name)
}
