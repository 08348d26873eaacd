/*
 * Wraps an existing HttpURLConnection and forwards request and response calls to it, so that
 * closing the connection also reports its outcome to NetworkTelemetryTracker. On disconnect it
 * reads the response code and passes it to onConnectionClosed, or passes an IOException to
 * onNetworkException, and then closes the wrapped connection. This class calls only those two
 * tracker methods. The init block copies the method, the timeouts and the input/output flags from
 * the wrapped connection.
 */
package com.galvedex.android.analytics.zep.impl

import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection

/**
 * HttpURLConnection wrapper that captures ZEP network telemetry events
 */
class TelemetryHttpURLConnection(
    private val originalConnection: HttpURLConnection,
    private val telemetryTracker: NetworkTelemetryTracker
) : HttpURLConnection(originalConnection.url) {

    // Minimal implementation - forward most methods to original connection
    override fun connect() {
        originalConnection.connect()
    }

    override fun disconnect() {
        try {
            // Reading responseCode can make the wrapped connection wait for and parse the server
            // response; when it throws IOException, an exception is reported in place of a code.
            val responseCode = originalConnection.responseCode
            telemetryTracker.onConnectionClosed(responseCode)
        } catch (e: IOException) {
            telemetryTracker.onNetworkException(e)
        }
        // Runs after either telemetry branch, so the wrapped connection is closed even when no
        // response code could be read.
        originalConnection.disconnect()
    }

    /**
     * Answers false whatever the wrapped connection uses.
     */
    override fun usingProxy(): Boolean = false

    override fun getResponseCode(): Int = originalConnection.responseCode

    override fun getResponseMessage(): String = originalConnection.responseMessage

    override fun getOutputStream(): OutputStream {
        return originalConnection.outputStream
    }

    override fun getInputStream(): InputStream {
        return originalConnection.inputStream
    }

    override fun getErrorStream(): InputStream? = originalConnection.errorStream

    override fun getHeaderFields(): MutableMap<String, MutableList<String>>? =
        originalConnection.headerFields

    override fun getHeaderField(key: String?): String? = originalConnection.getHeaderField(key)

    override fun setRequestMethod(method: String) {
        // These setter overrides write to the wrapped connection, not to the wrapper's inherited
        // fields.
        originalConnection.requestMethod = method
    }

    override fun setRequestProperty(key: String, value: String) {
        originalConnection.setRequestProperty(key, value)
    }

    override fun getRequestProperty(key: String): String? =
        originalConnection.getRequestProperty(key)

    override fun setDoOutput(dooutput: Boolean) {
        originalConnection.doOutput = dooutput
    }

    override fun setChunkedStreamingMode(chunklen: Int) {
        originalConnection.setChunkedStreamingMode(chunklen)
    }

    /**
     * requestMethod and doOutput go through the overrides above, so they write the wrapped
     * connection's own values back to it; connectTimeout, readTimeout and doInput are stored only
     * in the wrapper's inherited fields.
     */
    init {
        requestMethod = originalConnection.requestMethod
        connectTimeout = originalConnection.connectTimeout
        readTimeout = originalConnection.readTimeout
        doOutput = originalConnection.doOutput
        doInput = originalConnection.doInput
    }
}
