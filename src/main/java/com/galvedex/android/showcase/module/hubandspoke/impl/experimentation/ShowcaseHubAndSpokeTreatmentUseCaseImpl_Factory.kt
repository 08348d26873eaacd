/*
 * Builds ShowcaseHubAndSpokeTreatmentUseCaseImpl for Dagger through the Factory interface. create
 * wraps a Provider of FeatureFlagManager, and each get() pulls a manager from that provider and
 * hands it to newInstance.
 */
package com.galvedex.android.showcase.module.hubandspoke.impl.experimentation

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.experimentation.FeatureFlagManager
import dagger.internal.Factory
import javax.inject.Provider

@StabilityInferred(parameters = 0)
class ShowcaseHubAndSpokeTreatmentUseCaseImpl_Factory(
    private val featureFlagManager: Provider<FeatureFlagManager>,
) : Factory<ShowcaseHubAndSpokeTreatmentUseCaseImpl> {

    /**
     * Each get builds a new use-case instance. Whether those instances share one manager depends
     * on what the provider returns.
     */
    override fun get(): ShowcaseHubAndSpokeTreatmentUseCaseImpl {
        return newInstance(featureFlagManager.get())
    }

    companion object {
        @JvmStatic
        fun create(
            featureFlagManager: Provider<FeatureFlagManager>,
        ): ShowcaseHubAndSpokeTreatmentUseCaseImpl_Factory {
            return ShowcaseHubAndSpokeTreatmentUseCaseImpl_Factory(featureFlagManager)
        }

        @JvmStatic
        fun newInstance(
            featureFlagManager: FeatureFlagManager,
        ): ShowcaseHubAndSpokeTreatmentUseCaseImpl {
            return ShowcaseHubAndSpokeTreatmentUseCaseImpl(featureFlagManager)
        }
    }
}
