package com.galvedex.android.util.monitoring

import okhttp3.EventListener
import okhttp3.Interceptor

/**
 * A telemetry destination backed by Datadog RUM: events, errors, timed transactions, the
 * network hooks for OkHttp and the loading of web views.
 */
interface DatadogRumHandler {
    fun setUserId(userId: String?)

    fun eventListenerFactory(): EventListener.Factory

    fun logException(exception: Exception)

    fun logBreadcrumb(message: String)

    fun addGlobalKeyValueAttribute(key: String, value: String)

    fun logEvent(eventName: String, attributes: HashMap<String, Any>?, isTimed: Boolean)

    fun transactionStart(transactionName: String)

    fun transactionStop(transactionName: String, attributes: HashMap<String, Any>?)

    fun transactionCancel(transactionName: String, reason: String)

    fun interceptorsToAdd(): List<Interceptor>

    fun webViewLoadStarted(key: String, url: String, attributes: Map<String, Any>?)

    fun webViewLoadSucessful(key: String, url: String, attributes: Map<String, Any>?)

    fun webViewReceivedError(errorMessage: String, resourceUrl: String?)
}
