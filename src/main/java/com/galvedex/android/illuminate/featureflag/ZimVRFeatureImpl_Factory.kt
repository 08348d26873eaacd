/*
 * Dagger Factory for ZimVRFeatureImpl that holds a Provider and resolves it again on every get, so
 * each call builds a new instance.
 */
package com.galvedex.android.illuminate.featureflag

import com.galvedex.android.experimentation.FeatureFlagManager
import dagger.internal.Factory
import javax.inject.Provider

public class ZimVRFeatureImpl_Factory(
    private val featureFlagManager: Provider<FeatureFlagManager>,
) : Factory<ZimVRFeatureImpl> {
    override fun `get`(): ZimVRFeatureImpl = newInstance(featureFlagManager.get())

    public companion object {
        // create wraps a Provider in a factory, while newInstance builds straight from a manager
        // that has already been resolved.
        @JvmStatic
        public fun create(featureFlagManager: Provider<FeatureFlagManager>):
                ZimVRFeatureImpl_Factory = ZimVRFeatureImpl_Factory(featureFlagManager)

        @JvmStatic
        public fun newInstance(featureFlagManager: FeatureFlagManager): ZimVRFeatureImpl =
            ZimVRFeatureImpl(featureFlagManager)
    }
}
