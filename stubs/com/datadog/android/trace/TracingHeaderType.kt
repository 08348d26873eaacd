// Stand-in for com.datadog.android.trace.TracingHeaderType (Datadog SDK; not served).
package com.datadog.android.trace

enum class TracingHeaderType(val headerType: String) {
    DATADOG("datadog"),
    B3("b3"),
    B3MULTI("b3multi"),
    TRACECONTEXT("tracecontext"),
}
