/*
 * Buffers timing and size for each image URL. When a network load succeeds, it feeds them to
 * resolution sampling, the network monitor and an aggregated "ImageDownloads" event. Calls go
 * recordInitialRequest, then optionally recordIssueTime and recordSize, then recordCompletion. All
 * of them are keyed by URL in one map guarded by the instance lock. Completion removes the entry
 * whatever the outcome, so each start yields at most one report.
 */
package com.galvedex.android.image.loading.impl

import com.galvedex.android.util.ImageResolutionManager
import com.galvedex.android.util.MeteredNetworkRequest
import com.galvedex.android.util.NetworkMonitor
import com.galvedex.android.util.TelemetryEventAggregator
import com.galvedex.android.util.ZLog
import javax.inject.Inject

class ImageTelemetryBufferer @Inject constructor() {
    private class ImageTelemetryItem(val uri: String) : MeteredNetworkRequest {
        val initialTime: Long = System.currentTimeMillis()
        var issueTime: Long = 0
        var loadStartTime: Long = 0
        var completionTime: Long = 0
        var size: Long = 0
        /**
         * Defaults to true, so an entry that never gets recordSize counts as cached and
         * recordCompletion reports nothing for it.
         */
        var isCached = true

        override fun getUrl(): String {
            return uri
        }

        override fun getRequestLatency(): Long {
            // Measured from entry creation to completion, so it covers queue, connection and load
            // time together.
            return completionTime - initialTime
        }

        override fun getResponseSize(): Int {
            return size.toInt()
        }

        override fun isFromCache(): Boolean {
            return isCached
        }
    }

    private val eventAggregator: TelemetryEventAggregator = TelemetryEventAggregator("ImageDownloads", 10)
    private val initialEntries = java.util.HashMap<String, ImageTelemetryItem>()

    @Synchronized
    fun recordInitialRequest(url: String) {
        val imageItem = ImageTelemetryItem(url)
        // A second start for the same URL replaces the first entry, so two overlapping loads of
        // one URL share one entry, and only the first completion finds it.
        initialEntries[url] = imageItem
    }

    @Synchronized
    fun recordIssueTime(url: String?) {
        // URLs with no entry, null included, are ignored.
        initialEntries[url]?.let {
            it.issueTime = System.currentTimeMillis()
        }
    }

    @Synchronized
    fun recordSize(url: String?, size: Long, cached: Boolean) {
        initialEntries[url]?.let {
            it.size = size
            it.isCached = cached
            it.loadStartTime = System.currentTimeMillis()
        }
    }

    @Synchronized
    fun recordCompletion(url: String?, success: Boolean) {
        // Removed before any check, so failed or cached loads still clear their entry.
        val cachedReq = initialEntries.remove(url)
        if (cachedReq != null && !cachedReq.isCached && success) {
            cachedReq.completionTime = System.currentTimeMillis()
            ImageResolutionManager.recordSample(
                cachedReq.size.toInt(),
                cachedReq.completionTime - cachedReq.loadStartTime
            )
            if (ZLog.getLogging()) {
                ZLog.verbose(
                    String.format(
                        "ImageTelemetry: url=%s, queue time=%d, connection time=%d, load time=%d",
                        cachedReq.uri,
                        cachedReq.issueTime - cachedReq.initialTime,
                        cachedReq.loadStartTime - cachedReq.issueTime,
                        cachedReq.completionTime - cachedReq.loadStartTime
                    )
                )
            }
            // Example: created at 1000, issued at 1050, load start 1200, completion 1500 gives
            // queue 50, connection 150 and load 300 ms. If recordIssueTime never ran, issueTime
            // stays 0, queueTime falls far below -1000000 and the check below drops the sample.
            val queueTime = cachedReq.issueTime - cachedReq.initialTime
            val connectionTime = cachedReq.loadStartTime - cachedReq.issueTime
            val loadTime = cachedReq.completionTime - cachedReq.loadStartTime

            // Performing some simple sanity checks.
            if (cachedReq.size <= 0 || queueTime > 1000000 || queueTime < -1000000 || loadTime > 1000000 || loadTime < -1000000) {
                // The early return skips the monitor and the aggregator, but
                // ImageResolutionManager has already received this sample above.
                return
            }
            // Passes the item itself as the MeteredNetworkRequest, so the monitor sees latency as
            // completion minus creation time.
            NetworkMonitor.getInstance().recordRequest(cachedReq)
            val props: HashMap<String, Any> = java.util.HashMap()
            props["sizes"] = cachedReq.size
            props["queueTimes"] = queueTime
            props["connectionTimes"] = connectionTime
            props["loadTimes"] = loadTime
            eventAggregator.recordEvent(props)
        }
    }
}
