package com.galvedex.eventing.analytics.core

/**
 * Where the SDK writes its own diagnostics.
 */
interface Logger {
    fun log(message: String)
}
