package com.zg.android.monitoring

/**
 * Header format used to propagate a trace to a first-party host.
 */
enum class TracingHeaderType {
    DATADOG,
    B3,
    B3MULTI,
    TRACECONTEXT,
}
