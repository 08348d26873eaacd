/*
 * Supplies SubmitFlowLeadSubmitterProvider instances to Dagger. Each get() resolves telemetry from
 * its Provider and constructs a fresh provider.
 */
package com.galvedex.android.touring.submitflow.repo.leadsubmit

import com.galvedex.android.touring.submitflow.repo.telemetry.SubmitFlowRepoTelemetry
import dagger.internal.Factory
import javax.inject.Provider

class SubmitFlowLeadSubmitterProvider_Factory(
    private val telemetry: Provider<SubmitFlowRepoTelemetry>,
) : Factory<SubmitFlowLeadSubmitterProvider> {

    override fun get(): SubmitFlowLeadSubmitterProvider = newInstance(telemetry.get())

    companion object {
        // Wraps the telemetry Provider without resolving it; resolution waits until get().
        @JvmStatic
        fun create(telemetry: Provider<SubmitFlowRepoTelemetry>): SubmitFlowLeadSubmitterProvider_Factory =
            SubmitFlowLeadSubmitterProvider_Factory(telemetry)

        // Builds the provider directly from an already resolved telemetry instance.
        @JvmStatic
        fun newInstance(telemetry: SubmitFlowRepoTelemetry): SubmitFlowLeadSubmitterProvider =
            SubmitFlowLeadSubmitterProvider(telemetry)
    }
}
