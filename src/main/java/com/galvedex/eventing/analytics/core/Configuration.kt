package com.galvedex.eventing.analytics.core

/**
 * Settings of a [Zep] client; the Android builder fills [application] and [storageProvider] and
 * the caller's block may change any of them before the client is made.
 */
class Configuration(
    var application: Any? = null,
    var storageProvider: StorageProvider,
    var environment: Environment = Environment.PRODUCTION,
    var anonymousId: String? = null,
    var useLifecycleObserver: Boolean = false,
    var requestFactory: RequestFactory = RequestFactory(),
    var errorHandler: ((Throwable) -> Unit)? = null,
)
