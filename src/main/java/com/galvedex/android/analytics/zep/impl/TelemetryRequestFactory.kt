package com.galvedex.android.analytics.zep.impl

import com.galvedex.eventing.analytics.core.RequestFactory
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * Opens ZEP's upload connections through [NetworkTelemetryTracker]: the upload start and the new
 * connection are reported, and the returned connection reports how it closed.
 */
class TelemetryRequestFactory(private val telemetryTracker: NetworkTelemetryTracker) : RequestFactory() {
    override fun upload(url: URL): HttpURLConnection {
        val apiHost = url.host
        telemetryTracker.onUploadStart(apiHost)
        val connection = try {
            super.upload(url)
        } catch (e: IOException) {
            telemetryTracker.onNetworkException(e)
            throw e
        }
        telemetryTracker.onConnectionCreated(apiHost)
        return TelemetryHttpURLConnection(connection, telemetryTracker)
    }
}
