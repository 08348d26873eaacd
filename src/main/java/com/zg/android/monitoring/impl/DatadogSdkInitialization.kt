/*
 * Configures and starts the Datadog SDK from a TelemetrySetUpParameters object. initialize builds
 * the core configuration and starts the SDK with a tracking consent, then enables RUM, sets
 * verbosity and user info, and may enable tracing. The enableHighValueFlows flag moves sampling
 * from the RUM session rate to the tracking consent, so every session is recorded but consent is
 * granted only for a sampled share. All random decisions go through rateBasedSampler, which draws
 * from one lazily created SecureRandom.
 */
package com.zg.android.monitoring.impl

import android.app.Application
import android.util.Log

import com.datadog.android.Datadog
import com.datadog.android.core.configuration.Configuration
import com.datadog.android.privacy.TrackingConsent
import com.datadog.android.rum.Rum
import com.datadog.android.rum.RumConfiguration
import com.datadog.android.rum.RumSessionListener
import com.datadog.android.rum.tracking.MixedViewTrackingStrategy
import com.datadog.android.trace.Trace
import com.datadog.android.trace.TraceConfiguration
import com.zg.android.monitoring.TelemetrySetUpParameters

import java.security.SecureRandom

/**
 * Provides settings for datadog
 */
internal class DatadogSdkInitialization private constructor(
    private val application: Application,
    private val telemetrySetupParameters: TelemetrySetUpParameters,
) {

    fun initialize() {
        val datadogApplicationBuilder = Configuration.Builder(
            clientToken = telemetrySetupParameters.clientToken,
            env = telemetrySetupParameters.environment.lowercase(),
            variant = telemetrySetupParameters.variant,
        ).setCrashReportsEnabled(false)
            .setFirstPartyHosts(
                telemetrySetupParameters.telemetryInterceptorParameters.firstPartyHosts.toList(),
            )
            .setFirstPartyHostsWithHeaderType(
                telemetrySetupParameters.telemetryInterceptorParameters.firstPartyHostsWithHeaderType.mapValues {
                    // Each host's set of header types is converted element by element to the SDK's
                    // header type, and the host keys stay the same.
                    it.value.map { telemetryTracingHeaderType ->
                        telemetryTracingHeaderType.asDataDogType()
                    }.toSet()
                },
            ).setUploadFrequency(
                telemetrySetupParameters.uploadFrequency.asDataDogType(),
            ).setBatchSize(telemetrySetupParameters.batchSize.asDataDogType())

        val configuration = datadogApplicationBuilder.build()
        // The SDK core must be initialized before Rum.enable and Trace.enable below, because those
        // features register with it.
        Datadog.initialize(application, configuration, determineTrackingConsent())

        val rumConfiguration =
            RumConfiguration.Builder(applicationId = telemetrySetupParameters.rumApplicationId)
                .setSessionSampleRate(determineDatadogSampleRate()).trackBackgroundEvents(
                    telemetrySetupParameters.backgroundEvents,
                ).trackUserInteractions().useViewTrackingStrategy(
                    MixedViewTrackingStrategy(true),
                ).setSessionListener(
                    object : RumSessionListener {
                        // When high-value flows are on, consent is sampled again at each new
                        // session, so a device can switch between GRANTED and PENDING from one
                        // session to the next.
                        override fun onSessionStarted(sessionId: String, isDiscarded: Boolean) {
                            if (telemetrySetupParameters.enableHighValueFlows) {
                                Datadog.setTrackingConsent((determineTrackingConsent()))
                            }
                        }
                    },
                ).build()

        Rum.enable(rumConfiguration)
        Datadog.setVerbosity(Log.VERBOSE)

        Datadog.setUserInfo(
            id = telemetrySetupParameters.userId ?: "anonymous_user",
        )
        // Tracing is decided once per initialize call: with tracingSampleRate 30, roughly three
        // runs in ten enable it.
        if (determineDatadogTracesEnable()) {
            Trace.enable(TraceConfiguration.Builder().build())
        }
    }

    private fun determineDatadogTracesEnable(): Boolean {
        return rateBasedSampler(telemetrySetupParameters.tracingSampleRate)
    }

    private fun determineDatadogSampleRate(): Float {
        return when {
            telemetrySetupParameters.enableHighValueFlows -> 100f
            else -> telemetrySetupParameters.sampleRate
        }
    }

    /**
     * With high-value flows, sampleRate decides consent instead of the session rate. For example,
     * 10 gives GRANTED about one time in ten and PENDING otherwise. Without high-value flows,
     * consent is always GRANTED.
     */
    private fun determineTrackingConsent() = if (telemetrySetupParameters.enableHighValueFlows) {
        if (rateBasedSampler(telemetrySetupParameters.sampleRate)) {
            TrackingConsent.GRANTED
        } else {
            TrackingConsent.PENDING
        }
    } else {
        TrackingConsent.GRANTED
    }

    /**
     * Takes a percentage. 0 and 100 return at once without touching the random source. Otherwise a
     * draw in [0, 1) is compared to the rate divided by 100, so 25 passes when the draw is at most
     * 0.25. Negative rates never pass, and rates above 100 always pass.
     */
    private fun rateBasedSampler(sampleRate: Float): Boolean {
        return when {
            sampleRate == 0f -> {
                false
            }
            sampleRate == 100f -> {
                true
            }
            else -> {
                random.nextFloat() <= sampleRate / 100
            }
        }
    }

    private val random by lazy { SecureRandom() }

    companion object {
        fun newInstance(
            application: Application,
            telemetrySetupParameters: TelemetrySetUpParameters,
        ): DatadogSdkInitialization = DatadogSdkInitialization(
            application = application,
            telemetrySetupParameters = telemetrySetupParameters,
        )
    }
}
