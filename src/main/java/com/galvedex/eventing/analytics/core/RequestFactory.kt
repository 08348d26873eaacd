package com.galvedex.eventing.analytics.core

import java.net.HttpURLConnection
import java.net.URL

/**
 * Opens the connections event batches are uploaded over; override to watch or change them.
 */
open class RequestFactory {
    open fun upload(url: URL): HttpURLConnection {
        val connection = url.openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
        return connection
    }
}
