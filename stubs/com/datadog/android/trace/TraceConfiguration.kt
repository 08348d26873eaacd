// Stand-in for com.datadog.android.trace.TraceConfiguration (Datadog SDK; not served).
package com.datadog.android.trace

class TraceConfiguration private constructor() {
    class Builder {
        fun build(): TraceConfiguration = TraceConfiguration()
    }
}
