package com.zg.android.monitoring

/**
 * Parameters passed to Telemetry to build the interceptor.
 */
data class TelemetryInterceptorParameters(
    val firstPartyHosts: Set<String> = emptySet(),
    val firstPartyHostsWithHeaderType: Map<String, Set<TracingHeaderType>> = emptyMap(),
)
