/*
 * Dagger Factory for ZmvFshdpTreatmentUseCaseImpl. create stores the FeatureFlagManager provider,
 * and get resolves it and calls newInstance, so each get returns a new instance.
 */
package com.galvedex.android.forsalehdp.ui.impl.zmv

import com.galvedex.android.experimentation.FeatureFlagManager
import dagger.internal.Factory
import javax.inject.Provider

class ZmvFshdpTreatmentUseCaseImpl_Factory(
    private val featureFlagManager: Provider<FeatureFlagManager>,
) : Factory<ZmvFshdpTreatmentUseCaseImpl> {

    override fun get(): ZmvFshdpTreatmentUseCaseImpl {
        // The provider is resolved on each get call, not once when the factory is constructed.
        return newInstance(featureFlagManager.get())
    }

    companion object {
        @JvmStatic
        fun create(featureFlagManager: Provider<FeatureFlagManager>): ZmvFshdpTreatmentUseCaseImpl_Factory {
            return ZmvFshdpTreatmentUseCaseImpl_Factory(featureFlagManager)
        }

        @JvmStatic
        fun newInstance(featureFlagManager: FeatureFlagManager): ZmvFshdpTreatmentUseCaseImpl {
            return ZmvFshdpTreatmentUseCaseImpl(featureFlagManager)
        }
    }
}
