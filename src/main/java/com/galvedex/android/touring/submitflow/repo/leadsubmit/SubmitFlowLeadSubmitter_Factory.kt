/*
 * Supplies SubmitFlowLeadSubmitter instances to Dagger. create stores the two dependency
 * Providers, and get() resolves both and passes them to newInstance, so every call yields a new
 * submitter. newInstance can also be called directly with resolved values.
 */
package com.galvedex.android.touring.submitflow.repo.leadsubmit

import com.galvedex.android.touring.experimentation.TourFeatureFlags
import dagger.internal.Factory
import javax.inject.Provider

class SubmitFlowLeadSubmitter_Factory(
    private val featureFlags: Provider<TourFeatureFlags>,
    private val leadSubmitterProvider: Provider<SubmitFlowLeadSubmitterProvider>,
) : Factory<SubmitFlowLeadSubmitter> {

    /**
     * Both Providers are resolved on every call, and their order matches the constructor: feature
     * flags first, then the submitter provider.
     */
    override fun get(): SubmitFlowLeadSubmitter =
        newInstance(featureFlags.get(), leadSubmitterProvider.get())

    companion object {
        @JvmStatic
        fun create(
            featureFlags: Provider<TourFeatureFlags>,
            leadSubmitterProvider: Provider<SubmitFlowLeadSubmitterProvider>,
        ): SubmitFlowLeadSubmitter_Factory = SubmitFlowLeadSubmitter_Factory(featureFlags, leadSubmitterProvider)

        @JvmStatic
        fun newInstance(
            featureFlags: TourFeatureFlags,
            leadSubmitterProvider: SubmitFlowLeadSubmitterProvider,
        ): SubmitFlowLeadSubmitter = SubmitFlowLeadSubmitter(featureFlags, leadSubmitterProvider)
    }
}
