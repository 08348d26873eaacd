/*
 * Builds RelaxedFormValidationTreatmentUseCase for Dagger. The factory holds a Provider of
 * FeatureFlagManager, and each get() resolves that provider and hands the manager to newInstance,
 * which calls the constructor.
 */
package com.galvedex.android.showcase.module.contactform.impl.experimentation

import com.galvedex.android.experimentation.FeatureFlagManager
import dagger.internal.Factory
import javax.inject.Provider

class RelaxedFormValidationTreatmentUseCase_Factory(
    private val featureFlagManager: Provider<FeatureFlagManager>,
) : Factory<RelaxedFormValidationTreatmentUseCase> {

    /**
     * Resolves the provider on every call, so whether instances share one manager depends on how
     * that provider is bound.
     */
    override fun get(): RelaxedFormValidationTreatmentUseCase {
        return newInstance(featureFlagManager.get())
    }

    companion object {
        @JvmStatic
        fun create(
            featureFlagManager: Provider<FeatureFlagManager>,
        ): RelaxedFormValidationTreatmentUseCase_Factory {
            return RelaxedFormValidationTreatmentUseCase_Factory(featureFlagManager)
        }

        @JvmStatic
        fun newInstance(
            featureFlagManager: FeatureFlagManager,
        ): RelaxedFormValidationTreatmentUseCase {
            return RelaxedFormValidationTreatmentUseCase(featureFlagManager)
        }
    }
}
