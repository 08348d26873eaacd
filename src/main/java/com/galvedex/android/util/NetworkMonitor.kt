package com.galvedex.android.util

/**
 * Counts the requests made while it runs (started for test-lab runs): how many, how many bytes,
 * how long they took and how many came from a cache. Requests recorded before [start] are ignored.
 */
class NetworkMonitor private constructor() {

    @Volatile
    private var started = false

    var requestCount = 0
        private set
    var cachedRequestCount = 0
        private set
    var totalBytes = 0L
        private set
    var totalLatencyMillis = 0L
        private set

    fun start() {
        started = true
    }

    @Synchronized
    fun recordRequest(request: MeteredNetworkRequest) {
        if (!started) {
            return
        }
        requestCount++
        if (request.isFromCache()) {
            cachedRequestCount++
        }
        totalBytes += request.getResponseSize()
        totalLatencyMillis += request.getRequestLatency()
        ZLog.debug(
            "Network request ${request.getUrl()}: ${request.getResponseSize()} bytes in " +
                "${request.getRequestLatency()} ms; $requestCount requests, $totalBytes bytes so far"
        )
    }

    companion object {
        @Volatile
        private var instance: NetworkMonitor? = null

        /** Creates the monitor once; later calls keep the existing one. */
        @JvmStatic
        @Synchronized
        fun createInstance(): NetworkMonitor = instance ?: NetworkMonitor().also { instance = it }

        @JvmStatic
        fun getInstance(): NetworkMonitor = instance ?: createInstance()
    }
}
