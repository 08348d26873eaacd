// Stand-in for com.datadog.android.rum.RumMonitor (Datadog SDK, the v2 members plus the v1 ones and v1 Builder; not served): accepts RUM calls and sends nothing.
package com.datadog.android.rum

/** The RUM entry point. The stand-in has no Datadog intake, so calls are accepted and dropped. */
interface RumMonitor {
    /** v2 name of a custom user action. */
    fun addAction(type: RumActionType, name: String, attributes: Map<String, Any?>)

    /** v1 name of [addAction]. */
    fun addUserAction(type: RumActionType, name: String, attributes: Map<String, Any?>)

    fun addError(message: String, source: RumErrorSource, throwable: Throwable?, attributes: Map<String, Any?>)

    /** Adds a global attribute sent with every later event. */
    fun addAttribute(key: String, value: Any?)

    fun startResource(key: String, method: String, url: String, attributes: Map<String, Any?> = emptyMap())

    fun stopResource(
        key: String,
        statusCode: Int?,
        size: Long?,
        kind: RumResourceKind,
        attributes: Map<String, Any?> = emptyMap(),
    )

    /** v1 builder of a monitor. */
    class Builder {
        fun build(): RumMonitor = NoOpRumMonitor()
    }
}

/** A monitor with no backend: every call is dropped. */
internal class NoOpRumMonitor : RumMonitor {
    override fun addAction(type: RumActionType, name: String, attributes: Map<String, Any?>) {}
    override fun addUserAction(type: RumActionType, name: String, attributes: Map<String, Any?>) {}
    override fun addError(message: String, source: RumErrorSource, throwable: Throwable?, attributes: Map<String, Any?>) {}
    override fun addAttribute(key: String, value: Any?) {}
    override fun startResource(key: String, method: String, url: String, attributes: Map<String, Any?>) {}
    override fun stopResource(key: String, statusCode: Int?, size: Long?, kind: RumResourceKind, attributes: Map<String, Any?>) {}
}
