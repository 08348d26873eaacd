// Stand-in for the Datadog SDK core configuration (v2 builder, plus the v1 builder; not served): holds the values the app sets.
package com.datadog.android.core.configuration

import com.datadog.android.event.EventMapper
import com.datadog.android.rum.model.ErrorEvent
import com.datadog.android.rum.tracking.ViewTrackingStrategy
import com.datadog.android.trace.TracingHeaderType

/** The settings given to [com.datadog.android.Datadog.initialize]. */
class Configuration internal constructor(
    val clientToken: String?,
    val env: String?,
    val variant: String,
    val service: String?,
    val crashReportsEnabled: Boolean,
    val firstPartyHostsWithHeaderTypes: Map<String, Set<TracingHeaderType>>,
    val uploadFrequency: UploadFrequency,
    val batchSize: BatchSize,
    // v1 settings
    val logsEnabled: Boolean,
    val tracesEnabled: Boolean,
    val rumEnabled: Boolean,
    val trackInteractions: Boolean,
    val trackBackgroundRumEvents: Boolean,
    val viewTrackingStrategy: ViewTrackingStrategy?,
    val rumSessionSampleRate: Float,
    val rumErrorEventMapper: EventMapper<ErrorEvent>?,
    val credentials: Credentials?,
) {
    internal fun copyWithCredentials(credentials: Credentials) = Configuration(
        credentials.clientToken, credentials.envName, credentials.variantName, credentials.serviceName,
        crashReportsEnabled, firstPartyHostsWithHeaderTypes, uploadFrequency, batchSize, logsEnabled,
        tracesEnabled, rumEnabled, trackInteractions, trackBackgroundRumEvents, viewTrackingStrategy,
        rumSessionSampleRate, rumErrorEventMapper, credentials,
    )

    class Builder private constructor(
        private val clientToken: String?,
        private val env: String?,
        private val variant: String,
        private val service: String?,
        private val logsEnabled: Boolean,
        private val tracesEnabled: Boolean,
        private var crashReportsEnabled: Boolean,
        private val rumEnabled: Boolean,
    ) {
        /** v2 builder. */
        constructor(clientToken: String, env: String, variant: String = "", service: String? = null) :
            this(clientToken, env, variant, service, true, true, true, true)

        /** v1 builder: features are chosen here, credentials come with initialize. */
        constructor(
            logsEnabled: Boolean,
            tracesEnabled: Boolean,
            crashReportsEnabled: Boolean,
            rumEnabled: Boolean,
        ) : this(null, null, "", null, logsEnabled, tracesEnabled, crashReportsEnabled, rumEnabled)

        private var hosts: MutableMap<String, Set<TracingHeaderType>> = linkedMapOf()
        private var uploadFrequency = UploadFrequency.AVERAGE
        private var batchSize = BatchSize.MEDIUM
        private var trackInteractions = false
        private var trackBackgroundRumEvents = false
        private var viewTrackingStrategy: ViewTrackingStrategy? = null
        private var sampleRate = 100f
        private var errorEventMapper: EventMapper<ErrorEvent>? = null

        fun setCrashReportsEnabled(enabled: Boolean): Builder = apply { crashReportsEnabled = enabled }

        /** Hosts whose requests are traced with the Datadog header type. */
        fun setFirstPartyHosts(hosts: List<String>): Builder = apply {
            this.hosts = hosts.associateWithTo(linkedMapOf()) { setOf(TracingHeaderType.DATADOG) }
        }

        fun setFirstPartyHostsWithHeaderType(hostsWithHeaderType: Map<String, Set<TracingHeaderType>>): Builder =
            apply { hosts = LinkedHashMap(hostsWithHeaderType) }

        fun setUploadFrequency(uploadFrequency: UploadFrequency): Builder = apply { this.uploadFrequency = uploadFrequency }

        fun setBatchSize(batchSize: BatchSize): Builder = apply { this.batchSize = batchSize }

        // v1 RUM settings
        fun trackInteractions(): Builder = apply { trackInteractions = true }

        fun trackBackgroundRumEvents(enabled: Boolean): Builder = apply { trackBackgroundRumEvents = enabled }

        fun useViewTrackingStrategy(strategy: ViewTrackingStrategy): Builder = apply { viewTrackingStrategy = strategy }

        fun sampleRumSessions(samplingRate: Float): Builder = apply { sampleRate = samplingRate }

        fun setRumErrorEventMapper(eventMapper: EventMapper<ErrorEvent>): Builder = apply { errorEventMapper = eventMapper }

        fun build(): Configuration = Configuration(
            clientToken, env, variant, service, crashReportsEnabled, hosts.toMap(), uploadFrequency,
            batchSize, logsEnabled, tracesEnabled, rumEnabled, trackInteractions, trackBackgroundRumEvents,
            viewTrackingStrategy, sampleRate, errorEventMapper, null,
        )
    }
}
