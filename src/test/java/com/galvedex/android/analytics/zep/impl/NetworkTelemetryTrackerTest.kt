/*
 * Checks how NetworkTelemetryTracker turns upload starts, connection closes and exceptions into
 * ZepNetworkTelemetry calls. The Recorder writes each call as a string of its key arguments. Each
 * flush gets a sequence number that starts at 1 and goes up only when a start follows the end of
 * the previous flush.
 */
package com.galvedex.android.analytics.zep.impl

import com.galvedex.android.analytics.zep.ZepNetworkTelemetry
import com.galvedex.android.analytics.zep.ZepNetworkTelemetry.NetworkErrorType
import org.junit.Assert.assertEquals
import org.junit.Test

class NetworkTelemetryTrackerTest {

    /**
     * Durations are left out of the strings because they depend on timing; only host, code, error
     * type, retry flag and sequence are compared. onConnectionCreated never appears in either
     * expected list.
     */
    private class Recorder : ZepNetworkTelemetry {
        val calls = mutableListOf<String>()
        override fun onFlushStarted(sequence: Int) { calls += "flush:$sequence" }
        override fun onUploadStarted(apiHost: String, sequence: Int) { calls += "upload:$apiHost:$sequence" }
        override fun onConnectionCreated(apiHost: String, sequence: Int) { calls += "connect:$apiHost:$sequence" }
        override fun onUploadSuccess(apiHost: String, responseCode: Int, uploadDurationMs: Long, totalFlushDurationMs: Long, sequence: Int) {
            calls += "success:$apiHost:$responseCode:$sequence"
        }
        override fun onUploadError(apiHost: String, responseCode: Int, errorType: NetworkErrorType, willRetry: Boolean, uploadDurationMs: Long, totalFlushDurationMs: Long, sequence: Int) {
            calls += "error:$apiHost:$responseCode:$errorType:$willRetry:$sequence"
        }
        override fun onNetworkException(apiHost: String, exception: Exception, uploadDurationMs: Long, totalFlushDurationMs: Long, sequence: Int) {
            calls += "exception:$apiHost:${exception.message}:$sequence"
        }
    }

    @Test
    fun `uploads start a new flush after each close and report by response code`() {
        val recorder = Recorder()
        val tracker = NetworkTelemetryTracker(recorder)

        tracker.onUploadStart("h")
        tracker.onConnectionClosed(200)
        tracker.onUploadStart("h")
        tracker.onConnectionClosed(429)
        tracker.onUploadStart("h")
        tracker.onConnectionClosed(503)
        tracker.onUploadStart("h")
        tracker.onConnectionClosed(404)
        tracker.onUploadStart("h")
        tracker.onConnectionClosed(302)

        assertEquals(
            listOf(
                "flush:1", "upload:h:1", "success:h:200:1",
                "flush:2", "upload:h:2", "error:h:429:RATE_LIMITED_RETRY:true:2",
                "flush:3", "upload:h:3", "error:h:503:SERVER_ERROR_RETRY:true:3",
                "flush:4", "upload:h:4", "error:h:404:CLIENT_ERROR_REJECTED:false:4",
                "flush:5", "upload:h:5", "error:h:302:UNKNOWN_ERROR:false:5"
            ),
            recorder.calls
        )
    }

    @Test
    fun `an exception ends the flush and clears the host`() {
        val recorder = Recorder()
        val tracker = NetworkTelemetryTracker(recorder)

        tracker.onUploadStart("h")
        // A second start within the same flush reports another upload under sequence 1, without
        // opening a new flush.
        tracker.onUploadStart("h2")
        tracker.onNetworkException(RuntimeException("down"))
        // The first exception reports the latest host, h2, and clears it. The second exception has
        // no host and reports an empty one, still under sequence 1, and no new flush starts.
        tracker.onNetworkException(RuntimeException("again"))

        assertEquals(
            listOf("flush:1", "upload:h:1", "upload:h2:1", "exception:h2:down:1", "exception::again:1"),
            recorder.calls
        )
    }
}
