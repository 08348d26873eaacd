package com.galvedex.android.zhl.telemetry.types

/**
 * A caught exception to log, with its custom data.
 */
interface ZHLException : ZHLTelemetryType {
    val exception: Exception
    val customData: MutableMap<String, Any>
}

data class ZHLStandardException(
    override val exception: Exception,
    val tags: MutableMap<String, Any> = mutableMapOf(),
) : ZHLException {
    override val customData: MutableMap<String, Any> get() = tags
}
