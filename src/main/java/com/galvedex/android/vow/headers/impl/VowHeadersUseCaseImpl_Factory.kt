/*
 * Dagger factory for VowHeadersUseCaseImpl that resolves the FeatureFlagManager provider only when
 * get() runs, so each get() call builds a new instance.
 */
package com.galvedex.android.vow.headers.impl

import com.galvedex.android.experimentation.FeatureFlagManager
import dagger.internal.Factory
import javax.inject.Provider

class VowHeadersUseCaseImpl_Factory(
    private val featureFlagManager: Provider<FeatureFlagManager>
) : Factory<VowHeadersUseCaseImpl> {
    override fun get(): VowHeadersUseCaseImpl =
        newInstance(featureFlagManager.get())

    companion object {
        @JvmStatic
        fun create(
            featureFlagManager: Provider<FeatureFlagManager>
        ): VowHeadersUseCaseImpl_Factory = VowHeadersUseCaseImpl_Factory(featureFlagManager)

        // Takes a FeatureFlagManager that has already been resolved and skips the provider, for
        // use where the dependency is already at hand.
        @JvmStatic
        fun newInstance(
            featureFlagManager: FeatureFlagManager
        ): VowHeadersUseCaseImpl = VowHeadersUseCaseImpl(featureFlagManager)
    }
}
