package com.galvedex.android.util

/**
 * A finished network request as the [NetworkMonitor] counts it.
 */
interface MeteredNetworkRequest {
    fun getUrl(): String?

    /** Milliseconds from issue to completion. */
    fun getRequestLatency(): Long

    /** Bytes received. */
    fun getResponseSize(): Int

    fun isFromCache(): Boolean
}
