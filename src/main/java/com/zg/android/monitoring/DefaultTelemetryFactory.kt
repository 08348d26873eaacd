/*
 * Wires telemetry for the app: instance() returns the same TelemetryDelegate every time, and
 * initialize() completes that delegate's telemetry with a TelemetryImpl built from the application
 * and setup parameters. getLoggingInterceptor() separately builds a Datadog OkHttp interceptor
 * that traces first-party hosts.
 */
package com.zg.android.monitoring

import android.app.Application
import com.datadog.android.okhttp.DatadogInterceptor
import com.zg.android.monitoring.impl.TelemetryDelegate
import com.zg.android.monitoring.impl.TelemetryImpl
import com.zg.android.monitoring.impl.asDataDogType
import com.zg.android.monitoring.impl.ZillowApolloResourceAttributesMapper
import okhttp3.Interceptor

class DefaultTelemetryFactory(private val application: Application) : Telemetry.Factory {

    private val delegate = TelemetryDelegate()

    override fun instance(): Telemetry {
        return delegate
    }

    override fun initialize(telemetrySetupParameters: TelemetrySetUpParameters) {
        delegate.telemetry.complete(
            TelemetryImpl(
                application,
                telemetrySetupParameters,
            )
        )
    }

    override fun getLoggingInterceptor(telemetryInterceptorParameters: TelemetryInterceptorParameters): Interceptor {
        // Per-host header types win when that map is non-empty; otherwise each host in
        // firstPartyHosts gets only the Datadog header, e.g. ["api.example"] becomes api.example
        // to {DATADOG}, and every request is sampled for tracing.
        return DatadogInterceptor.Builder(
            firstPartyHosts = telemetryInterceptorParameters
                .firstPartyHostsWithHeaderType
                .takeIf { it.isNotEmpty() }
                ?.mapValues {
                    // toSet drops duplicate header types per host.
                    it.value
                        .map { tracingHeaderType ->
                            tracingHeaderType.asDataDogType()
                        }
                        .toSet()
                }
                ?: telemetryInterceptorParameters
                    .firstPartyHosts
                    .associateWith {
                        setOf(TracingHeaderType.DATADOG.asDataDogType())
                    },
        )
            .setTraceSampleRate(100.0f)
            .setRumResourceAttributesProvider(
                resourceAttributesProvider = ZillowApolloResourceAttributesMapper()
            )
            .build()
    }

    companion object
}
