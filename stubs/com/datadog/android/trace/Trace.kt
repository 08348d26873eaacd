// Stand-in for the Datadog trace feature (dd-sdk-android-trace; not served): records that tracing was enabled, sends nothing.
package com.datadog.android.trace

object Trace {
    /** The configuration passed to the last [enable], or null while tracing is off. */
    @Volatile
    var configuration: TraceConfiguration? = null
        private set

    @JvmStatic
    fun enable(traceConfiguration: TraceConfiguration) {
        configuration = traceConfiguration
    }
}
