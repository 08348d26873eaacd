/*
 * Builds DefaultGetVisibilityTimeoutUseCase instances for Dagger from providers of its two
 * dependencies. create wraps the providers, and get hands their current values to newInstance,
 * which calls the constructor directly.
 */
package com.galvedex.android.inbox.domain

import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.util.Logger
import dagger.internal.Factory
import javax.inject.Provider

class DefaultGetVisibilityTimeoutUseCase_Factory(
    private val featureFlagManager: Provider<FeatureFlagManager>,
    private val logger: Provider<Logger>,
) : Factory<DefaultGetVisibilityTimeoutUseCase> {

    override fun get(): DefaultGetVisibilityTimeoutUseCase {
        // The providers are read on every call, so each get returns a new use case.
        return newInstance(featureFlagManager.get(), logger.get())
    }

    companion object {
        @JvmStatic
        fun create(
            featureFlagManager: Provider<FeatureFlagManager>,
            logger: Provider<Logger>,
        ): DefaultGetVisibilityTimeoutUseCase_Factory {
            return DefaultGetVisibilityTimeoutUseCase_Factory(featureFlagManager, logger)
        }

        @JvmStatic
        fun newInstance(
            featureFlagManager: FeatureFlagManager,
            logger: Logger,
        ): DefaultGetVisibilityTimeoutUseCase {
            return DefaultGetVisibilityTimeoutUseCase(featureFlagManager, logger)
        }
    }
}
