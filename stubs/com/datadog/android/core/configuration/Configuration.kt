// Stand-in for the Datadog SDK core configuration (v2 builder, plus the v1 builder; not served): nothing reads the settings, so the builder keeps none.
package com.datadog.android.core.configuration

import com.datadog.android.event.EventMapper
import com.datadog.android.rum.model.ErrorEvent
import com.datadog.android.rum.tracking.ViewTrackingStrategy
import com.datadog.android.trace.TracingHeaderType

/** The settings given to [com.datadog.android.Datadog.initialize]. */
class Configuration internal constructor() {

    @Suppress("UNUSED_PARAMETER")
    class Builder private constructor() {
        /** v2 builder. */
        constructor(clientToken: String, env: String, variant: String = "", service: String? = null) : this()

        /** v1 builder: features are chosen here, credentials come with initialize. */
        constructor(
            logsEnabled: Boolean,
            tracesEnabled: Boolean,
            crashReportsEnabled: Boolean,
            rumEnabled: Boolean,
        ) : this()

        fun setCrashReportsEnabled(enabled: Boolean): Builder = this

        fun setFirstPartyHosts(hosts: List<String>): Builder = this

        fun setFirstPartyHostsWithHeaderType(hostsWithHeaderType: Map<String, Set<TracingHeaderType>>): Builder = this

        fun setUploadFrequency(uploadFrequency: UploadFrequency): Builder = this

        fun setBatchSize(batchSize: BatchSize): Builder = this

        // v1 RUM settings
        fun trackInteractions(): Builder = this

        fun trackBackgroundRumEvents(enabled: Boolean): Builder = this

        fun useViewTrackingStrategy(strategy: ViewTrackingStrategy): Builder = this

        fun sampleRumSessions(samplingRate: Float): Builder = this

        fun setRumErrorEventMapper(eventMapper: EventMapper<ErrorEvent>): Builder = this

        fun build(): Configuration = Configuration()
    }
}
