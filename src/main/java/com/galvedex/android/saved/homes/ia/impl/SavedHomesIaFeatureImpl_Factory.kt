/*
 * Dagger Factory that builds SavedHomesIaFeatureImpl from two Providers. create wraps the
 * providers in a new factory instance. get pulls one FeatureFlagManager and one CoroutineScope
 * from those providers at call time and passes them to newInstance, which calls the Inject
 * constructor. The factory keeps the Providers instead of resolving them up front, so each get
 * receives whatever its providers return at that moment.
 */
package com.galvedex.android.saved.homes.ia.impl

import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.experimentation.FeatureFlagManager

import dagger.internal.Factory

import javax.inject.Provider

import kotlinx.coroutines.CoroutineScope

public class SavedHomesIaFeatureImpl_Factory : Factory<SavedHomesIaFeatureImpl> {
    private val featureFlagManager: Provider<FeatureFlagManager>

    private val appCoroutineScope: Provider<CoroutineScope>

    init {
        ReaperInternal.logMethodEntry(4350418913992592865L)
    }

    public constructor(featureFlagManager: Provider<FeatureFlagManager>,
                       appCoroutineScope: Provider<CoroutineScope>) {
        this.featureFlagManager = featureFlagManager
        this.appCoroutineScope = appCoroutineScope
    }

    public override fun get(): SavedHomesIaFeatureImpl {
        // Each call constructs a new SavedHomesIaFeatureImpl, and each construction starts its own
        // flag lookup on the supplied scope.
        return newInstance(featureFlagManager.get(), appCoroutineScope.get())
    }

    companion object {
        init {
            ReaperInternal.logMethodEntry(4350418913992592865L)
        }

        @JvmStatic
        public fun create(featureFlagManager: Provider<FeatureFlagManager>,
                          appCoroutineScope: Provider<CoroutineScope>): SavedHomesIaFeatureImpl_Factory {
            return SavedHomesIaFeatureImpl_Factory(featureFlagManager, appCoroutineScope)
        }

        @JvmStatic
        public fun newInstance(featureFlagManager: FeatureFlagManager,
                               appCoroutineScope: CoroutineScope): SavedHomesIaFeatureImpl {
            return SavedHomesIaFeatureImpl(featureFlagManager, appCoroutineScope)
        }
    }
}
